/*
 * Robolectric tests for a full-screen dialog that shows a given fragment on a colour background
 * and slides it in and out. Each test builds a fresh FragmentActivity, shows the dialog in it with
 * showNow, then idles the main looper so the enter or exit animation runs to its end before the
 * state is checked. The shared callback counts dismissals, so the back-key test can tell when the
 * dialog has really closed.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLSlideFadeDialogTest {

    /**
     * Counts calls to onDismiss; JUnit makes a new test instance for each test, so every test
     * starts from zero.
     */
    private var dismissed = 0
    private val content = Fragment()
    /**
     * The colour given here is later read from the window's decor background, and content is the
     * fragment the first test expects under R.id.content.
     */
    private val dialog = YLSlideFadeDialog.newInstance(Color.RED).apply {
        fragment = content
        callBack = object : YLSlideFadeDialog.CallBack {
            override fun onDismiss() { dismissed++ }
        }
    }

    // Robolectric runs animations to their end while it idles the main looper.
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun show() {
        // setup() drives the activity to resumed, so showNow can commit the dialog at once on its
        // fragment manager.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog.showNow(activity.supportFragmentManager, "slide")
    }

    @Test
    fun showsTheFragmentOnTheColourAndSlidesItIn() {
        show()
        val view = dialog.requireView()
        // Read before idling: the view starts fully transparent and below its final place, which
        // is the start of the enter animation.
        assertEquals(0f, view.alpha)
        assertTrue(view.translationY > 0f)
        idle()
        assertEquals(Color.RED, (dialog.dialog!!.window!!.decorView.background as ColorDrawable).color)
        assertSame(content, dialog.childFragmentManager.findFragmentById(R.id.content))
        assertEquals(1f, view.alpha)
        assertEquals(0f, view.translationY)
    }

    @Test
    fun backKeyReleaseSlidesOutBeforeDismissing() {
        show()
        idle()
        val window = dialog.dialog!!
        // Pressing back alone does not close the dialog; the window is still showing after the
        // looper runs.
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idle()
        assertTrue(window.isShowing)

        // The release is consumed, since dispatchKeyEvent returns true, yet the window stays up
        // until idle runs the slide-out animation.
        assertTrue(window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertTrue(window.isShowing)
        idle()
        assertFalse(window.isShowing)
        // A single dismissal gives exactly one callback.
        assertEquals(1, dismissed)
    }
}
