package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import androidx.annotation.ColorInt

data class SearchSelectionAppearance(
    val list: List,
) {
    /**
     * The category rows; the selected* values style a row on the selected category's breadcrumb.
     * Text sizes are in sp.
     */
    data class List(
        @ColorInt val backgroundColor: Int,
        @ColorInt val selectedBackgroundColor: Int,
        @ColorInt val textColor: Int,
        @ColorInt val selectedTextColor: Int,
        val textSize: Int,
        val selectedTextSize: Int,
        @ColorInt val accessoryCheckIconColor: Int,
        @ColorInt val accessoryArrowIconColor: Int,
    )
}
