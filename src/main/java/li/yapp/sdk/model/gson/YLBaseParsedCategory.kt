/*
 * Turns appearance entries from a YLCategoryList into resolved colors, a margin in pixels and
 * default text metrics, all kept in mutable fields. Subclasses can override parse to extend this.
 * parse must run before the fields are read, because until then every field is 0. The default text
 * values come from the theme of a fresh TextView, and each color is replaced only when the list
 * has a non-empty entry for its key.
 */
package li.yapp.sdk.model.gson

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import li.yapp.sdk.core.util.YLWindowUtil

open class YLBaseParsedCategory {
    var titleColor: Int = 0
    var backgroundColor: Int = 0
    var margin: Int = 0
    var tintColor: Int = 0
    var tintTextColor: Int = 0
    var detailTitleColor: Int = 0
    var detailTextColor: Int = 0
    var defaultTextColor : Int = 0
    var defaultFontSize : Float = 0f
    var density : Float = 0f

    open fun parse(context: Context, categories: YLCategoryList){
        density = YLWindowUtil.getDensity(context)

        // A throwaway TextView supplies the theme's default text color and its text size in
        // pixels, and titleColor falls back to that color when there is no title-color entry.
        val view = TextView(context)
        defaultTextColor = view.textColors.defaultColor
        defaultFontSize = view.textSize

        titleColor = defaultTextColor
        // The margin entry is in dp and is scaled by density, so "8" at density 2.0 gives
        // round(16.0) = 16 px. A missing entry gives 0, and a non-numeric entry throws
        // NumberFormatException from toInt.
        margin = categories.getCategoryAppearance(context, "margin")
                ?.let { stringValue -> Math.round(stringValue.toInt() * density) }
                ?: 0

        // Each hasCategoryAppearance check guards its Color.parseColor call, so a color without an
        // entry keeps its earlier value.
        if (categories.hasCategoryAppearance(context, "background-color")) {
            backgroundColor = Color.parseColor(
                categories.getCategoryAppearance(
                    context,
                    "background-color"
                )
            )
        }

        if (categories.hasCategoryAppearance(context, "title-color")) {
            titleColor = Color.parseColor(
                categories.getCategoryAppearance(
                    context,
                    "title-color"
                )
            )
        }

        if (categories.hasCategoryAppearance(context, "tint-color")) {
            tintColor = Color.parseColor(
                categories.getCategoryAppearance(
                    context,
                    "tint-color"
                )
            )
        }

        if (categories.hasCategoryAppearance(context, "tint-text-color")) {
            tintTextColor = Color.parseColor(
                categories.getCategoryAppearance(
                    context,
                    "tint-text-color"
                )
            )
        }

        if (categories.hasCategoryAppearance(context, "detail-title-color")) {
            detailTitleColor = Color.parseColor(
                categories.getCategoryAppearance(
                    context,
                    "detail-title-color"
                )
            )
        }

        if (categories.hasCategoryAppearance(context, "detail-text-color")) {
            detailTextColor = Color.parseColor(
                categories.getCategoryAppearance(
                    context,
                    "detail-text-color"
                )
            )
        }
    }
}
