/*
 * Checks three freelayout view pieces: YLBioCarouselAdapter's counts and position wrapping,
 * YLLinearSnapHelper's choice of fling target, and YLBorderLayout's foreground border, which is
 * built at pre-draw. sized() measures and lays out a RecyclerView at an exact size, so the adapter
 * and layout manager see a real width.
 */
package li.yapp.sdk.features.freelayout.view

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout
import li.yapp.sdk.features.freelayout.view.customview.setBorderAndColor
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class YLBioCarouselViewTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun RecyclerView.sized(width: Int, height: Int) = apply {
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
    }

    @Test
    fun loopingCarouselWrapsPositionsOntoItsCellsOnceTheListHasASize() {
        val cells = List(3) { i -> YLBioNormalCell.create(context, YLBioJSON.Entry().apply { title = "cell $i" }) }
        fun list() = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) }
        // The third argument is true for the adapter that reports Int.MAX_VALUE items and false
        // for the one that reports its real count.
        val looping = YLBioCarouselAdapter(context, ExoPlayerInstancePool(context), true, 0).apply { submitList(cells) }
        val plain = YLBioCarouselAdapter(context, ExoPlayerInstancePool(context), false, 0).apply { submitList(cells) }
        val recyclerView = list().apply { adapter = looping }
        // Before its list is laid out, the looping adapter reports no items.
        assertEquals(0, looping.itemCount)
        recyclerView.sized(1000, 200)
        list().sized(1000, 200).adapter = plain
        assertEquals(listOf(Int.MAX_VALUE, 3, 3), listOf(looping.itemCount, looping.realItemCount, plain.itemCount))
        // Positions wrap onto the three cells: 7 mod 3 is 1, which gives cells[1].
        assertSame(cells[1], looping.getItem(7))
        // A looping carousel of no cells has no items to bind.
        val empty = YLBioCarouselAdapter(context, ExoPlayerInstancePool(context), true, 0)
        list().apply { adapter = empty }.sized(1000, 200)
        // With no cells there is nothing to wrap onto, so the count stays 0 even after layout.
        assertEquals(0, empty.itemCount)

        // A bound item takes its cell's share of the list width.
        cells[1].widthFraction = 0.8f
        val holder = looping.createViewHolder(recyclerView, looping.getItemViewType(7))
        looping.bindViewHolder(holder, 7)
        // A fraction of 0.8 of the 1000 px list gives an item 800 px wide, with the height
        // matching the parent.
        assertEquals(800 to ViewGroup.LayoutParams.MATCH_PARENT, holder.itemView.layoutParams.let { it.width to it.height })
    }

    @Test
    fun snapHelperTurnsAFlingIntoATargetWithinTheList() {
        val recyclerView = RecyclerView(context)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 10
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        val helper = YLLinearSnapHelper()
        helper.attachToRecyclerView(recyclerView)
        // A 250 px list of 100 px items shows about two and a half of the ten items.
        recyclerView.sized(250, 100)

        // A velocity of 10 is too slow to choose a target, so no position is returned.
        assertEquals(RecyclerView.NO_POSITION, helper.findTargetSnapPosition(layoutManager, 10, 0))
        val forward = helper.findTargetSnapPosition(layoutManager, 3000, 0)
        assertTrue("forward fling target $forward", forward in 1..8)
        // Very large flings either way stop at the ends of the list, item 9 and item 0.
        assertEquals(9, helper.findTargetSnapPosition(layoutManager, 100000, 0))
        assertEquals(0, helper.findTargetSnapPosition(layoutManager, -100000, 0))
    }

    @Test
    fun borderLayoutDrawsEachSideFromTheWidestStrokeAndRebuildsOnlyOnChange() {
        val view = YLBorderLayout(context)
        view.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
        view.layout(0, 0, 300, 200)
        view.setBorderAndColor(2, 4, 2, 4, Color.RED)
        // Setting the border builds nothing yet; the drawable appears only at the next pre-draw.
        assertNull(view.foreground)
        view.viewTreeObserver.dispatchOnPreDraw()
        val border = view.foreground as InsetDrawable
        // The stroke is 4 px wide everywhere; the 2 px sides are pushed 2 px out of the view.
        assertEquals(Rect(-2, 0, -2, 0), Rect().also { border.getPadding(it) })

        // Setting the same border again keeps the same drawable, and all-zero widths remove it.
        view.setBorder(2, 4, 2, 4, Color.RED)
        view.viewTreeObserver.dispatchOnPreDraw()
        assertSame(border, view.foreground)

        view.setBorder(0, 0, 0, 0, Color.RED)
        view.viewTreeObserver.dispatchOnPreDraw()
        assertNull(view.foreground)
    }
}
