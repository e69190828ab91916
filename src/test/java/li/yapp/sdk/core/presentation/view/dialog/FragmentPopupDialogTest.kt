/*
 * Opens FragmentPopupDialog through StartApp.openScreen, which hosts it in
 * FullScreenFragmentActivity. The tests check that it loads its API URI in a child page's WebView
 * and stays open while a redirect fails. They also check that it closes once a redirect succeeds,
 * and that its button closes it. View lookups walk the whole tree depth first and take the first
 * view of the wanted type.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.StartApp
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.model.gson.YLCommonEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FragmentPopupDialogTest {
    private fun open(args: Bundle): Pair<FragmentActivity, FragmentPopupDialog> {
        // openScreen hosts the dialog fragment and settles the main looper, and single() fails
        // unless exactly one popup is attached.
        val activity = StartApp.openScreen(FragmentPopupDialog::class.java.name, args).get() as FragmentActivity
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<FragmentPopupDialog>().single()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun showsThePageOfItsApiUriAndClosesOnceARedirectSucceeds() {
        val uri = Uri.parse("https://localhost/popup/1")
        val (activity, popup) = open(bundleOf(FragmentPopupDialog.ARGS_API_URI to uri))
        assertEquals(uri, popup.apiUri)
        // The popup holds exactly one child fragment, and that fragment's view contains the
        // WebView that loaded the URI.
        val page = popup.childFragmentManager.fragments.single().requireView()
        assertEquals(uri.toString(), shadowOf(page.findViewByType<WebView>()).lastLoadedUrl)

        val entry = YLCommonEntry().apply { title = "News" }
        // checkActivities(true) makes starting an activity the manifest does not declare throw, so
        // the redirect to a bare Activity fails.
        shadowOf(activity.application).checkActivities(true)
        val failed = YLRedirectConfig.from(activity).entry(entry).activityClass(Activity::class.java).redirect()
        assertTrue(failed is Router.RedirectResult.Failure)
        idle()
        assertTrue(popup.requireDialog().isShowing)

        // The same entry with no activity class given succeeds, and once the looper idles the
        // popup is gone.
        assertSame(Router.RedirectResult.Success, YLRedirectConfig.from(activity).entry(entry).redirect())
        idle()
        // The dialog may be null once dismissed, so a null dialog counts as closed.
        assertFalse(popup.dialog?.isShowing == true)
    }

    @Test
    fun withoutAUriItsUriIsEmptyAndItsCloseButtonClosesIt() {
        val (_, popup) = open(Bundle())
        // With no ARGS_API_URI argument, apiUri is the shared Uri.EMPTY instance itself.
        assertSame(Uri.EMPTY, popup.apiUri)
        val window = popup.requireDialog()
        window.window!!.decorView.findViewByType<Button>().performClick()
        idle()
        assertFalse(window.isShowing)
    }

    /**
     * Takes the first match in depth-first order and throws if the tree holds no view of type T.
     */
    private inline fun <reified T> android.view.View.findViewByType(): T = findAll(this).filterIsInstance<T>().first()

    /**
     * Lists the view itself, then each child's subtree in child order.
     */
    private fun findAll(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { findAll(group.getChildAt(it)) } } ?: emptyList())
}
