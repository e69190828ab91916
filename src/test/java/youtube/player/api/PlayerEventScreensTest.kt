/*
 * Robolectric tests that open app screens, act on them as the framework or a user would, and check
 * the resulting views and view-model values. Screens are started through StartApp.openScreen with
 * string arguments packed into a Bundle. The open helper then returns the activity together with
 * the screen object, and View.all searches the view tree for views of one type. Most tests call
 * idle after an action, because the work they check is posted to the main looper rather than done
 * inside the call. The auth test resets the static YLAuthActivity.GLSupport fields first, because
 * they outlive any single test.
 */
package youtube.player.api

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.VideoSize
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.maps.model.Marker
import li.yapp.sdk.R
import li.yapp.sdk.StartApp
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.view.YLBioCarouselAdapter
import li.yapp.sdk.features.freelayout.view.YLBioViewHolder
import li.yapp.sdk.features.freelayout.view.BioCarouselLayoutManager
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.lang.reflect.Proxy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCell
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment
import li.yapp.sdk.features.ecconnect.presentation.view.EcConnectListScrollListener
import org.junit.Assert.fail
import java.time.Duration

/** The player runnables' app kinds, each doing its work on the screen that posts it. */
@RunWith(RobolectricTestRunner::class)
class PlayerEventScreensTest {
    /**
     * Runs every task queued on the main looper up to the current fake time; tasks scheduled for
     * later stay queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The reified type's class name selects the screen, and each pair becomes a string extra; the
     * cast to T throws if the object found is not a T.
     */
    private inline fun <reified T> open(vararg args: Pair<String, String>): Pair<AppCompatActivity, T> {
        val activity = StartApp.openScreen(T::class.java.name, bundleOf(*args)).get() as AppCompatActivity
        // With no fragment under this tag the activity itself is the screen, so activity screens
        // such as YLAuthActivity come back as themselves.
        val screen = activity.supportFragmentManager.findFragmentByTag("FullScreenFragment") ?: activity
        return activity to screen as T
    }

