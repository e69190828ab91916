/*
 * Builds the display data for one normal cell of a free-layout screen from a JSON entry. create
 * converts sizes using the context's display metrics and derives title, body and accessory from
 * the entry. It also decides whether the content image becomes the background or the foreground
 * image, and whether the text container is shown. A view then assigns callback, and onClick hands
 * the link to it.
 */
package li.yapp.sdk.features.freelayout.data

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import timber.log.Timber

/**
 * 自由レイアウト画面>通常セルのデータをまとめたクラスです。
 */
data class YLBioNormalCell(
    override var widthFraction: Float,
    override val cellAppearance: CellAppearance,
    override val border: Border,
    val backgroundImageUrl: String,
    val repeatBackgroundImage: Boolean,
    val backgroundImageHeightFitContent: Boolean,
    override val imageUrl: String,
    override val imageCornerRadius: Float,
    override val videoUrl: String,
    override val videoType: String,
    override val isVideoLoop: Boolean,
    override val title: Text,
    override val body: Text,
    override val accessory: Accessory,
    override val link: YLLink,
    val bodyContainerVisibility: Int = 0
) : YLBioCell {

    companion object {
        private val TAG = "YLBioNormalCell"

        fun create(context: Context, entry: YLBioJSON.Entry): YLBioNormalCell {
            Timber.tag(TAG).d("")
            Timber.tag(TAG).d("context: $context")
            Timber.tag(TAG).d("entry: $entry")

            // If the context's resources are null, a fixed default cell is returned: full width,
            // empty URLs, title size 15, body size 13 and the body container GONE.
            val displayMetrics: DisplayMetrics = context.resources?.displayMetrics ?: return YLBioNormalCell(
                1.0f,
                CellAppearance(),
                Border(),
                "",
                false,
                false,
                "",
                0.0f,
                "",
                "",
                false,
                Text(size = 15.0f),
                Text(size = 13.0f),
                Accessory(),
                YLLink(),
                View.GONE
            )

            val categoryAppearance = entry.categoryAppearance
            val widthFraction = categoryAppearance?.widthFraction ?: 1.0f
            val title = Text.createAsTitle(displayMetrics, entry)
            val body = Text.createAsBody(displayMetrics, entry)
            // Repeating is on unless backgroundRepeat is exactly 0, so a missing appearance or
            // value also counts as repeating.
            val repeatBackgroundImage = !(entry.categoryAppearance?.backgroundRepeat == 0)
            // When there is any title or body text, the background image is sized to fit the
            // content.
            val backgroundImageHeightFitContent = title.string.isNotEmpty() || body.string.isNotEmpty()
            val backgroundImageUrl: String
            val imageUrl: String

            // The content image is used as the background when text exists or when a narrower cell
            // repeats it. For example, widthFraction 0.5 with repeat on and no text gives the
            // background. Full width with no text gives the foreground image.
            if (backgroundImageHeightFitContent || (widthFraction < 1.0f && repeatBackgroundImage)) {
                backgroundImageUrl = entry.contentImageUrl ?: ""
                imageUrl = ""
            } else {
                backgroundImageUrl = ""
                imageUrl = entry.contentImageUrl ?: ""
            }

            val accessory = Accessory.create(displayMetrics, entry)
            // The container is shown if any of the three texts is visible or the accessory has an
            // image URL.
            val bodyContainerVisibility =
                if (listOf(title.visibility, body.visibility, accessory.text.visibility).any { it == View.VISIBLE }) View.VISIBLE else if (accessory.imageUrl.isNotEmpty()) View.VISIBLE else View.GONE

            // The corner radius is read as a percentage and halved, so 40 becomes 40 / 100 × 0.5 =
            // 0.2.
            return YLBioNormalCell(
                widthFraction,
                CellAppearance.create(entry),
                Border.create(entry),
                backgroundImageUrl,
                repeatBackgroundImage,
                backgroundImageHeightFitContent,
                imageUrl,
                (entry.categoryAppearance?.imageCornerRadius ?: 0) / 100.0f * 0.5f,
                entry.video._src ?: "",
                entry.video._type ?: "",
                entry.video.loopEnabled,
                title,
                body,
                accessory,
                entry.urlYLLink ?: YLLink(),
                bodyContainerVisibility
            )
        }
    }

    override val itemViewType: Int
        get() = R.layout.cell_bio_normal

    /**
     * The right padding becomes the text end margin only when there is no accessory to fill that
     * space.
     */
    val textMarginEnd: Int
        get() = if (accessory.visibility == View.GONE) cellAppearance.padding.right else 0

    var callback: YLBioNormalViewModelCallback? = null

    /**
     * Nothing happens when the href is null or empty, or when no callback has been set.
     */
    fun onClick() {
        if (!link.href.isNullOrEmpty()) callback?.redirect(link)
    }

    interface YLBioNormalViewModelCallback : YLBioCallback {
        fun redirect(link: YLLink)
    }
}
