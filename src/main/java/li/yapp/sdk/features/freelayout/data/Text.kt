/*
 * Builds the title or body text of a free-layout cell from an entry's category appearance. Its
 * font size is turned from sp into pixels for the given display. Values missing from the
 * appearance fall back to 15sp for a title and 13sp for a body. Colour falls back to black, and
 * alignment to start, centred vertically.
 */
package li.yapp.sdk.features.freelayout.data

import android.graphics.Color
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * A text of a cell, its size in pixels; it is shown only when it is not empty.
 */
data class Text(
    val string: String = "",
    val size: Float,
    @ColorInt val color: Int = Color.BLACK,
    val align: Int = Gravity.START or Gravity.CENTER_VERTICAL,
) {
    /**
     * Worked out once in the constructor from string, so a copy with new text gets its own
     * visibility; it takes no part in equals.
     */
    val visibility: Int = if (string.isEmpty()) View.GONE else View.VISIBLE

    companion object {
        fun createAsTitle(metrics: DisplayMetrics, entry: YLBioJSON.Entry): Text {
            val appearance = entry.categoryAppearance
            return create(metrics, entry.title, appearance?.titleTextFontSize ?: 15f,
                appearance?.titleTextColor, appearance?.titleTextAlign)
        }

        fun createAsBody(metrics: DisplayMetrics, entry: YLBioJSON.Entry): Text {
            val appearance = entry.categoryAppearance
            return create(metrics, entry.summary, appearance?.bodyTextFontSize ?: 13f,
                appearance?.bodyTextColor, appearance?.bodyTextAlign)
        }

        /**
         * applyDimension multiplies sp by the metrics' scaledDensity: 15sp at a scaled density of
         * 2 gives 30 pixels.
         */
        private fun create(metrics: DisplayMetrics, string: String, sp: Float, color: Int?, align: Int?) = Text(
            string = string,
            size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics),
            color = color ?: Color.BLACK,
            align = align ?: (Gravity.START or Gravity.CENTER_VERTICAL),
        )
    }
}