    /**
     * Searches depth-first in child order: a view of the type is returned alone and its own
     * children are not searched, a ViewGroup yields its children's matches, and any other view
     * yields an empty list. A layout holding a TextView and a group of two TextViews thus gives
     * three views, the outer one first.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        if (type.isInstance(this)) listOf(type.cast(this)!!) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } }.orEmpty()

    private inline fun <reified T : View> View.all(): List<T> = all(T::class.java)

    @Test
    fun authScreenHandsTheMovieTextureAndItsSizeToGLSupport() {
        // The GLSupport fields are static and survive earlier tests, so they are cleared to no
        // texture and a 0 by 0 size.
        YLAuthActivity.GLSupport.surfaceTexture = null
        YLAuthActivity.GLSupport.setVideoSize(0, 0)
        val (auth, _) = open<YLAuthActivity>(YLAuthActivity.EXTRA_MOVIE to "file:///none.mp4")
        // single fails unless the screen holds exactly one TextureView.
        val textureView = auth.window.decorView.all<android.view.TextureView>().single()

        // Two distinct textures let assertSame tell which hand-over was recorded.
        val first = SurfaceTexture(1)
        // The listener is called directly, as when the view's surface becomes ready; idle lets any
        // posted hand-over run.
        textureView.surfaceTextureListener!!.onSurfaceTextureAvailable(first, 10, 10)
        idle()
        assertSame(first, YLAuthActivity.GLSupport.surfaceTexture)
        assertEquals(0, YLAuthActivity.GLSupport.videoWidth) // no size yet: left as it was

        (auth as YLAuthActivity).onVideoSizeChanged(VideoSize(640, 360))
        // Once the player has reported 640 by 360, a new texture carries that size along with it.
        val second = SurfaceTexture(2)
        textureView.surfaceTextureListener!!.onSurfaceTextureAvailable(second, 10, 10)
        idle()
        assertSame(second, YLAuthActivity.GLSupport.surfaceTexture)
        assertEquals(640 to 360, YLAuthActivity.GLSupport.videoWidth to YLAuthActivity.GLSupport.videoHeight)
    }

    @Test
    fun ecListHidesItsArrowBackAtTheTopAndSpansOneColumnWhileEmpty() {
        // The list loads its products from this URI by itself; the loop below waits for them.
        val activity = StartApp.openScreen(YLEcConnectListFragment::class.java.name, bundleOf(
            YLEcConnectListFragment.ARGUMENT_URI to "https://localhost/api/v1/ecconnect/list/shop",
            YLEcConnectListFragment.ARGUMENT_TITLE to "Shop",
        )).get() as FragmentActivity
        val list = activity.supportFragmentManager.fragments.first() as YLEcConnectListFragment
        // Up to 1500 rounds, each moving the main looper's clock on by 20 ms and sleeping 5 ms of
        // real time so that loading off the main thread can finish; return@repeat ends only the
        // current round, so after the cells arrive the remaining rounds return at once.
        repeat(1500) {
            if (list.viewModel.productListCells.value.orEmpty().isNotEmpty()) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        // fail throws when no products came; the emptyList after it is never reached and only
        // gives the block its type.
        val cells = list.viewModel.productListCells.value.orEmpty().ifEmpty { fail("no products"); emptyList() }
        // With products the grid has two columns.
        assertEquals(2, list.gridLayoutManager.spanCount)
        @Suppress("UNCHECKED_CAST")
        val shown = list.viewModel.productListCells as MutableLiveData<List<YLEcConnectCell>>
        // An empty list drops the grid to one column, and restoring the cells brings back the
        // fragment's own spanCount.
        shown.value = emptyList()
        assertEquals(1, list.gridLayoutManager.spanCount)
        shown.value = cells
        assertEquals(list.spanCount, list.gridLayoutManager.spanCount)

        val scroll = EcConnectListScrollListener(list)
        // The arrow is shown and the listener told so, so that scrolling up at the top has
        // something to hide.
        list.binding.upwardsArrow.visibility = View.VISIBLE
        scroll.isUpwardsArrowVisible = true
        scroll.onScrolled(list.binding.productList, 0, -10) // at the top
        assertEquals(View.GONE, list.binding.upwardsArrow.visibility)
        assertFalse(scroll.isUpwardsArrowVisible)
    }

    @Test
    fun productDetailScrollsToItsPositionAndReloadsThatItem() {
        // "|" separates the items and the position is zero-based, so 2 selects Cocoa, which the
        // activity shows as its title and the list marks as checked.
        val (activity, detail) = open<YLProductDetailVerticalFragment>("items" to "Tea|Coffee|Cocoa", "position" to "2")
        assertEquals("Cocoa", activity.title)
        assertEquals(2, detail.requireView().all<ListView>().single().checkedItemPosition)
    }

    @Test
    fun carouselRecyclesItsViewsOnceItLeavesTheWindow() {
        // setup takes the activity through create, start and resume, so the carousel added below
        // is attached to a live window.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val context = activity
        val holder = YLBioViewHolder(LayoutInflater.from(context).inflate(R.layout.cell_bio_normal, null))
        val carousel = RecyclerView(context)
        val adapter = YLBioCarouselAdapter(context, ExoPlayerInstancePool(context), false, 0)
        // Three cells titled "cell 0" to "cell 2".
        adapter.submitList(List(3) { i -> YLBioNormalCell.create(context, YLBioJSON.Entry().apply { title = "cell $i" }) })
        holder.setupCarouselView(carousel, adapter)
        val root = activity.requireViewById<FrameLayout>(android.R.id.content)
        // 600 by 200 pixels give the carousel room to lay out children.
        root.addView(carousel, FrameLayout.LayoutParams(600, 200))
        idle()
        // The first idle attaches the carousel; requesting layout again and idling gives the pass
        // that the child-count assertion relies on.
        carousel.requestLayout()
        idle()
        assertTrue(carousel.childCount > 0)
        val layoutManager = carousel.layoutManager as BioCarouselLayoutManager

        // Removal alone does not recycle: isRecycled stays false until idle runs work posted by
        // the detach. After that every child is gone and the views of position 0's type sit in the
        // recycled pool.
        root.removeView(carousel)
        assertFalse(layoutManager.isRecycled)
        idle()
        assertTrue(layoutManager.isRecycled)
        assertEquals(0, carousel.childCount)
        assertTrue(carousel.recycledViewPool.getRecycledViewCount(adapter.getItemViewType(0)) > 0)
        // Attaching again clears the flag at once, without waiting for the looper.
        root.addView(carousel)
        assertFalse(layoutManager.isRecycled)
    }

    @Test
    fun photoFrameShowsTheSquarePictureInPreviewMode() {
        // The photo frame opens with no arguments and starts in camera mode.
        val (_, frame) = open<YLPhotoFrameFragment>()
        val binding = frame.binding!!
        assertEquals(true, frame.viewModel.isCameraMode.value)
        // A 40 by 30 bitmap is expected to be shown cut to 30 by 30, its shorter side, in a square
        // view as wide as picturePreview, leaving camera mode.
        frame.showTrimmingPreview(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))
        idle()
        val width = binding.picturePreview.width
        assertTrue(width > 0)
        assertEquals(width to width, binding.trimmingPreview.layoutParams.let { it.width to it.height })
        val shown = (binding.trimmingPreview.drawable as BitmapDrawable).bitmap
        assertEquals(30 to 30, shown.width to shown.height)
        assertEquals(false, frame.viewModel.isCameraMode.value)
        assertEquals(View.VISIBLE to View.GONE, binding.trimmingPreview.visibility to binding.cameraPreview.visibility)
    }

    @Test
    fun pointCardBackgroundOpensOnTheFirstImageMidwayThroughItsEndlessPages() {
        val (_, card) = open<YLPointCardFragment>("images" to "a.png|b.png|c.png")
        val pager = card.requireView() as ViewPager2
        val adapter = pager.adapter as YLPointCardFragment.BackgroundImageAdapter
        // The pager is expected on the largest multiple of 3 not above half the item count, so
        // fewer than 3 pages before the middle; for 1000 items that is 498, since 500 % 3 is 2.
        val middle = adapter.itemCount / 2
        assertEquals(middle - middle % 3, pager.currentItem)
        assertTrue(middle - pager.currentItem < 3)
    }

    /**
     * Builds a Marker around a dynamic proxy of zzah: any method returning IObjectWrapper answers
     * with tag wrapped by ObjectWrapper, and every other method returns null.
     */
    private fun marker(tag: Any) = Marker(Proxy.newProxyInstance(zzah::class.java.classLoader, arrayOf(zzah::class.java)) { _, method, _ ->
        if (method.returnType == IObjectWrapper::class.java) ObjectWrapper.wrap(tag) else null
    } as zzah)

