package li.yapp.sdk.core.domain.util

/**
 * A length in density-independent pixels.
 */
data class Dp(val value: Float)
