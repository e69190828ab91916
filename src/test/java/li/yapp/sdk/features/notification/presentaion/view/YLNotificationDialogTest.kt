/*
 * Opens the notification dialog through the app's screen launcher with a title, a body and a link,
 * and can recreate the activity first. Each case checks that the title and body are on screen and
 * taps the click layer. It then reads the next started activity from the Robolectric shadow, so
 * the routing choice is checked without leaving the test.
 */
package li.yapp.sdk.features.notification.presentaion.view

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.R
import li.yapp.sdk.StartApp
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLNotificationDialogTest {
    /**
     * Returns the host activity and the dialog after the tap. With rotated set, the dialog found
     * is the one restored into the recreated activity, so its link must have survived recreation.
     */
    private fun tapContent(url: String, rotated: Boolean = false): Pair<FragmentActivity, YLNotificationDialog> {
        val screen = StartApp.openScreen(YLNotificationDialog::class.java.name,
            StartApp.bundle("title=Sale today,body=Half price until 8 pm,url=$url"))
        val activity = (if (rotated) screen.recreate() else screen).get() as FragmentActivity
        assertTrue(StartApp.texts(activity).containsAll(listOf("Sale today", "Half price until 8 pm")))
        // single() fails the test when the activity holds no fragment or more than one, so the
        // dialog must be its only fragment.
        val dialog = activity.supportFragmentManager.fragments.single() as YLNotificationDialog
        dialog.requireView().requireViewById<android.view.View>(R.id.click_layer).performClick()
        return activity to dialog
    }

    @Test
    fun contentTapRedirectsAnApiLinkInAppOpensAWebPageInTheWebScreenAndCloses() {
        val (activity, dialog) = tapContent("https://localhost/news/sale")
        val redirect = shadowOf(activity).nextStartedActivity
        assertEquals(YLFragmentBaseActivity::class.java.name, redirect.component!!.className)
        assertTrue(redirect.getStringExtra(Router.EXTRA_ENTRY)!!.contains("https://localhost/news/sale"))
        // Settling lets the dismissal run before the dialog is read, and the test expects it gone
        // after a localhost link.
        StartApp.settle(activity, false)
        assertNull(dialog.dialog)

        // A link on any other host is expected to open the full-screen activity hosting the tab
        // web view fragment.
        val (web, _) = tapContent("https://example.com/sale")
        val page = shadowOf(web).nextStartedActivity
        assertEquals(FullScreenFragmentActivity::class.java.name, page.component!!.className)
        assertEquals(TabWebViewFragment::class.java.name, page.getStringExtra(FullScreenFragmentActivity.EXTRA_FRAGMENT_CLASS))
    }

    @Test
    fun afterARotationAContentTapOpensTheLinkFromTheDialogShown() {
        val (activity, _) = tapContent("https://localhost/news/sale", rotated = true)
        assertEquals(YLFragmentBaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
