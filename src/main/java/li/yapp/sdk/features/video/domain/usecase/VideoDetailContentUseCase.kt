/*
 * Holds the YLVideoRepository it is given; it declares no methods of its own.
 */
package li.yapp.sdk.features.video.domain.usecase

import li.yapp.sdk.features.video.data.YLVideoRepository

class VideoDetailContentUseCase(val ylVideoRepository: YLVideoRepository)
