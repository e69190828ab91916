/*
 * Turns an entry's category appearance into a per-side border width and a color. borderWidth fills
 * the Rect in left, top, right, bottom order; a missing array or one with fewer than four values
 * gives zero widths, and a missing color gives transparent.
 */
package li.yapp.sdk.features.freelayout.data

import android.graphics.Color
import android.graphics.Rect
import androidx.annotation.ColorInt
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class Border(
    val width: Rect = Rect(),
    @ColorInt val color: Int = Color.TRANSPARENT
) {
    companion object {
        fun create(entry: YLBioJSON.Entry): Border {
            return Border(
                width = entry.categoryAppearance?.borderWidth?.takeIf { it.size >= 4 }
                    ?.let { Rect(it[0], it[1], it[2], it[3]) } ?: Rect(),
                color = entry.categoryAppearance?.borderColor ?: Color.TRANSPARENT
            )
        }
    }
}
