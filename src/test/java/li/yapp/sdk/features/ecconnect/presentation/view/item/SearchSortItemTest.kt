/*
 * Binds a SearchSortItem to a freshly inflated binding and checks the radio group it fills. There
 * is one button per sort in the info's order, the sort flagged true is checked, and colour and
 * weight follow whether a button is checked. The item's two lambdas record calls in changes and
 * clicks, so a test can see what the row reported. Unbinding must empty the group, so that binding
 * the same view again gives three buttons and not six.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.item

import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.RadioButton
import bindable.DataBindingViewHolder
import li.yapp.sdk.databinding.ItemEcConnectSearchSortBinding
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchSortInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchSortItemTest {

    /**
     * Of the three sorts, only Cheapest is created with true, and it is the one expected checked
     * after bind.
     */
    private val newest = QueryParamInfo.Sort("Newest", false)
    private val cheapest = QueryParamInfo.Sort("Cheapest", true)
    private val popular = QueryParamInfo.Sort("Popular", false)
    private val info = SearchSortInfo(
        listOf(newest, cheapest, popular),
        SearchSortInfo.Appearance(0xff0000ff.toInt(), 0xff999999.toInt(), 0xff111111.toInt(), 0xff777777.toInt(), 15f, 13f)
    )
    private val changes = mutableListOf<Pair<QueryParamInfo.Sort, Boolean>>()
    private var clicks = 0
    private val item = SearchSortItem(info, { sort, flag -> changes += sort to flag }, { clicks++ })
    private val binding = ItemEcConnectSearchSortBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false)

    private fun button(index: Int) = binding.sortGroup.getChildAt(index) as RadioButton

    private fun assertStyled(index: Int, selected: Boolean) {
        assertEquals(selected, button(index).isChecked)
        assertEquals(info.getSortTextColor(selected), button(index).currentTextColor)
        // A null typeface counts as normal.
        assertEquals(if (selected) Typeface.BOLD else Typeface.NORMAL, button(index).typeface?.style ?: Typeface.NORMAL)
    }

    @Test
    fun rowShowsEverySortWithTheDefaultCheckedAndReportsANewChoice() {
        item.bind(binding, 0)
        assertSame(info, binding.info)
        assertEquals(listOf("Newest", "Cheapest", "Popular"), (0 until binding.sortGroup.childCount).map { button(it).text.toString() })
        assertStyled(0, false)
        assertStyled(1, true)
        // textSize is in pixels, so dividing by scaledDensity gives the size in sp, checked to
        // within 0.01.
        assertEquals(15f, button(1).textSize / button(1).resources.displayMetrics.scaledDensity, 0.01f)

        // Checking a button directly fires the group's listener, which reports (popular, false)
        // and restyles both buttons.
        button(2).isChecked = true
        assertEquals(listOf(popular to false), changes)
        assertStyled(1, false)
        assertStyled(2, true)

        // A click on the row's root reaches the second lambda exactly once.
        binding.root.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun unbindClearsTheButtonsSoARebindDoesNotDuplicateThem() {
        item.bind(binding, 0)
        // unbind takes a view holder, so the binding is wrapped in one.
        item.unbind(DataBindingViewHolder(binding))
        assertEquals(0, binding.sortGroup.childCount)
        item.bind(binding, 0)
        assertEquals(3, binding.sortGroup.childCount)
        assertTrue(button(1).isChecked)
    }
}
