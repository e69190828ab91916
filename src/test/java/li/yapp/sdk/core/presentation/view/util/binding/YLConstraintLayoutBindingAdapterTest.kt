/*
 * Checks the View extension setters that write ConstraintLayout layout parameters. On a child of a
 * ConstraintLayout they write the vertical bias, width percent and gone end margin into its
 * params. On a child of a FrameLayout, the vertical-bias setter leaves the existing params object
 * in place.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class YLConstraintLayoutBindingAdapterTest {
    @Test
    fun setsConstraintParamsAndLeavesOtherParams() {
        val context = RuntimeEnvironment.getApplication()
        val view = View(context)
        // addView attaches ConstraintLayout.LayoutParams, the params type the setters write into;
        // the 0 by 0 size plays no part in the checks.
        ConstraintLayout(context).addView(view, ConstraintLayout.LayoutParams(0, 0))
        view.setLayoutConstraintVerticalBias(0.25f)
        view.setLayoutConstraintWidthPercent(0.5f)
        view.setLayoutGoneMarginEnd(12)
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        assertEquals(listOf(0.25f, 0.5f), listOf(params.verticalBias, params.matchConstraintPercentWidth))
        assertEquals(12, params.goneEndMargin)

        val other = View(context)
        FrameLayout(context).addView(other)
        val frameParams = other.layoutParams
        other.setLayoutConstraintVerticalBias(0.25f)
        // The very same FrameLayout params object is still attached, so the setter neither
        // replaced it nor converted it to constraint params.
        assertSame(frameParams, other.layoutParams)
    }
}
