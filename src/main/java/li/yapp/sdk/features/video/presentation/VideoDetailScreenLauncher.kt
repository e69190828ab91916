/*
 * Holds the VideoDetailContentUseCase it is given; it declares no methods of its own.
 */
package li.yapp.sdk.features.video.presentation

import li.yapp.sdk.features.video.domain.usecase.VideoDetailContentUseCase

class VideoDetailScreenLauncher(val videoDetailContentUseCase: VideoDetailContentUseCase)
