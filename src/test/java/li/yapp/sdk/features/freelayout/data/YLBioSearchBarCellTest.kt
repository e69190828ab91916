/*
 * Checks that a history word picked from the popup that showHistory opens on the search field is
 * stored in selectedHistory before historyItemClick runs, so the callback reads the chosen word.
 */
package li.yapp.sdk.features.freelayout.data

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.databinding.CellBioSearchBarBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLBioSearchBarCellTest {
    @Test
    fun aPickedHistoryWordIsKeptForTheCallbackThatHearsOfIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val binding = CellBioSearchBarBinding.inflate(activity.layoutInflater)
        // The binding is put in the activity's window so the search field the popup is anchored to
        // is attached.
        activity.setContentView(binding.root)
        val cell = YLBioSearchBarCell()
        binding.cell = cell
        val heard = mutableListOf<String?>()
        cell.callback = object : YLBioSearchBarCell.YLBioSearchBarViewModelCallback {
            override fun historyItemClick() {
                heard += cell.selectedHistory
            }
        }

        val history = cell.showHistory(binding.search, listOf("shoes", "bags"))
        assertTrue(history.isShowing)
        // Item 1 is "bags", the second word passed in.
        history.performItemClick(1)
        assertEquals(listOf<String?>("bags"), heard)
    }
}
