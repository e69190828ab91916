/*
 * Drives the category picker end to end under Robolectric. It opens the shop list, clicks its
 * filter button, builds the filter activity from the intent the list started, and taps into the
 * picker. Screens keeps the list activity, that intent and the filter's controller, so helpers can
 * reach the list fragment, the filter's shared search view model, the picker and its per-level
 * child pages. Loading and page moves are asynchronous, so every step waits through waitFor.
 * Results reach the list only when searchList hands the filter's result back by hand.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import app.click.withText
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.R
import li.yapp.sdk.StartApp
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The category picker, opened from the list's filter screen on the API stand-in's categories. */
@RunWith(RobolectricTestRunner::class)
class YLEcConnectCategoryFragmentTest {
    /**
     * Every member except the constructor values is a getter, so each read looks up fragments
     * afresh. That keeps them valid after recreate() replaces the fragments, and it lets picker
     * read as null once the picker has closed.
     */
    private class Screens(val activity: FragmentActivity, val intent: Intent, val filterScreen: ActivityController<FullScreenFragmentActivity>) {
        val filter: FragmentActivity get() = filterScreen.get()
        val list get() = activity.supportFragmentManager.fragments.first() as YLEcConnectListFragment
        /**
         * ViewModelProvider on the filter activity returns the activity-scoped instance that the
         * filter's fragments share, so selectedParams shows what the picker committed.
         */
        val selection get() = ViewModelProvider(filter)[YLEcConnectSearchViewModel::class.java]
        val picker get() = filter.supportFragmentManager.fragments.filterIsInstance<YLEcConnectCategoryFragment>().firstOrNull()
        val pager get() = picker!!.requireView().requireViewById<ViewPager>(R.id.category_pager)
        /**
         * Finds the child page whose view model position matches the pager position. first throws
         * if that level has no fragment yet, so callers wait for the pager before reading a level.
         */
        fun level(position: Int) = picker!!.childFragmentManager.fragments
            .filterIsInstance<YLEcConnectCategoryChildFragment>().first { it.viewModel.position == position }.requireView()
        fun rows(position: Int) = level(position).requireViewById<View>(R.id.list)
    }

    /**
     * Polls up to 1500 times, each time running the main looper 20 ms ahead and sleeping 5 ms of
     * real time. That gives about 30 s of looper time, roughly 7.5 s of wall time, before the test
     * fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(1500) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // idleFor only runs the main looper, so the real sleep gives work on other threads
            // time to finish.
            Thread.sleep(5)
        }
        fail("timed out")
    }

    /** Taps the row (or button) that shows [text], once it shows. */
    private fun View.tap(text: String) {
        waitFor { withText(text) != null }
        // Climbs from the view showing the text through its parents to the first one with a click
        // listener, because the text view inside a row need not be the clickable view. It throws
        // if no view up to the root has a listener.
        generateSequence(withText(text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /** The list of the shop tab, and its filter screen opened on the categories' picker. */
    private fun openPicker(): Screens {
        val activity = StartApp.openScreen(YLEcConnectListFragment::class.java.name, bundleOf(
            YLEcConnectListFragment.ARGUMENT_URI to "https://localhost/api/v1/ecconnect/list/shop",
            YLEcConnectListFragment.ARGUMENT_TITLE to "Shop",
        )).get() as FragmentActivity
        (activity.supportFragmentManager.fragments.first() as YLEcConnectListFragment).binding.filter.performClick()
        // Robolectric records the started activity but does not launch it, so the filter screen is
        // built here from that intent and brought to resumed with setup().
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        val screens = Screens(activity, intent, Robolectric.buildActivity(FullScreenFragmentActivity::class.java, intent).setup())
        screens.filter.window.decorView.tap("Categories")
        waitFor { screens.picker?.view != null }
        return screens
    }

    private fun Screens.title(position: Int) = level(position).requireViewById<TextView>(R.id.child_title).text.toString()

    /** OK on the filter screen, and its result handed to the list. */
    private fun Screens.searchList() {
        filter.window.decorView.tap("OK")
        // Delivers the filter's result intent to the list activity as a RESULT_OK answer to the
        // same intent the list started.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
    }

    @Test
    fun categoryTwoLevelsDownGoesToTheFilterAndSearchesTheList() {
        val screens = openPicker()
        assertEquals("Categories", screens.title(0))
        screens.rows(0).tap("Tops")
        // Tapping a group that has categories pages the picker to level 1 instead of closing it.
        waitFor { screens.pager.currentItem == 1 }
        assertEquals("Tops", screens.title(1))
        screens.rows(1).tap("T-shirt")
        // Picking a leaf closes the picker, and its lowercase value is stored under the category
        // key.
        waitFor { screens.picker == null }
        assertEquals(mapOf("category" to listOf("t-shirt")), screens.selection.selectedParams.value)

        screens.searchList()
        // The list reloads with the t-shirt filter and shows 4 items, each with T-shirt as its
        // subtitle.
        waitFor { screens.list.binding.totalCount.text.toString() == "4 items" }
        assertTrue(screens.list.viewModel.productListCells.value!!.all { it.subTitle == "T-shirt" })
    }

    @Test
    fun backStepsUpALevelThenClosesWithoutAPickAndALevelsOwnRowPicksItsGroup() {
        val screens = openPicker()
        screens.rows(0).tap("Accessories")
        waitFor { screens.pager.currentItem == 1 }
        // Made again, as on turning the device, it keeps its levels and still steps back.
        screens.filterScreen.recreate()
        // After recreation the picker is a new fragment, so the test waits for both its view and
        // the restored page 1.
        waitFor { screens.picker?.view != null && screens.pager.currentItem == 1 }
        screens.level(1).requireViewById<View>(R.id.back_button).performClick()
        // Back on level 1 returns to page 0 and drops the deeper page, so the adapter count falls
        // to 1.
        waitFor { screens.pager.currentItem == 0 && screens.pager.adapter!!.count == 1 }
        assertEquals("Categories", screens.title(0))
        screens.level(0).requireViewById<View>(R.id.back_button).performClick()
        waitFor { screens.picker == null }
        // Back on the top level closes the picker without committing anything, so the selection
        // stays empty.
        assertEquals(emptyMap<String, List<String>>(), screens.selection.selectedParams.value)

        // Opened again: the group's own row, above its categories, picks the whole group.
        screens.filter.window.decorView.tap("Categories")
        waitFor { screens.picker?.view != null }
        screens.rows(0).tap("Tops")
        waitFor { screens.pager.currentItem == 1 }
        // On level 1 the group's own row, titled like the group, commits the whole group. The list
        // then counts 8 items, against 4 for the t-shirt category alone.
        screens.rows(1).tap("Tops")
        waitFor { screens.picker == null }
        screens.searchList()
        waitFor { screens.list.binding.totalCount.text.toString() == "8 items" }
    }
}
