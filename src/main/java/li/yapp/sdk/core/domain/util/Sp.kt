package li.yapp.sdk.core.domain.util

/** A text size in scaled pixels. */
@JvmInline
value class Sp(val value: Float)
