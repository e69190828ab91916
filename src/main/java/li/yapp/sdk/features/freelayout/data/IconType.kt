package li.yapp.sdk.features.freelayout.data

/**
 * The icon a like button is drawn with.
 */
enum class IconType { HEART, STAR }
