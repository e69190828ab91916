package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.content.res.Resources
import android.os.Parcelable
import android.util.TypedValue
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import kotlin.math.roundToInt

@Parcelize
data class SearchSelectionAppearance(
    val list: List,
    val background: Background? = null,
    val back: Back? = null,
    val title: Title? = null,
) : Parcelable {
    /**
     * The category rows; the selected* values style a row on the selected category's breadcrumb.
     * Text sizes are in sp.
     */
    @Parcelize
    data class List(
        @ColorInt val backgroundColor: Int,
        @ColorInt val selectedBackgroundColor: Int,
        @ColorInt val textColor: Int,
        @ColorInt val selectedTextColor: Int,
        val textSize: Int,
        val selectedTextSize: Int,
        @ColorInt val accessoryCheckIconColor: Int,
        @ColorInt val accessoryArrowIconColor: Int,
    ) : Parcelable

    /** The screen's background. */
    @Parcelize
    data class Background(@ColorInt val color: Int) : Parcelable

    /** The back button's icon. */
    @Parcelize
    data class Back(@ColorInt val color: Int) : Parcelable

    /**
     * The title bar: [textSize] in sp, [textStyle] a Typeface style, and the border below it,
     * [borderWidth] dp wide, which also divides the rows.
     */
    @Parcelize
    data class Title(
        @ColorInt val textColor: Int,
        val textSize: Int,
        val textStyle: Int,
        @ColorInt val borderColor: Int,
        val borderWidth: Int,
    ) : Parcelable {
        /** The text size in pixels. */
        fun getTextSize(resources: Resources): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat(), resources.displayMetrics)

        /** The border width in pixels. */
        fun getBorderWidth(resources: Resources): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidth.toFloat(), resources.displayMetrics).roundToInt()
    }
}
