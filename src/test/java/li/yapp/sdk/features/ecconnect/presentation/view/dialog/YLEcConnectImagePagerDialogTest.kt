/*
 * Opens the image pager dialog with three image URLs and start position 2, then checks that its
 * pager has three pages and shows the last one. Key events then go straight to the dialog's
 * window. A volume key is not consumed and leaves the dialog showing, while the back key is
 * consumed on its down event and dismisses the dialog. The looper is idled after each key so that
 * the dismissal has run before isShowing is read.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.dialog

import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.R
import li.yapp.sdk.StartApp
import li.yapp.sdk.features.ecconnect.presentation.view.customview.YLLockableViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLEcConnectImagePagerDialogTest {
    @Test
    fun showsTheImagesFromThePositionGivenAndTheBackKeyClosesIt() {
        val args = Bundle().apply {
            putStringArrayList(YLEcConnectImagePagerDialog.ARGS_IMAGE_URLS, arrayListOf("https://localhost/a.png", "https://localhost/b.png", "https://localhost/c.png"))
            putInt(YLEcConnectImagePagerDialog.ARGS_POSITION, 2)
        }
        val activity = StartApp.openScreen(YLEcConnectImagePagerDialog::class.java.name, args).get() as FragmentActivity
        // single() fails unless exactly one image pager dialog fragment is attached.
        val window = activity.supportFragmentManager.fragments.filterIsInstance<YLEcConnectImagePagerDialog>().single().requireDialog()
        val pager = window.requireViewById<YLLockableViewPager>(R.id.image_pager)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(2, pager.currentItem)

        // false means the window did not handle the key, and the dialog stays open.
        assertFalse(window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(window.isShowing)

        // The back key closes it as it goes down.
        assertTrue(window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(window.isShowing)
    }
}
