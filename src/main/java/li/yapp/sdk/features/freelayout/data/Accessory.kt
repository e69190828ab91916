/*
 * Builds the display model for an entry's accessory, an image link with an optional caption.
 * Accessory.create reads the entry's image link and category appearance, scales the font size from
 * sp and the image height from dp, and falls back to size 13, black and vertically centered start
 * alignment when appearance values are absent. hasBackground and visibility are derived from the
 * text and image URL when the object is constructed.
 */
package li.yapp.sdk.features.freelayout.data

import android.graphics.Color
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.GravityCompat
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class Accessory(
    val imageUrl: String = "",
    val imageHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    val imageRatio: Float = 1f,
    @ColorInt val imageFilterColor: Int = Color.TRANSPARENT,
    val text: Text = Text(size = 13f, color = Color.TRANSPARENT),
) {
    /**
     * Derived in the constructor, so a copy with a new text recomputes it.
     */
    val hasBackground: Boolean = text.string.isNotEmpty()
    // 画像がなく、テキストが非表示の場合はこのアクセサリ自体を非表示に
    val visibility: Int = if (text.visibility != View.VISIBLE && imageUrl.isEmpty()) View.GONE else View.VISIBLE
    companion object {
        /**
         * With no image link an empty YLLink stands in, so imageUrl and the caption take that
         * object's defaults.
         */
        fun create(metrics: DisplayMetrics, entry: YLBioJSON.Entry): Accessory {
            val link = entry.findImageLink() ?: YLLink()
            val text = Text(
                string = link.title,
                size = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    entry.categoryAppearance?.accessoryTextFontSize ?: 13f,
                    metrics
                ),
                color = entry.categoryAppearance?.accessoryTextColor ?: Color.BLACK,
                align = entry.categoryAppearance?.accessoryTextAlign ?:
                        Gravity.CENTER_VERTICAL or GravityCompat.START
            )
            return Accessory(
                imageUrl = link.href,
                imageHeight = if (link.title.isEmpty()) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10 + (entry.categoryAppearance?.accessoryTextFontSize ?: 13f),
                        metrics
                    ).toInt()
                },
                imageRatio = metrics.density / 2,
                imageFilterColor = entry.categoryAppearance?.accessoryTextColor ?: Color.BLACK,
                text = text
            )
        }
    }
}
