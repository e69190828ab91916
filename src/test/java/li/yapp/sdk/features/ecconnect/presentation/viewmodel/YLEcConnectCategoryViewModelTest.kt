/*
 * Tests the category picker's view models without views. A YLEcConnectCategoryViewModel
 * coordinates the picker and reports navigation through a Callback that logs into events. A
 * YLEcConnectCategoryChildViewModel is built for each pager position. Param builds the tree all >
 * shoes > boots and all > bags, where idBreadCrumb lists the ids from the root down to the node. A
 * level shows the children of the breadcrumb entry at its position. Clicks take effect after a
 * delay, so tests run the looper 200 ms before checking, and a second tap during that wait is
 * dropped.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.os.Looper
import android.os.Parcel
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo.SingleSelectionParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class YLEcConnectCategoryViewModelTest {

    /**
     * A minimal SingleSelectionParam whose label and value come from its id.
     * getSingleSelectionParamFrom checks the node itself and then searches its children depth
     * first, returning the first match or null.
     */
    private class Param(
        val id: String,
        override val idBreadCrumb: List<String>,
        override val children: List<SingleSelectionParam> = emptyList(),
    ) : SingleSelectionParam {
        override val icon: String? = null
        override val label: String = id
        override val value = SingleSelectionParam.Value(id)
        override fun getSingleSelectionParamFrom(id: String): SingleSelectionParam? =
            if (id == this.id) this else children.firstNotNullOfOrNull { it.getSingleSelectionParamFrom(id) }
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    private val boots = Param("boots", listOf("all", "shoes", "boots"))
    private val shoes = Param("shoes", listOf("all", "shoes"), listOf(boots))
    private val bags = Param("bags", listOf("all", "bags"))
    private val root = Param("all", listOf("all"), listOf(shoes, bags))
    /**
     * The appearance is only passed to setup; no assertion reads it.
     */
    private val listLook = SearchSelectionAppearance(SearchSelectionAppearance.List(1, 2, 3, 4, 14, 16, 5, 6))

    private val events = mutableListOf<String>()
    private val screen = object : YLEcConnectCategoryViewModel.Callback {
        override fun backCategory(position: Int) { events += "back $position" }
        override fun goChild(parent: SingleSelectionParam) { events += "child ${parent.label}" }
        override fun closeCategory() { events += "close" }
        override fun changeParam(category: SingleSelectionParam) { events += "param ${category.label}" }
    }
    private val picker = YLEcConnectCategoryViewModel(screen)

    /**
     * lastCategory is set before getParentCategory so the level reads its path from that category.
     * With null the level reads from the root, which is how level 0 is built here.
     */
    private fun level(position: Int, last: SingleSelectionParam? = null) =
        YLEcConnectCategoryChildViewModel(RuntimeEnvironment.getApplication(), "Category", root, position, picker).apply {
            setup(listLook, picker)
            lastCategory = last
            getParentCategory()
        }

    /**
     * 200 ms covers the delay before a click takes effect.
     */
    private fun after200ms() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    @Test
    fun drillsDownOneLevelPerTapThenCommitsTheLeaf() {
        picker.setup(null)
        val top = level(0)
        assertEquals("Category", top.categoryTitle.value)
        assertEquals(listOf("shoes", "bags"), top.childCategory.value!!.map { it.category.label })

        top.childCategory.value!![0].onClickChildCategory()
        top.childCategory.value!![1].onClickChildCategory() // a second tap while the first runs is dropped
        after200ms()
        assertEquals(listOf("child shoes"), events)
        // Drilling into shoes reports child and makes shoes the selected category.
        assertSame(shoes, picker.selectedCategory.value)

        val second = level(1, picker.selectedCategory.value)
        assertEquals("shoes", second.categoryTitle.value)
        assertEquals(listOf("boots"), second.childCategory.value!!.map { it.category.label })
        second.childCategory.value!![0].onClickChildCategory()
        after200ms()
        // boots has no children, so tapping it commits it with param instead of opening another
        // level.
        assertEquals(listOf("child shoes", "param boots"), events)
        assertSame(boots, picker.selectedCategory.value)
    }

    @Test
    fun parentCellCommitsItsCategoryWithoutOpeningItsChildren() {
        picker.setup(boots)
        val top = level(0)
        // The parent cell of level 0 is labelled all and has no children of its own, yet a lookup
        // for boots through it still returns boots.
        val parent = top.parentCategory.value!!
        assertTrue(parent.category.children.isEmpty())
        assertEquals("all", parent.category.label)
        assertSame(boots, parent.category.getSingleSelectionParamFrom("boots"))

        // The parent cell commits its category at once, without opening its children.
        top.onClickParentCategory()
        after200ms()
        assertEquals(listOf("param all"), events)
        assertEquals("all", picker.selectedCategory.value!!.label)
    }

    @Test
    fun levelsOutsideTheLastBreadcrumbShowNothing() {
        // Position 2 lies past the two-entry breadcrumb of shoes, so the level has no title and no
        // cells.
        val third = level(2, shoes)
        assertEquals("", third.categoryTitle.value)
        assertNull(third.parentCategory.value)
        assertNull(third.childCategory.value)
    }

    @Test
    fun backClosesFromTheTopAndStepsUpElsewhere() {
        // At the top, back closes the picker, and the repeated back logs nothing more. At level 2,
        // back steps up to position 1.
        level(0).apply { onBackClick(); onBackClick() }
        level(2, boots).onBackClick()
        assertEquals(listOf("close", "back 1"), events)
    }

    @Test
    fun openingAnAncestorOfTheSelectionKeepsTheSelection() {
        picker.setup(boots)
        // Opening shoes, an ancestor of boots, reports child but keeps boots selected.
        picker.selectCategory(shoes, true)
        assertSame(boots, picker.selectedCategory.value)
        picker.selectCategory(bags, true) // a leaf commits even when asked to go deeper
        assertEquals(listOf("child shoes", "param bags"), events)
    }

    @Test
    fun imagesSortByAscendingPriority() {
        val images = listOf(ProductInfo.Image(3), ProductInfo.Image(1), ProductInfo.Image(2))
        // The images sort by priority 1, 2, 3, lowest first.
        assertEquals(listOf(1, 2, 3), images.sortedWith(ImagePriorityComparator()).map { it.priority })
    }
}
