package li.yapp.sdk.core.domain.util

/**
 * A width and a height in dp.
 */
data class SizeDp(val width: Dp, val height: Dp)
