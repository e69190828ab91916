/*
 * Holds a like control's icon type, colors, width fraction and preformatted count; isLiked and
 * toggled are mutable, so they change in place without a copy.
 */
package li.yapp.sdk.features.freelayout.data

import android.graphics.Color
import androidx.annotation.ColorInt

data class Like(
    val iconType: IconType,
    @ColorInt
    val iconBorderColor: Int = Color.TRANSPARENT,
    @ColorInt
    val iconTintColor: Int = Color.TRANSPARENT,
    val likeIconWidthFraction: Float,
    val count: String,
    var isLiked: Boolean, // TODO: どこに持つべきか
    var toggled: Boolean = false // いいねされたばかり
)