    @Test
    fun shopSectionRowShowsTheWholeSectionAndMapPinsMoveTheListAndSendTheirEvent() {
        // Sections are split by ";", a section's name from its shops by ":", and the shops by "|";
        // each shop carries two "~"-separated numbers after its name. East has five shops and West
        // one.
        val (_, shop) = open<YLShopFragment>("sections" to "East:A~1~1|B~2~2|C~3~3|D~4~4|E~5~5;West:F~6~6")
        val list = shop.requireView().all<RecyclerView>().first()
        // Each call binds a fresh holder of view type 0 per position, so the texts reflect the
        // adapter as it is now.
        fun rows() = (0 until shop.sectionAdapter.itemCount).map { i ->
            val holder = shop.sectionAdapter.createViewHolder(list, 0)
            shop.sectionAdapter.bindViewHolder(holder, i)
            (holder.itemView as TextView)
        }
        // East shows three shops and a "2 more" row for the other two; West's single shop needs no
        // such row.
        assertEquals(listOf("East", "A", "B", "C", "2 more", "West", "F"), rows().map { it.text.toString() })
        // Row 4 is the "2 more" row; clicking it shows all of East's shops.
        rows()[4].performClick()
        idle()
        assertEquals(listOf("East", "A", "B", "C", "D", "E", "West", "F"), rows().map { it.text.toString() })

        // single fails unless there is exactly one map child fragment.
        val map = shop.childFragmentManager.fragments.filterIsInstance<YLShopMapFragment>().single()
        val detail = map.binding.detailCard.all<TextView>().single()
        assertEquals("A", detail.text) // the transition into Map mode requested the first shop's detail
        // Cleared so that only events sent by the pin clicks below are counted.
        ShadowLog.clear()
        // Tag 3 is expected to act as index 3, that is D, the fourth shop: the list pages to it,
        // the card shows it and the logged event names it.
        map.onMarkerClick(marker(3))
        idle()
        assertEquals(3, map.binding.shopList.currentItem)
        assertEquals("D", detail.text)
        assertTrue(ShadowLog.getLogsForTag("YLShopFragment").single().msg.endsWith("category=shop label=D"))
        map.onMarkerClick(marker(3)) // the list is there already: no second event
        idle()
        assertEquals(1, ShadowLog.getLogsForTag("YLShopFragment").size)
        // Unlike the map opened for a detail in the next test, here the card's text changes but
        // the card is not made visible.
        assertFalse(map.binding.detailCard.visibility == View.VISIBLE)
    }

    @Test
    fun pinOnAMapOpenedFromADetailShowsTheDetail() {
        // The map is opened by itself with the Detail transition type and two shops.
        val (_, map) = open<YLShopMapFragment>("shops" to "A~1~1|B~2~2", "mapTransitionType" to "Detail")
        val detail = map.binding.detailCard.all<TextView>().single()
        assertEquals("", detail.text.toString()) // no detail is requested on the way in
        // Here a pin shows the detail card and leaves the list on its first shop.
        map.onMarkerClick(marker(1))
        idle()
        assertEquals(View.VISIBLE, map.binding.detailCard.visibility)
        assertEquals(0, map.binding.shopList.currentItem)
    }
}
