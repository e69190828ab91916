/*
 * Tests the EC Connect category cells and the product cell, using a minimal SingleSelectionParam
 * and an appearance whose eight numbers are all distinct. Because the numbers differ, each
 * assertion shows which appearance slot a value came from. CategoryFlowMap turns a stream of
 * selections into whether a cell lies on the selected breadcrumb. The child cell's LiveData follow
 * a shared MutableStateFlow of the selection, and its click reports its category to the callback.
 * YLEcConnectCell opens the detail by product id, or in lite mode by the url query of its detail
 * address.
 */
package li.yapp.sdk.features.ecconnect.presentation.model

import android.graphics.Typeface
import android.os.Looper
import android.os.Parcel
import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo.SingleSelectionParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLEcConnectModelTest {

    /**
     * The id doubles as label and value; lookups return null and parcelling writes nothing, so
     * these params serve only in memory.
     */
    private data class Param(
        val id: String,
        override val idBreadCrumb: List<String>,
        override val children: List<SingleSelectionParam> = emptyList(),
    ) : SingleSelectionParam {
        override val icon: String? = null
        override val label: String = id
        override val value = SingleSelectionParam.Value(id)
        override fun getSingleSelectionParamFrom(id: String): SingleSelectionParam? = null
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    /**
     * As the assertions show: 1 and 2 are the unselected and selected backgrounds, 3 and 4 the
     * text colours, 14 and 16 the text sizes, and 5 and 6 the icon tints of a cell without and
     * with children.
     */
    private val appearance = SearchSelectionAppearance(
        SearchSelectionAppearance.List(1, 2, 3, 4, 14, 16, 5, 6)
    )
    /**
     * Every category the child-cell callback reports, in order.
     */
    private val selected = mutableListOf<SingleSelectionParam>()
    private val callback = object : YLEcConnectCategoryChildCell.Callback {
        override fun selectChildCategory(category: SingleSelectionParam) {
            selected += category
        }
    }

    private fun cell(category: SingleSelectionParam, flow: MutableStateFlow<SingleSelectionParam?>) =
        YLEcConnectCategoryChildCell(RuntimeEnvironment.getApplication(), flow, category, appearance, callback)

    @Test
    fun categoryFlowMapTellsWhetherTheCellIsOnTheSelectedBreadcrumb() = runBlocking {
        val shoes = Param("shoes", listOf("all", "shoes"))
        val cell = cell(shoes, MutableStateFlow(null))
        // null selects nothing; boots's breadcrumb runs through shoes, so the shoes cell is on it;
        // bags's breadcrumb does not include shoes.
        val source = flowOf(null, Param("boots", listOf("all", "shoes", "boots")), Param("bags", listOf("all", "bags")))
        // toList ends because flowOf completes after its three values.
        assertEquals(listOf(false, true, false), CategoryFlowMap(source, cell).toList())
    }

    @Test
    fun childCellValuesFollowTheSelectionAndClickSelectsItsCategory() {
        val boots = Param("boots", listOf("all", "shoes", "boots"))
        val shoes = Param("shoes", listOf("all", "shoes"), children = listOf(boots))
        val flow = MutableStateFlow<SingleSelectionParam?>(null)
        // Both cells share one flow, so a single assignment updates both.
        val leaf = cell(boots, flow)
        val parent = cell(shoes, flow)
        // Each LiveData is observed so that it is active and holds a value to read.
        listOf(leaf.background, leaf.textColor, leaf.textSize, leaf.textStyle, leaf.iconVisibility, leaf.iconSrc,
            parent.iconVisibility).forEach { it.observeForever {} }
        // Idling runs the main-looper work that delivers the first values.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 3, 14, Typeface.NORMAL, false), listOf(leaf.background.value, leaf.textColor.value,
            leaf.textSize.value, leaf.textStyle.value, leaf.iconVisibility.value))
        assertEquals(true, parent.iconVisibility.value)
        // iconTintColor is a plain value, not LiveData, and differs between the childless cell and
        // the parent.
        assertEquals(5 to 6, leaf.iconTintColor to parent.iconTintColor)

        // Selecting boots puts the leaf on the selected breadcrumb, switching each pair to its
        // selected value and the text style to bold.
        flow.value = boots
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2, 4, 16, Typeface.BOLD, true), listOf(leaf.background.value, leaf.textColor.value,
            leaf.textSize.value, leaf.textStyle.value, leaf.iconVisibility.value))

        // The click passes the cell's own category to the callback.
        leaf.onClickChildCategory()
        assertEquals(listOf<SingleSelectionParam>(boots), selected)
    }

    @Test
    fun ecConnectCellOpensTheDetailByIdOrTheLiteDetailByItsUrlQuery() {
        val opened = mutableListOf<String>()
        val cb = object : YLEcConnectCell.Callback {
            override fun openEcConnectDetail(productId: String) { opened += "id:$productId" }
            override fun openEcConnectLiteDetail(url: String) { opened += "url:$url" }
        }
        // Only the lite flag and the detail address vary; every other argument is fixed.
        fun cell(lite: Boolean, url: String) = YLEcConnectCell("p1", "t", "s", "100", "tax", "", favoriteId = "f",
            startAnim = "", endAnim = "", isEcConnectLite = lite, fullScreenDetailUrl = url, callback = cb)
        val view = View(RuntimeEnvironment.getApplication())

        // Not lite: the url query is ignored and product id p1 is opened.
        cell(false, "https://shop.test/detail?url=x").onClickItem(view)
        // Lite: the url query parameter, percent-decoded, becomes the address opened.
        cell(true, "https://shop.test/detail?url=https%3A%2F%2Fshop.test%2Fp%2F1").onClickItem(view)
        // Lite with no url query: nothing is opened, which the two-item list below confirms.
        cell(true, "https://shop.test/detail").onClickItem(view)
        assertEquals(listOf("id:p1", "url:https://shop.test/p/1"), opened)
    }
}
