/*
 * Drives two view lambdas under Robolectric. ViewEnabledAnimator sets a view's enabled state,
 * sliding it down by the given distance when disabled and back to 0 when enabled. MatchWidthAction
 * sets a window's width to MATCH_PARENT. Animations are run to the end by idling the main looper
 * for 600 ms.
 */
package app.form2

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ui.popup.MatchWidthAction
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewLambdasTest {

    @Test
    fun disablingTheButtonRowSlidesItDownAndEnablingBringsItBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = LinearLayout(activity).also { activity.setContentView(it) }
        // With the 48f distance, the row ends at translationY 48 when disabled.
        val animator = ViewEnabledAnimator(row, 48f, 0)

        animator.invoke(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertFalse(row.isEnabled)
        assertEquals(48f, row.translationY)

        // Moving the row by hand shows whether a repeated disable animates: if it did, the row
        // would be back at 48.
        row.translationY = 5f
        animator.invoke(false) // no change of state starts no animation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(5f, row.translationY)

        // Enabling slides the row back to translationY 0, whatever offset it had.
        animator.invoke(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(0f, row.translationY)
    }

    @Test
    fun dialogWindowWidthMatchesTheParent() {
        val attributes = WindowManager.LayoutParams()
        MatchWidthAction(attributes, 1).invoke()
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, attributes.width)
    }
}
