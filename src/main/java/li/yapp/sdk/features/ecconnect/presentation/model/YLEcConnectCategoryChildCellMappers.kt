/*
 * Turns a category cell's selected state into its background colour, text colour, text size, text
 * weight, icon visibility and icon image. Each mapper takes a nullable Boolean, and null counts as
 * unselected. Colours and sizes come from the cell's list appearance.
 */
package li.yapp.sdk.features.ecconnect.presentation.model

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import li.yapp.sdk.R

// Each maps "this cell lies on the selected category's breadcrumb" to one display value.

internal class BackgroundMapper(private val cell: YLEcConnectCategoryChildCell) : (Boolean?) -> Int {
    override fun invoke(selected: Boolean?): Int =
        if (selected == true) cell.appearance.list.selectedBackgroundColor else cell.appearance.list.backgroundColor
}

internal class TextColorMapper(private val cell: YLEcConnectCategoryChildCell) : (Boolean?) -> Int {
    override fun invoke(selected: Boolean?): Int =
        if (selected == true) cell.appearance.list.selectedTextColor else cell.appearance.list.textColor
}

internal class TextSizeMapper(private val cell: YLEcConnectCategoryChildCell) : (Boolean?) -> Int {
    override fun invoke(selected: Boolean?): Int =
        if (selected == true) cell.appearance.list.selectedTextSize else cell.appearance.list.textSize
}

internal class TextStyleMapper(private val cell: YLEcConnectCategoryChildCell) : (Boolean?) -> Int {
    override fun invoke(selected: Boolean?): Int = if (selected == true) Typeface.BOLD else Typeface.NORMAL
}

/** A category with children always shows its arrow; a leaf shows its check only when selected. */
internal class IconVisibilityMapper(private val cell: YLEcConnectCategoryChildCell) : (Boolean?) -> Boolean {
    /**
     * A category with two children gives true even when unselected. A leaf gives true only for
     * selected == true, so null hides its check.
     */
    override fun invoke(selected: Boolean?): Boolean = cell.category.children.isNotEmpty() || selected == true
}

internal class IconSrcMapper(private val cell: YLEcConnectCategoryChildCell) : (Boolean?) -> Drawable {
    /**
     * The image depends only on whether the category has children, never on selected. The !!
     * throws if ContextCompat returns no drawable.
     */
    override fun invoke(selected: Boolean?): Drawable = ContextCompat.getDrawable(
        cell.applicationContext,
        if (cell.category.children.isEmpty()) R.drawable.ec_connect_category_check else R.drawable.ec_connect_category_arrow
    )!!
}
