/*
 * Robolectric tests that open three screens through StartApp, make their content load fail or come
 * back empty, and check that each screen's reload control fetches again. The home and notification
 * screens are opened with the start.api property off, so the first load fails and a Reload or
 * Retry text appears. ApiServer.start() is called before that text is clicked, and requests()
 * counts GETs per path in the server's request log. The atom test fails its WebView by calling the
 * client's onReceivedError directly, then checks that Retry calls reload once.
 */
package app.click

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import apiserver.ApiServer
import li.yapp.sdk.R
import li.yapp.sdk.StartApp
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Screens that load their content again from their reload buttons. */
@RunWith(RobolectricTestRunner::class)
class ReloadClicksTest {
    /**
     * Runs after every test, so ApiServer.start() has been called again even when a test opened
     * its screen with the API switched off.
     */
    @After
    fun restartApi() {
        ApiServer.start()
    }

    private fun open(screen: Class<*>, args: String, api: Boolean = true): FragmentActivity {
        // The property is set only for the off case and is cleared in finally, so it affects just
        // this one openScreen call, even if opening throws.
        if (!api) System.setProperty("start.api", "off")
        try {
            return StartApp.openScreen(screen.name, StartApp.bundle(args)).get() as FragmentActivity
        } finally {
            System.clearProperty("start.api")
        }
    }

    /**
     * The space after the path keeps a count for /home/top from also taking in a GET of
     * /home/topics.
     */
    private fun requests(path: String) = ApiServer.start().requests().count { it.startsWith("GET $path ") }

    @Test
    fun aFailedHomeLoadsItsPagesFromTheSnackbarsReload() {
        val home = open(YLHomeFragment::class.java, "api_url=home/top", api = false)
        assertTrue(waitFor { home.window.decorView.withText("Reload") != null })
        ApiServer.start()
        home.click("Reload")
        val pager = home.requireViewById<ViewPager>(R.id.content)
        assertTrue(waitFor { pager.adapter?.count == 3 })
        assertEquals(1, requests("/home/top"))
        // The first and second pages are laid out, each showing its entry's picture.
        val pictures = { (0 until pager.childCount).map { pager.getChildAt(it).requireViewById<ImageView>(R.id.image_view) }.filter { it.drawable != null } }
        assertTrue(waitFor { pictures().map { it.contentDescription } == listOf("News", "Shop") })
    }

    @Test
    fun theNotificationsReloadFromTheErrorsButtonAndFromTheEmptyMessage() {
        val failed = open(YLNotificationFragment::class.java, "api_url=notifications/all", api = false)
        assertTrue(waitFor { failed.window.decorView.withText("Retry") != null })
        ApiServer.start()
        failed.click("Retry")
        val list = failed.requireViewById<RecyclerView>(R.id.list)
        assertTrue(waitFor { list.adapter?.itemCount == 3 })
        assertNull(failed.window.decorView.withText("Retry"))
        val texts = StartApp.texts(failed)
        // indexOf gives -1 for a missing text. If Welcome is absent the range is empty, and if New
        // store is absent -1 falls outside it, so both must be shown with New store first.
        assertTrue(texts.indexOf("New store") in 0 until texts.indexOf("Welcome"))

        val empty = open(YLNotificationFragment::class.java, "api_url=notifications/members")
        val message = empty.requireViewById<View>(R.id.empty_message)
        assertTrue(waitFor { message.visibility == View.VISIBLE })
        message.performClick()
        // Two requests: the screen's first load plus the one started by clicking the empty
        // message.
        assertTrue(waitFor { requests("/notifications/members") == 2 })
    }

    @Test
    fun aFailedAtomPageIsReloadedByTheErrorsButton() {
        val atom = open(AtomFragment::class.java, "api_url=https://localhost/atom/top")
        val webView = atom.requireViewById<WebView>(R.id.content)
        assertFalse(StartApp.texts(atom).contains("Retry"))
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.onReceivedError(webView, -2, "unreachable", "https://localhost/atom/top")
        // Idling the main looper runs the UI work posted by the error callback before the texts
        // are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(StartApp.texts(atom).contains("unreachable (https://localhost/atom/top)"))

        atom.click("Retry")
        assertTrue(waitFor { shadowOf(webView).reloadInvocations == 1 })
        assertFalse(StartApp.texts(atom).contains("Retry"))
    }
}
