package li.yapp.sdk.features.photo.domain.usecase

import li.yapp.sdk.features.photo.data.YLPhotoRepository

/**
 * Holds the YLPhotoRepository it is built with; it has no methods.
 */
class YLPhotoUseCase(val ylPhotoRepository: YLPhotoRepository)
