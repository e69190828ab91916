package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.graphics.Typeface
import androidx.annotation.ColorInt

/**
 * The sort choices of the product search and how the row shows them. Text sizes are in sp.
 */
data class SearchSortInfo(
    val sorts: List<QueryParamInfo.Sort>,
    val appearance: Appearance,
) {
    data class Appearance(
        @ColorInt val selectedButtonColor: Int,
        @ColorInt val unselectedButtonColor: Int,
        @ColorInt val selectedTextColor: Int,
        @ColorInt val unselectedTextColor: Int,
        val selectedTextSize: Float,
        val unselectedTextSize: Float,
    )

    @ColorInt
    fun getSortTextColor(isSelected: Boolean): Int =
        if (isSelected) appearance.selectedTextColor else appearance.unselectedTextColor

    /** A Typeface style: the selected sort is bold. */
    fun getSortTextWeight(isSelected: Boolean): Int = if (isSelected) Typeface.BOLD else Typeface.NORMAL

    fun getSortTextSize(isSelected: Boolean): Float =
        if (isSelected) appearance.selectedTextSize else appearance.unselectedTextSize
}
