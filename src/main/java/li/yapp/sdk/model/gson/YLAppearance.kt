/*
 * Holds appearance settings for a tiled layout, read by Gson from hyphenated JSON keys, with
 * radius, margin and padding matched by their property names. The two color strings are converted
 * to Android color ints through parseColor every time the derived properties are read. parseColor
 * returns 0 when a string is too short or cannot be parsed.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

import android.graphics.Color

import androidx.annotation.Keep

@Keep
data class YLAppearance (
    @SerializedName("column-number"   ) var columnNumber    : Int     = 0,
    @SerializedName("max-tile-number" ) var maxTileNumber   : Int     = 0,
                                        var radius          : Int     = 0,
                                        var margin          : YLMargin = YLMargin(),
    @SerializedName("background-color") var backgroundColor : String  = "",
    @SerializedName("text-color"      ) var textColor       : String  = "",
    @SerializedName("content-align"   ) var contentAlign    : Int     = 0,
    @SerializedName("text-font-size"  ) var textFontSize    : Int     = 0,
                                        var padding         : YLMargin = YLMargin(),
    @SerializedName("corner-radius"   ) var cornerRadius    : Int     = 0,
) {
    val backgroundColorAsAndroidColor: Int
        get() = parseColor(backgroundColor)

    val textColorAsAndroidColor: Int
        get() = parseColor(textColor)

    /**
     * HTMLカラーコードをAndroidのカラーコードに変換する
     * @param str HTMLカラーコード
     * @result AndroidのカラーコードをInteger型で色を表す色。
     * 例: strが#ffffff の時、WhiteColorに相当する色を表す 0xffffffff を返す。
     */
    fun parseColor(str: String): Int {
        var ret = 0
        try {
            // Strings of zero or one character are skipped, so "" or "#" give 0, which is fully
            // transparent black, without calling Color.parseColor; an unknown color throws and is
            // caught, also leaving 0.
            if (str.length > 1) {
                // 不明な色ならException発生する
                ret = Color.parseColor(str)
            }
        } catch (e: IllegalArgumentException) {
        }

        return ret
    }
}
