package li.yapp.sdk.features.freelayout.data

import li.yapp.sdk.model.gson.YLLink

/**
 * One cell of the free-layout screen.
 */
interface YLBioCell {
    /** The cell's share of the list width. */
    var widthFraction: Float
    val cellAppearance: CellAppearance
    val border: Border
    val imageUrl: String
    val imageCornerRadius: Float
    val videoUrl: String
    val videoType: String
    val isVideoLoop: Boolean
    val title: Text
    val body: Text
    val accessory: Accessory
    val link: YLLink

    /** The layout the cell is shown with, which is also its adapter view type. */
    val itemViewType: Int
}
