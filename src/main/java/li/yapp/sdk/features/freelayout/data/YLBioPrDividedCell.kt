/*
 * Builds the view model for a divided bio/PR cell from a YLBioJSON entry and sends its clicks on
 * through a callback. create reads the display metrics, turns the entry's published string into
 * date text with a gravity and a visibility, and maps the appearance fields, using fallbacks when
 * they are null. When resources are unavailable it returns a fixed default cell instead. The
 * caller must assign callback before onClick can do anything.
 */
package li.yapp.sdk.features.freelayout.data

import android.content.Context
import android.text.format.DateFormat
import android.util.Log
import android.view.Gravity
import android.view.View

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class YLBioPrDividedCell(
    override var widthFraction: Float,

    override val cellAppearance: CellAppearance,
    override val border: Border,

    /**
     * 1以下の値が入る
     * カラム全幅の横に対しての本文の横幅の割合を指す
     */
    val primaryColumnWidthFraction: Float,

    override val imageUrl: String,
    /**
     * 0-1に正規化された画像角丸半径の強さ
     */
    override val imageCornerRadius: Float,

    override val videoUrl: String,
    override val videoType: String,
    override val isVideoLoop: Boolean,

    override val title: Text,
    override val body: Text,

    override val accessory: Accessory,

    override val link: YLLink,

    val publish: String = "",
    val publishGravity: Int = Gravity.START or Gravity.CENTER_VERTICAL,
    val publishVisibility: Int = View.GONE
) : YLBioCell
{
    // Stays null until the owner assigns it, and onClick silently ignores clicks while it is null.
    var callback: YLBioDividedViewModelCallback? = null
    // The layout resource id serves as the view type, so every cell of this class shares one view
    // type.
    override val itemViewType: Int
        get() = R.layout.cell_bio_pr_divided


    companion object
    {
        private const val TAG = "YLBioPrDividedCell"

        // Full width, a full-width primary column, no media, title size 15 and body size 13, and
        // an empty link; the publish fields keep their defaults, so the date stays hidden.
        private fun createByDefault(): YLBioPrDividedCell
        {
            return YLBioPrDividedCell(
                    1f,
                    CellAppearance(),
                    Border(),
                    1f,
                    "",
                    0f,
                    "",
                    "",
                false,
                    Text(size = 15f),
                    Text(size = 13f),
                    Accessory(),
                    YLLink()
            )
        }


        fun create(context: Context, entry: YLBioJSON.Entry): YLBioPrDividedCell
        {
            Log.d(TAG, "create() called with: context = $context, entry = $entry")
            // Without resources the entry is never read and the default cell is returned.
            val disp = context.resources?.displayMetrics
                    ?: return createByDefault()
            // entry.publishedを日付として表示
            val (publish, publishGravity, publishVisibility) =
                    run {
                        // An empty published string yields empty text at the default gravity,
                        // hidden.
                        if (entry.published.isNotEmpty()) {
                            var date: Date? = null

                            try {
                                val format ="yyyy-MM-dd'T'HH:mm:ssZ"
                                // A string that does not match the pattern leaves date null,
                                // because the ParseException is swallowed.
                                date = SimpleDateFormat(format, Locale.JAPAN).parse(entry.published)
                            } catch (e: ParseException) {
                            }
                            // Android DateFormat pattern; an unparsed date gives an empty string
                            // here.
                            val datetime = if (date != null) DateFormat.format("yyyy/MM/dd kk:mm", date).toString() else ""
                            // The publish text shares the category's accessory gravity when one is
                            // set.
                            val gravity = entry.categoryAppearance?.accessoryTextGravity ?: (Gravity.START or Gravity.CENTER_VERTICAL)
                            // Visibility follows the text, so a published value that fails to
                            // parse still hides the date view.
                            Triple(datetime, gravity, if (datetime.isEmpty()) View.GONE else View.VISIBLE)
                        } else {
                            Triple("", Gravity.START or Gravity.CENTER_VERTICAL, View.GONE)
                        }
                    }

            return YLBioPrDividedCell(
                    widthFraction = entry.categoryAppearance?.widthFraction ?: 1f,
                    cellAppearance = CellAppearance.create(entry),
                    border = Border.create(entry),

                    primaryColumnWidthFraction = entry.categoryAppearance?.primaryColumnWidthFraction
                            ?: 1f,
                    imageUrl =entry.contentImageUrl ?: "",

                    imageCornerRadius = (entry.categoryAppearance?.imageCornerRadius ?: 0) / 100.0f * 0.5f,
                    videoUrl = entry.video._src ?: "",
                videoType = entry.video._type ?: "",
                isVideoLoop = entry.video.loopEnabled,

                    title = Text.createAsTitle(disp, entry),
                    body = Text.createAsBody(disp, entry),

                    accessory = Accessory.create(disp, entry),
                    link = entry.urlYLLink ?: YLLink(),

                    publish = publish,
                    publishGravity = publishGravity,
                    publishVisibility = publishVisibility
            )
        }
    }

    // Ignores both arguments and always returns the default cell.
    fun test(context: Context, entry: YLBioJSON.Entry): YLBioPrDividedCell {
        return createByDefault()
    }

    fun onClick() {
        // An empty href means no redirect is made.
        if (link.href.isNotEmpty()) {
            callback?.redirect(link)
        }
    }


    // Adds redirect to YLBioCallback; onClick calls it with this cell's link.
    interface YLBioDividedViewModelCallback: YLBioCallback {
        fun redirect(link: YLLink)
    }
}
