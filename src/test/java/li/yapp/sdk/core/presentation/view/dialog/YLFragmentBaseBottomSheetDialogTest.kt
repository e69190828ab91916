/*
 * Shows a minimal subclass of YLFragmentBaseBottomSheetDialog in a bare FragmentActivity and
 * checks the size and state the base class gives the sheet. The expected height is the display
 * height less the dialog_fragment_bottom_sheet_margin_top dimension, truncated to an int. For a
 * 1920 px display and a 56 px margin that would be 1864.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import li.yapp.sdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLFragmentBaseBottomSheetDialogTest {

    class Sheet : YLFragmentBaseBottomSheetDialog() {
        /**
         * Gives the base class a plain view to host, so all sizing under test comes from the base
         * class.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply { text = "sheet" }
    }

    @Test
    fun shownSheetOpensExpandedAtTheDisplayHeightLessTheTopMargin() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = Sheet()
        sheet.show(activity.supportFragmentManager, "sheet")
        // Idling runs the pending fragment transaction, so the dialog exists before it is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle()

        val res = activity.resources
        val expected = (res.displayMetrics.heightPixels - res.getDimension(R.dimen.dialog_fragment_bottom_sheet_margin_top)).toInt()
        val container = sheet.dialog!!.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        // The container is the Material bottom sheet frame, and its behavior carries the peek
        // height and state.
        val behavior = BottomSheetBehavior.from<FrameLayout>(container)
        assertEquals(expected, container.layoutParams.height)
        assertEquals(expected, behavior.peekHeight)
        // The sheet opens expanded, not just at its peek height.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
    }
}
