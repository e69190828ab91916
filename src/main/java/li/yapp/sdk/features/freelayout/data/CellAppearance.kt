/*
 * Maps an entry's category appearance to a cell's background color, padding, margin, corner radius
 * and elevation, each defaulting to zero or transparent when absent. Padding and margin need at
 * least four values, read in left, top, right, bottom order; any extra values are ignored.
 */
package li.yapp.sdk.features.freelayout.data

import android.graphics.Color
import android.graphics.Rect
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class CellAppearance(
    val backgroundColor: Int = Color.TRANSPARENT,
    val padding: Rect = Rect(),
    val margin: Rect = Rect(),
    val cornerRadius: Float = 0f,
    val elevation: Int = 0
) {
    companion object {
        fun create(entry: YLBioJSON.Entry): CellAppearance {
            return CellAppearance(
                backgroundColor = entry.categoryAppearance?.backgroundColor ?: 0,
                padding = entry.categoryAppearance?.padding?.takeIf { it.size >= 4 }
                    ?.let { Rect(it[0], it[1], it[2], it[3]) } ?: Rect(),
                margin = entry.categoryAppearance?.margin?.takeIf { it.size >= 4 }
                    ?.let { Rect(it[0], it[1], it[2], it[3]) } ?: Rect(),
                cornerRadius = (entry.categoryAppearance?.cellCornerRadius ?: 0) /100f * 0.5f,
                elevation = entry.categoryAppearance?.cellElevation ?: 0
            )
        }
    }
}
