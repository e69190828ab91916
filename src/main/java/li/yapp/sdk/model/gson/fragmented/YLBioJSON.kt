package li.yapp.sdk.model.gson.fragmented

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.YLVideo

/**
 * The free-layout feed.
 */
class YLBioJSON {
    class Entry {
        var title: String = ""
        var summary: String = ""
        var published: String = ""
        var link: List<YLLink> = emptyList()
        var content: Content? = null
        var video: YLVideo = YLVideo()
        @SerializedName("category-appearance")
        var categoryAppearance: CategoryAppearance? = null

        /** The image shown as the accessory: the first link of an image type. */
        fun findImageLink(): YLLink? = link.firstOrNull { it.type.startsWith("image/") }

        /** Where a tap leads: the first link that is not an image. */
        val urlYLLink: YLLink?
            get() = link.firstOrNull { !it.type.startsWith("image/") }

        val contentImageUrl: String?
            get() = content?.src
    }

    class Content {
        @SerializedName("_src")
        var src: String? = null
    }

    /**
     * The cell's settings. Colours are colour ints, sides are left, top, right and bottom in
     * pixels, radii are percentages, font sizes are in sp and alignments are Gravity values.
     */
    class CategoryAppearance {
        @SerializedName("width-fraction") var widthFraction: Float? = null
        @SerializedName("primary-column-width-fraction") var primaryColumnWidthFraction: Float? = null
        @SerializedName("background-color") var backgroundColor: Int? = null
        @SerializedName("background-repeat") var backgroundRepeat: Int? = null
        var padding: List<Int>? = null
        var margin: List<Int>? = null
        @SerializedName("cell-corner-radius") var cellCornerRadius: Int? = null
        @SerializedName("cell-elevation") var cellElevation: Int? = null
        @SerializedName("border-width") var borderWidth: List<Int>? = null
        @SerializedName("border-color") var borderColor: Int? = null
        @SerializedName("image-corner-radius") var imageCornerRadius: Int? = null
        @SerializedName("title-text-font-size") var titleTextFontSize: Float? = null
        @SerializedName("title-text-color") var titleTextColor: Int? = null
        @SerializedName("title-text-align") var titleTextAlign: Int? = null
        @SerializedName("body-text-font-size") var bodyTextFontSize: Float? = null
        @SerializedName("body-text-color") var bodyTextColor: Int? = null
        @SerializedName("body-text-align") var bodyTextAlign: Int? = null
        @SerializedName("accessory-text-font-size") var accessoryTextFontSize: Float? = null
        @SerializedName("accessory-text-color") var accessoryTextColor: Int? = null
        @SerializedName("accessory-text-align") var accessoryTextAlign: Int? = null
        @SerializedName("accessory-text-gravity") var accessoryTextGravity: Int? = null
    }
}
