/*
 * Checks how YLBioNormalCell and YLBioPrDividedCell turn a YLBioJSON.Entry into display values,
 * and how YLBioAdapter binds them and passes a tap on to the cell's callback. entry() builds the
 * common fixture: two links, a content image, and appearance fields set by its lambda.
 */
package li.yapp.sdk.features.freelayout

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.data.YLBioPrDividedCell
import li.yapp.sdk.features.freelayout.view.YLBioAdapter
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class YLBioCellTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun entry(title: String = "", appearance: YLBioJSON.CategoryAppearance.() -> Unit = {}) = YLBioJSON.Entry().apply {
        this.title = title
        // Going by the assertions, the first link is the one a tap opens, and the second gives the
        // accessory's image and text.
        link = listOf(YLLink("go", "https://example.test/page", "text/html"), YLLink("badge", "https://example.test/b.png", "image/png"))
        content = YLBioJSON.Content().apply { src = "https://example.test/c.png" }
        categoryAppearance = YLBioJSON.CategoryAppearance().apply(appearance)
    }

    @Test
    fun normalCellTakesItsBoxFromTheEntryAndUsesTheImageAsBackgroundBehindText() {
        val cell = YLBioNormalCell.create(context, entry("Hello") {
            // Border widths come out as left, top, right and bottom in that order, so padding 5,
            // 6, 7, 8 gives a bottom of 8.
            borderWidth = listOf(1, 2, 3, 4); borderColor = Color.RED; padding = listOf(5, 6, 7, 8)
            imageCornerRadius = 50; widthFraction = 0.5f
        })
        assertEquals(listOf(1, 2, 3, 4, Color.RED), with(cell.border) { listOf(width.left, width.top, width.right, width.bottom, color) })
        assertEquals(8, cell.cellAppearance.padding.bottom)
        // A radius of 50 with a width fraction of 0.5 is expected to give 0.25f.
        assertEquals(0.25f, cell.imageCornerRadius)
        // With a title, the content image is used as the background and imageUrl stays empty; the
        // background repeats even though no backgroundRepeat was set.
        assertEquals("https://example.test/c.png" to "", cell.backgroundImageUrl to cell.imageUrl)
        assertEquals(true, cell.repeatBackgroundImage)
        assertEquals("https://example.test/page", cell.link.href)
        assertEquals("https://example.test/b.png" to "badge", cell.accessory.imageUrl to cell.accessory.text.string)
        assertEquals(View.VISIBLE, cell.bodyContainerVisibility)

        // No text and an explicit backgroundRepeat of 0 show the content image as the image.
        val plain = YLBioNormalCell.create(context, entry { backgroundRepeat = 0; widthFraction = 0.5f })
        assertEquals("" to "https://example.test/c.png", plain.backgroundImageUrl to plain.imageUrl)
    }

    @Test
    fun prDividedCellShowsAParsedPublishDateWithTheAccessoryGravity() {
        val zone = TimeZone.getDefault()
        // The default zone is Tokyo only while the cell is created, and finally restores it. That
        // the date still reads 09:07 after the restore shows the text is made at create time; the
        // +0900 offset matches that zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        val cell = try {
            YLBioPrDividedCell.create(context, entry { accessoryTextGravity = Gravity.END }.apply {
                published = "2024-03-05T09:07:00+0900"
            })
        } finally {
            TimeZone.setDefault(zone)
        }
        assertEquals(Triple("2024/03/05 09:07", Gravity.END, View.VISIBLE), Triple(cell.publish, cell.publishGravity, cell.publishVisibility))

        // A date that cannot be parsed leaves the text empty and hides it.
        val bad = YLBioPrDividedCell.create(context, entry().apply { published = "yesterday" })
        assertEquals("" to View.GONE, bad.publish to bad.publishVisibility)
    }

    @Test
    fun tappingABoundCellRedirectsToItsLinkUnlessTheHrefIsEmpty() {
        val redirected = mutableListOf<String>()
        val adapter = YLBioAdapter(context, ExoPlayerInstancePool(context))
        // Without a content image nothing is fetched when the cells are bound.
        val normal = YLBioNormalCell.create(context, entry("Hello").apply { content = null }).apply {
            callback = object : YLBioNormalCell.YLBioNormalViewModelCallback {
                override fun redirect(link: YLLink) { redirected += "normal:" + link.href }
            }
        }
        val divided = YLBioPrDividedCell.create(context, entry("News").apply { content = null }).apply {
            callback = object : YLBioPrDividedCell.YLBioDividedViewModelCallback {
                override fun redirect(link: YLLink) { redirected += "divided:" + link.href }
            }
        }
        // It shares the normal cell's callback, so any redirect from it would add a third
        // "normal:" entry; the final list of two shows that an empty link list redirects nothing.
        val empty = YLBioNormalCell.create(context, entry("No link").apply { link = emptyList(); content = null }).apply { callback = normal.callback }
        adapter.submitList(listOf(normal, divided, empty))
        val parent = FrameLayout(context)
        // Each position gets a holder created and bound directly, without a RecyclerView layout;
        // the FrameLayout only serves as the parent for inflating.
        for (position in 0 until adapter.itemCount) {
            val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            if (position == 1) assertEquals("News", holder.itemView.requireViewById<TextView>(R.id.bio_title).text.toString())
            holder.itemView.performClick()
        }
        assertEquals(listOf("normal:https://example.test/page", "divided:https://example.test/page"), redirected)
    }
}
