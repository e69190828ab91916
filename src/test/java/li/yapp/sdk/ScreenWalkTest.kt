package li.yapp.sdk

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebView
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.click.waitFor
import app.click.withText
import li.yapp.sdk.core.presentation.view.SplashActivity
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialog
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment
import li.yapp.sdk.features.video.presentation.view.YLVideoPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The walk from the start on a phone of 360 by 740 dp, by touch: on each screen every control and
 * text shown has a size and lies on its window, and every control takes a finger's press at its
 * middle; each touch followed leads where it should.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    @Test
    fun eachScreenFromTheStartIsUsableOnAPhone() {
        usable(StartApp.openScreen(SplashActivity::class.java.name, bundleOf()).get())

        // once activation has passed: the main screen's tabs, and a navigation entry to its page and back
        val main = open(YLMainActivity::class.java.name, bundleOf("tabs" to "Home|Shop|News",
            "navigation" to """[{"title":"Coupons","link":[{"_href":"https://localhost/coupon/list"}]}]"""))
        tap(main, "News")
        assertEquals(2, (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<YLRootFragment>().single().selectedTab)
        tap(main, "Coupons")
        assertTrue(started(main) is YLFragmentBaseActivity)

        // a notification's dialog, to its page under the navigation bar, and back
        val notice = open(YLNotificationDialog::class.java.name, StartApp.bundle("title=Sale today,body=Half price until 8 pm,url=https://localhost/news/sale"))
        tap(notice, "Sale today")
        val page = started(notice)
        tap(page, page.getString(R.string.fragment_back))
        assertTrue(page.isFinishing)

        open(YLAuthActivity::class.java.name, bundleOf())

        val list = open(YLEcConnectListFragment::class.java.name, bundleOf(YLEcConnectListFragment.ARGUMENT_URI to
            "https://localhost/api/v1/ecconnect/list/shop", YLEcConnectListFragment.ARGUMENT_TITLE to "Shop"))
        tap(list, list.getString(R.string.ec_connect_list_filter))
        val filter = started(list)
        tap(filter, "Colour")
        assertTrue(windows(filter).any { it.withText("Blue") != null })

        val news = open(YLPrSearchActivity::class.java.name, StartApp.bundle("EX_REQUEST_URL=https://localhost/news/search"))
        news.requireViewById<EditText>(R.id.search_bar_text).apply { touch(this); setText("tokyo"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        waitFor { news.requireViewById<RecyclerView>(R.id.result_list).childCount == 2 }
        usable(news)

        // the bookshelf: a series, one of its books in the reader, and the reader's page list
        val shelf = open(YLBookFragment::class.java.name, StartApp.bundle("api_url=book/shelf"))
        waitFor { shelf.requireViewById<ListView>(R.id.list).childCount == 2 }
        tap(shelf, "Samples")
        tap(shelf, "Comic")
        val reader = started(shelf)
        waitFor { "4 pages" in StartApp.texts(reader) }
        tap(reader, reader.getString(R.string.book_reader_page_list))

        open(Form2Fragment::class.java.name, bundleOf("url" to "form2/contact"))

        // a product's share button, to the share menu over it
        val product = open(YLProductDetailVerticalFragment::class.java.name, StartApp.bundle("items=Tea|Coffee,position=1"))
        tap(product, product.requireViewById<View>(R.id.toolbar_action_button))
        assertTrue(windows(product).any { it.withText("Other app") != null })

        val frames = open(YLPhotoFrameFragment::class.java.name, StartApp.bundle("api_url=photoframe/spring"))
        waitFor { frames.requireViewById<RecyclerView>(R.id.frame_list).childCount == 3 }
        usable(frames)
        open(YLHomeHorizontalFragment::class.java.name, StartApp.bundle("api_url=home/top"))
        open(YLVideoPlayerFragment::class.java.name, bundleOf())
    }

    private fun open(screen: String, args: android.os.Bundle): Activity = StartApp.openScreen(screen, args).get().also { usable(it) }

    /** The activity that [from] started last, made and shown. */
    private fun started(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(from).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        StartApp.settle(activity, false)
        return activity.also { usable(it) }
    }

    /** Taps the word [text] by a finger at its middle, and checks the screen it leaves. */
    private fun tap(activity: Activity, text: String) =
        tap(activity, windows(activity).firstNotNullOfOrNull { it.withText(text) } ?: throw AssertionError("no \"$text\" on ${activity.localClassName}"))

    private fun tap(activity: Activity, shown: View) {
        waitFor { generateSequence(shown) { it.parent as? View }.all { it.isEnabled } }
        assertTrue("$shown takes no touch on ${activity.localClassName}", takesTouch(shown))
        touch(shown)
        StartApp.settle(activity, false)
        usable(activity)
    }

    /** The activity's window, then each dialog's shown over it. */
    private fun windows(activity: Activity): List<View> = listOf(activity.window.decorView) +
        ((activity as? FragmentActivity)?.supportFragmentManager?.let { dialogs(it) }.orEmpty())

    private fun dialogs(manager: FragmentManager): List<View> = manager.fragments.flatMap { fragment ->
        listOfNotNull((fragment as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView) + dialogs(fragment.childFragmentManager)
    }

    private fun usable(activity: Activity) {
        val screen = activity.resources.displayMetrics.let { Rect(0, 0, it.widthPixels, it.heightPixels) }
        for (window in windows(activity)) check(activity, window, screen)
    }

    /** Each control and text under [view] that shows: not 0 px, its middle on [area], and each control pressed. */
    private fun check(activity: Activity, view: View, area: Rect, scrolled: Boolean = false) {
        // a control turned off is moved aside by its screen; Robolectric's web view measures and draws nothing
        if (!view.isShown || !view.isEnabled || view is WebView) return
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val box = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        if (scrolled && !area.contains(box.centerX(), box.centerY())) return // reached by scrolling
        val control = view.isClickable
        if (control || (view is TextView && view.text.isNotEmpty())) {
            val name = "${view.javaClass.simpleName} ${runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")} \"${(view as? TextView)?.text ?: ""}\" on ${activity.localClassName}"
            assertTrue("$name is 0 px: $box", view.width > 0 && view.height > 0)
            assertTrue("$name is off the screen: $box", area.contains(box.centerX(), box.centerY()))
            assertTrue("$name ${if (control) "takes no touch" else "lies under a control"}", takesTouch(view, control))
        }
        if (view !is ViewGroup) return
        val scrolls = view is RecyclerView || view is AdapterView<*> || view is ScrollView || view is HorizontalScrollView || view is ViewPager
        val inner = if (scrolls) Rect(box).apply { intersect(area) } else area
        for (i in 0 until view.childCount) check(activity, view.getChildAt(i), inner, scrolled || scrolls)
    }

    /**
     * Whether a finger at the middle of [view] reaches it, a part of it or the control that holds it.
     * With [control] false, a view that takes no touch is right where none does, or where it lies over
     * a group that takes them (a row, a backdrop), but not on a control's face nor under a control.
     */
    private fun takesTouch(view: View, control: Boolean = true): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val taker = taker(view.rootView, at[0] + view.width / 2, at[1] + view.height / 2) ?: return !control
        if (generateSequence(taker) { it.parent as? View }.any { it === view } || generateSequence(view) { it.parent as? View }.any { it === taker }) return true
        return !control && taker is ViewGroup && !drawnOver(taker, view)
    }

    /** Whether [over] is drawn after [under]: of the two branches of their window that hold them, the raised one, or else the later. */
    private fun drawnOver(over: View, under: View): Boolean {
        val overs = generateSequence(over) { it.parent as? View }.toList().asReversed()
        val unders = generateSequence(under) { it.parent as? View }.toList().asReversed()
        val split = overs.indices.first { overs[it] !== unders[it] }
        val parent = overs[split - 1] as ViewGroup
        val order = drawingOrder(parent)
        return order.indexOf(overs[split]) > order.indexOf(unders[split])
    }

    /** The topmost view at (x, y) of the window that takes a touch there, as a view group hands it down. */
    private fun taker(view: View, x: Int, y: Int): View? {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        if (view.visibility != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
        if (view is ViewGroup) {
            for (child in drawingOrder(view).asReversed()) {
                taker(child, x, y)?.let { return it }
            }
        }
        return view.takeIf { it.isClickable || it.isLongClickable }
    }

    /** The children of [group] as they are drawn: a raised child after the others, else in their order. */
    private fun drawingOrder(group: ViewGroup) = (0 until group.childCount).map { group.getChildAt(it) }.sortedBy { it.z }

    /** A finger's tap at the middle of [view], through its window. */
    private fun touch(view: View) {
        val window = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 10L))
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
