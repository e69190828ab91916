package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import androidx.annotation.ColorInt

/** The product list: its background, its text and how many products a row holds. */
data class ListAppearance(
    @ColorInt val backgroundColor: Int,
    @ColorInt val textColor: Int,
    val columnCount: Int,
)
