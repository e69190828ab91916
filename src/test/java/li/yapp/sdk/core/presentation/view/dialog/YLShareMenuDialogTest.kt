/*
 * Shows YLShareMenuDialog over a bare FragmentActivity, or through the product detail screen
 * opened by StartApp. The tests check its rows, the share chooser it starts, and the listener
 * call. Rows are read by building each adapter view and taking its R.id.title text. One test
 * lowers SDK_INT to Android 9 to drive the storage permission request, answering it by hand
 * through the activity shadow.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.R
import li.yapp.sdk.StartApp
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class YLShareMenuDialogTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun show(canImageShare: Boolean): Pair<YLShareMenuDialog, ListView> {
        // The title and URL given here are what the shared text joins further down.
        val dialog = YLShareMenuDialog.newInstance(canImageShare, "Title", "id", "", "text/plain", "https://example.com/a")
        dialog.show(activity.supportFragmentManager, YLShareMenuDialog.SHARE_MENU_DIALOG_TAG)
        shadowOf(Looper.getMainLooper()).idle()
        // findList returns the first ListView in a depth-first walk of the dialog's window.
        return dialog to findList(dialog.requireDialog().window!!.decorView)!!
    }

    /**
     * The check on ListView comes before the check on ViewGroup, because a ListView is also a
     * ViewGroup and would otherwise be searched instead of returned.
     */
    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Each row view is built fresh from the adapter with no recycled view, and it must contain an
     * R.id.title text view.
     */
    private fun rowTitles(list: ListView) = (0 until list.adapter.count).map {
        (list.adapter.getView(it, null, list).findViewById<TextView>(R.id.title))!!.text.toString()
    }

    @Test
    fun listsOtherAppAndCameraOnlyWhenImagesMayBeShared() {
        assertEquals(listOf("Other app"), rowTitles(show(false).second))
        // The second row, Save to photos, appears only when images may be shared.
        assertEquals(listOf("Other app", "Save to photos"), rowTitles(show(true).second))
    }

    @Test
    fun otherAppOpensTheChooserWithTitleAndUrlAndTellsTheListener() {
        val (dialog, list) = show(false)
        val clicks = mutableListOf<Pair<String, String>>()
        dialog.listener = object : YLShareMenuDialog.OnShareItemClickListener {
            override fun onItemClick(category: String, title: String) {
                clicks += category to title
            }
        }
        // Clicking row 0, Other app, starts an ACTION_CHOOSER that wraps an ACTION_SEND intent.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        // The shared text is the title, a newline, then the URL.
        assertEquals("Title\nhttps://example.com/a", send.getStringExtra(Intent.EXTRA_TEXT))
        // The listener is called once, with the dialog title and the clicked row's title.
        assertEquals(listOf("Title" to "Other app"), clicks)
    }

    @Test
    fun theProductDetailsShareOpensTheMenuWhoseOtherAppRowSharesTheItem() {
        // StartApp.bundle splits only at commas followed by a key=, so items is Tea|Coffee and
        // position is 1.
        val detail = StartApp.openScreen(YLProductDetailVerticalFragment::class.java.name, StartApp.bundle("items=Tea|Coffee,position=1")).get() as FragmentActivity
        detail.requireViewById<View>(R.id.toolbar_action_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The share dialog belongs to the detail fragment, so it is found in that fragment's child
        // fragment manager.
        val dialog = detail.supportFragmentManager.fragments.single().childFragmentManager.fragments.single() as YLShareMenuDialog
        val list = findList(dialog.requireDialog().window!!.decorView)!!
        assertEquals(listOf("Other app", "Save to photos"), rowTitles(list))

        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        @Suppress("DEPRECATION")
        val send = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // With position 1, the item Coffee fills both lines of the shared text.
        assertEquals("Coffee\nCoffee", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun beforeAndroid10TheRowAsksForTheStoragePermissionAndSharesOnceItIsGranted() {
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is set to Android 9 (P), so the row takes the path that asks for the storage
        // permission.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            val (_, list) = show(false)
            val click = { list.performItemClick(list.adapter.getView(0, null, list), 0, 0) }
            // This is the action the platform puts on a runtime permission request, as the started
            // intent shows it.
            val requestPermissions = "android.content.pm.action.REQUEST_PERMISSIONS"
            // Answers the permission request as the system's dialog does.
            val answer = { result: Int ->
                val request = shadowOf(activity).nextStartedActivityForResult.intent
                val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
                assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), names.toList())
                if (result == PackageManager.PERMISSION_GRANTED) shadowOf(activity.application).grantPermissions(*names)
                shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
            }
            // What the row started, in order (the shadow hands the latest first).
            val started = { generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action }.toList().reversed() }

            // started() drains the shadow's queue, so each check sees only what the click just
            // before it started.
            click()
            answer(PackageManager.PERMISSION_DENIED)
            // A denial leaves only the request, and the chooser is not started.
            assertEquals(listOf(requestPermissions), started())

            click()
            answer(PackageManager.PERMISSION_GRANTED)
            // After the grant, the same click goes on to the chooser.
            assertEquals(listOf(requestPermissions, Intent.ACTION_CHOOSER), started())

            // Once granted, the row shares without asking again.
            click()
            // No answer is given here, since no permission request is pending.
            assertEquals(listOf(Intent.ACTION_CHOOSER), started())
        } finally {
            // SDK_INT is a static field, so it is put back even when an assertion above fails.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
