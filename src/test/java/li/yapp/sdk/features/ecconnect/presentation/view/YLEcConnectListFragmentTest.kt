/*
 * Exercises the shop list screen under Robolectric against the local ApiServer. It covers paging,
 * pull to refresh, reload, recreation, failed loads, favourites, free-word search with its
 * history, and multi-value filters. Each test opens the list through StartApp.openScreen with a
 * list URI and a title. Some tests turn the API off through the start.api system property, and
 * apiBackUp clears it after every test. Screens the list starts for a result are built by hand
 * from the captured intent, and their result is handed back with receiveResult.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import app.click.withText
import app.click.click
import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import li.yapp.sdk.R
import li.yapp.sdk.StartApp
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment.Companion.KEY_MODIFIED_SEARCH_PARAM
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel.State
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class YLEcConnectListFragmentTest {
    /**
     * The list URI. A query string appended to it carries an initial filter, as in color=red,blue.
     */
    private val shop = "https://localhost/api/v1/ecconnect/list/shop"

    @After
    fun apiBackUp() {
        // Clears the property so that a test which turned the API off does not carry that into
        // later tests.
        System.clearProperty("start.api")
    }

    private fun listScreen(uri: String) = StartApp.openScreen(
        YLEcConnectListFragment::class.java.name,
        bundleOf(YLEcConnectListFragment.ARGUMENT_URI to uri, YLEcConnectListFragment.ARGUMENT_TITLE to "Shop"),
    )

    private fun open(uri: String): FragmentActivity = listScreen(uri).get() as FragmentActivity

    private fun FragmentActivity.list() = supportFragmentManager.fragments.first() as YLEcConnectListFragment

    private fun YLEcConnectListFragment.cells() = viewModel.productListCells.value.orEmpty()

    /**
     * Counts the server log entries that equal a successful GET of the list path, so a reload
     * shows up as that count growing by one.
     */
    private fun listRequests() = ApiServer.start().requests().count { it == "GET /api/v1/ecconnect/list/shop 200" }

    private fun waitFor(condition: () -> Boolean) {
        repeat(1500) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        fail("timed out")
    }

    /** Opens the screen that the list started for a result. */
    private fun FragmentActivity.startedScreen(): Pair<android.content.Intent, FragmentActivity> {
        // nextStartedActivityForResult takes the next recorded start, so a second call would not
        // return this one again.
        val intent = shadowOf(this).nextStartedActivityForResult.intent
        return intent to Robolectric.buildActivity(FullScreenFragmentActivity::class.java, intent).setup().get()
    }

    @Test
    fun listLoadsItsSearchPagesOnRefreshesAndReloads() {
        // With the color=red,blue filter the server reports 12 matches, and the first page holds
        // 10 of them.
        val activity = open("$shop?color=red,blue")
        val list = activity.list()
        assertEquals("12 items", list.binding.totalCount.text.toString())
        assertEquals(10, list.cells().size)
        assertTrue(list.cells().all { it.title.startsWith("Red") || it.title.startsWith("Blue") })
        assertEquals("Shop", activity.title)

        // Scrolling to the last row brings page 2 and the arrow back to the top; no page past the count.
        list.binding.productList.scrollBy(0, 5000)
        waitFor { list.cells().size == 12 }
        assertEquals(View.VISIBLE, list.binding.upwardsArrow.visibility)
        // The request count taken here shows, after a second scroll and a settle, that no page
        // beyond the total of 12 was asked for.
        val requests = ApiServer.start().requests().size
        list.binding.productList.scrollBy(0, 5000)
        StartApp.settle(activity, false)
        assertEquals(requests, ApiServer.start().requests().size)
        list.binding.upwardsArrow.performClick()
        waitFor { list.binding.upwardsArrow.visibility == View.GONE }

        // Pulling refreshes page 1; reloading asks for it again.
        list.viewModel.refreshListener.onRefresh()
        // onRefresh moves the state to Loading at once, before the reload's answer arrives.
        assertEquals(State.Loading, list.viewModel.state.value)
        waitFor { list.viewModel.state.value is State.Loaded && list.cells().size == 10 }
        val loads = listRequests()
        // reloadData asks for page 1 again, which is seen as exactly one more list request.
        list.reloadData()
        waitFor { listRequests() == loads + 1 }
        waitFor { list.viewModel.state.value is State.Loaded }
    }

    @Test
    fun afterARotationAProductTapOpensItsDetail() {
        // The screen is recreated before any tap, as on rotation, so the click has to reach the
        // new fragment's row handler.
        val activity = listScreen(shop).recreate().get() as FragmentActivity
        StartApp.settle(activity, false)
        activity.list().binding.productList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The detail starts as a plain activity rather than for a result, and the fragment it
        // hosts is named by EXTRA_FRAGMENT_CLASS.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(YLEcConnectDetailFragment::class.java.name, detail.getStringExtra(FullScreenFragmentActivity.EXTRA_FRAGMENT_CLASS))
    }

    @Test
    fun failedLoadShowsTheErrorAndItsReloadLoadsTheList() {
        // With the API off, the first load ends in State.Error and shows its message.
        System.setProperty("start.api", "off")
        val activity = open(shop)
        val list = activity.list()
        assertTrue(list.viewModel.state.value is State.Error)
        assertTrue(StartApp.texts(activity).contains("The products could not be loaded."))

        // Starting the server again lets Reload succeed. The unfiltered shop counts 24 items and
        // shows 10 on page 1.
        ApiServer.start()
        activity.click("Reload")
        waitFor { list.binding.totalCount.text.toString() == "24 items" }
        assertEquals(10, list.cells().size)
    }

    @Test
    fun favouriteIsSetThroughTheApiAndPutBackWhenRefused() {
        val list = open(shop).list()
        // Reads the favourite checkbox of a row that is on screen. The row must be laid out, or
        // the !! throws.
        fun box(position: Int) = list.binding.productList.findViewHolderForAdapterPosition(position)!!
            .itemView.requireViewById<CheckBox>(R.id.product_favorite)
        box(0).performClick()
        waitFor { list.cells()[0].isFavorite }
        val loads = listRequests()
        list.reloadData()
        waitFor { listRequests() == loads + 1 }
        waitFor { list.viewModel.state.value is State.Loaded }
        // The reload confirms that the server stored the favourite and that it is not only set on
        // the local cell.
        assertTrue("the server keeps it", list.cells()[0].isFavorite)

        // With the server stopped, the second tap fails: the box unchecks again, the cell stays
        // unfavoured, and a message is shown.
        ApiServer.stop()
        box(1).performClick()
        waitFor { !box(1).isChecked }
        assertFalse(list.cells()[1].isFavorite)
        waitFor { StartApp.texts(list.requireActivity()).contains("The favourite could not be changed.") }
    }

    @Test
    fun freeWordSearchIsSavedToHistoryAndSearchesTheList() {
        val activity = open(shop)
        val list = activity.list()
        list.binding.search.performClick()
        val (intent, search) = activity.startedScreen()
        val field = search.requireViewById<EditText>(R.id.search_text)
        // The surrounding spaces are trimmed, so both the history row and the search param hold
        // "sweater".
        field.setText("  sweater ")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { search.isFinishing }

        // Opens the history database file read-only to check the word the DAO wrote.
        val history = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath(EcConnectSearchHistoryDao.DATABASE_NAME).path, null, SQLiteDatabase.OPEN_READONLY)
        history.rawQuery("SELECT word FROM ${EcConnectSearchHistoryDao.TABLE}", null).use { assertTrue(it.moveToFirst()); assertEquals("sweater", it.getString(0)) }
        val result = shadowOf(search).resultIntent
        @Suppress("DEPRECATION")
        assertEquals("sweater", result.getParcelableExtra<SearchParam>(KEY_MODIFIED_SEARCH_PARAM)!!.freeWord)

        // Handing the result back makes the list search for the word: it counts 4 items and shows
        // the word in its search field.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, result)
        waitFor { list.binding.totalCount.text.toString() == "4 items" }
        assertEquals("sweater", list.binding.search.text.toString())
    }

    private fun tap(rows: RecyclerView, x: Float, y: Float) {
        // Sends a down and then an up at one point, which is a tap as the list's touch handling
        // sees it, instead of calling performClick on a row.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) rows.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }

    private fun tap(rows: RecyclerView, position: Int) {
        val row = rows.findViewHolderForAdapterPosition(position)!!.itemView
        // Taps the centre of the row, in the RecyclerView's coordinates.
        tap(rows, row.left + row.width / 2f, row.top + row.height / 2f)
    }

    /**
     * Returns the positions of the rows whose check mark is visible. Every row up to itemCount
     * must be bound, or the !! throws.
     */
    private fun checked(rows: RecyclerView) = (0 until rows.adapter!!.itemCount).filter {
        rows.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<View>(R.id.check).visibility == View.VISIBLE
    }

    @Test
    fun filterPicksSeveralValuesClearsAndHandsThemToTheList() {
        val activity = open(shop)
        val list = activity.list()
        list.binding.filter.performClick()
        val (intent, filter) = activity.startedScreen()
        val selection = ViewModelProvider(filter)[YLEcConnectSearchViewModel::class.java]

        // Colours, in the order the shop's products have them: blue, green, black, red.
        filter.click("Colour")
        // Waits until all four colour rows are bound.
        waitFor { filter.findViewById<RecyclerView>(R.id.list)?.findViewHolderForAdapterPosition(3) != null }
        val colours = filter.requireViewById<RecyclerView>(R.id.list)
        tap(colours, 0)
        tap(colours, 2)
        // A tap near the bottom edge, below the last row, must change nothing, so the checked rows
        // stay 0 and 2.
        tap(colours, colours.width / 2f, colours.height - 1f)
        waitFor { checked(colours) == listOf(0, 2) }
        // Clear unchecks every row of the list on screen.
        filter.click("Clear")
        waitFor { checked(colours).isEmpty() }
        tap(colours, 1)
        tap(colours, 3)
        waitFor { checked(colours) == listOf(1, 3) }
        // OK returns to the filter's top level, seen by its Category label. The selection then
        // holds green and red, the colours at rows 1 and 3.
        filter.click("OK")
        waitFor { filter.window.decorView.withText("Category") != null }
        assertEquals(mapOf("color" to listOf("green", "red")), selection.selectedParams.value)

        // Back hands the choice on too: categories sweater, cap, ...
        filter.click("Category")
        waitFor { filter.findViewById<RecyclerView>(R.id.list)?.findViewHolderForAdapterPosition(1) != null }
        tap(filter.requireViewById<RecyclerView>(R.id.list), 1)
        waitFor { checked(filter.requireViewById<RecyclerView>(R.id.list)) == listOf(1) }
        // Back also keeps the choice, so category holds cap, the value at row 1.
        filter.onBackPressedDispatcher.onBackPressed()
        waitFor { filter.window.decorView.withText("Category") != null }
        assertEquals(listOf("cap"), selection.selectedParams.value!!["category"])

        filter.click("OK")
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        waitFor { list.binding.totalCount.text.toString() == "4 items" }
        // The list applies both filters together: every cell is a green or red cap.
        assertTrue(list.cells().all { it.subTitle == "Cap" && (it.title.startsWith("Green") || it.title.startsWith("Red")) })
    }
}
