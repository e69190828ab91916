package li.yapp.sdk.core.domain.util

/**
 * Four side lengths in dp, as used for margins and paddings.
 */
data class RectDp(val left: Dp, val top: Dp, val right: Dp, val bottom: Dp)
