package li.yapp.sdk.features.atom.domain.entity.appearance

/**
 * Image styling: the width-to-height ratio the image is shown at.
 */
data class Image(val aspectRatio: Float)
