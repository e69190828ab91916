/*
 * Robolectric tests that open each screen through StartApp and click its views by their text,
 * including texts read from string resources. They check the state that results or the intent the
 * click starts, taken from shadowOf(...).nextStartedActivity. The tests cover tab and option
 * picks, navigation links, back, restart, the point card, the legal link and the animated button.
 */
package app.click

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.R
import li.yapp.sdk.StartApp
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's navigation and plain screens, each click through the listener that the screen sets. */
@RunWith(RobolectricTestRunner::class)
class NavigationClicksTest {
    /**
     * Builds the arguments from StartApp.bundle's string form, for example "tabs=Home|Shop|News",
     * and casts the started screen to FragmentActivity.
     */
    private fun open(screen: Class<*>, args: String) = StartApp.openScreen(screen.name, StartApp.bundle(args)).get() as FragmentActivity

    @Test
    fun tabAndOptionButtonsPickByTheirTagAndATagThatIsNoNumberThrows() {
        val main = open(YLMainActivity::class.java, "tabs=Home|Shop|News")
        val root = main.supportFragmentManager.fragments.single() as YLRootFragment
        main.click("News")
        // News is index 2 in Home|Shop|News.
        assertEquals(2, root.selectedTab)
        assertTrue((main.window.decorView.withText("News") as Button).isSelected)

        val product = open(YLProductFragment::class.java, "options=S|M|L")
        product.click("M")
        assertTrue("Picked: M" in StartApp.texts(product))

        val shop = main.window.decorView.withText("Shop") as Button
        // A tag that is not a number makes the click throw NumberFormatException, and the tab
        // selected before, 2, stays selected.
        shop.tag = "Shop"
        assertThrows(NumberFormatException::class.java) { shop.performClick() }
        assertEquals(2, root.selectedTab)
    }

    @Test
    fun aNavigationItemOpensAWebLinkFullScreenAndRedirectsAnyOther() {
        // Holds three items: a link outside the app, a local coupon link and an item with no link.
        val navigation = """[{"title":"Web","link":[{"_href":"https://example.org/page"}]},
            |{"title":"Coupons","link":[{"_href":"https://localhost/coupon/list"}]},{"title":"Empty"}]""".trimMargin()
        val root = StartApp.openScreen(YLRootFragment::class.java.name, bundleOf("tabs" to "Home", "navigation" to navigation)).get()

        root.click("Web")
        val web = shadowOf(root).nextStartedActivity
        // The outside link opens full screen, with its URL passed as ARGS_URL in the fragment
        // arguments.
        assertEquals(FullScreenFragmentActivity::class.java.name, web.component!!.className)
        assertEquals("https://example.org/page", web.getBundleExtra(FullScreenFragmentActivity.EXTRA_FRAGMENT_ARGUMENTS)!!.getString("ARGS_URL"))

        // Both the local link and the item with no link redirect to YLFragmentBaseActivity. The
        // redirect hides the navigation bar with "1" and carries the item's entry, which holds its
        // title.
        for (title in listOf("Coupons", "Empty")) {
            root.click(title)
            val redirect = shadowOf(root).nextStartedActivity
            assertEquals(YLFragmentBaseActivity::class.java.name, redirect.component!!.className)
            assertEquals("1", redirect.getStringExtra(YLFragmentBaseActivity.NO_NAVIGATION_BAR))
            assertTrue(redirect.getStringExtra(Router.EXTRA_ENTRY)!!.contains(title))
        }
    }

    @Test
    fun theBackButtonFinishesTheRedirectedScreen() {
        val host = StartApp.openScreen(YLFragmentBaseActivity::class.java.name,
            bundleOf(Router.EXTRA_ENTRY to """{"title":"Shop","link":[{"_href":"https://localhost/shop"}]}""")).get()
        host.click(host.getString(R.string.fragment_back))
        assertTrue(host.isFinishing)
    }

    @Test
    fun restartStartsTheAppAgainAndDropsThePendingDialog() {
        val main = open(YLMainActivity::class.java, "")
        val dialog = AlertDialog.Builder(main).setMessage("Later").create()
        main as YLMainActivity
        val pending = YLMainActivity.PendingDialog(dialog)
        // A pending dialog is set before the restart so that its cancellation can be checked.
        main.pendingDialog = pending

        main.click(main.getString(R.string.main_restart))
        val restart = shadowOf(main).nextStartedActivity
        // Only the CLEAR_TASK bit is checked; the mask leaves any other flags free.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertTrue(main.isFinishing)
        // The pending dialog must be cancelled with reason 3 and then cleared.
        assertEquals(3, pending.cancelReason)
        assertNull(main.pendingDialog)
    }

    @Test
    fun thePointCardButtonOpensThePartnerAppOnlyWhenItIsInstalled() {
        val main = open(YLMainActivity::class.java, "tabs=Home")
        main.click(main.getString(R.string.main_point_card))
        // Without the partner app installed, the click starts nothing.
        assertNull(shadowOf(main).nextStartedActivity)

        val partner = main.getString(R.string.point_card_app_package)
        val card = ComponentName(partner, "$partner.Card")
        // Registers an activity with a MAIN/LAUNCHER filter under the partner package, so that a
        // launch intent for it resolves.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(card)
            addIntentFilterForActivity(card, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        main.click(main.getString(R.string.main_point_card))
        assertEquals("$partner.Card", shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theLegalPageOpensTheAppMakersSiteOutside() {
        val legal = open(YLLegalFragment::class.java, "")
        legal.click(legal.getString(R.string.legal_app_maker))
        val site = shadowOf(legal).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals(Uri.parse("https://app-maker.example/"), site.data)
    }

    @Test
    fun anAnimationButtonPassesOneTapOnAndTakesTapsAgainOnceItsAnimationEnds() {
        // A standalone button, with no screen around it.
        val button = YLAnimationImageButton(RuntimeEnvironment.getApplication())
        var taps = 0
        button.setOnClickListener { taps++ }
        button.performClick()
        assertEquals(1, taps)
        // During its animation the button takes no taps; ending the animation makes it clickable
        // again.
        assertFalse(button.isClickable)
        assertTrue(button.clickAnimation.isStarted)
        button.clickAnimation.end()
        assertTrue(button.isClickable)
    }
}
