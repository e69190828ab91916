/*
 * Holds display state for one child category. One flag, whether the category lies on the
 * breadcrumb of the shared selected category, drives the background, text color, text size, text
 * style, icon visibility and icon source LiveData, each through a mapper given this cell. The icon
 * tint depends only on whether the category has children, and a click passes the category to the
 * callback.
 */
package li.yapp.sdk.features.ecconnect.presentation.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

data class YLEcConnectCategoryChildCell(
    val applicationContext: Context,
    val selectCategoryFlow: StateFlow<QueryParamInfo.SingleSelectionParam?>,
    val category: QueryParamInfo.SingleSelectionParam,
    val appearance: SearchSelectionAppearance,
    val callback: Callback
) {

    // Whether this child category lies on the breadcrumb of the selected category
    private val stateFlow: LiveData<Boolean?> =
        CategoryFlowMap(selectCategoryFlow, this).asLiveData()

    /**
     * asLiveData collects the selection flow only while observed, so these values update only
     * while some observer is active.
     */
    val background: LiveData<Int> = stateFlow.map(
        BackgroundMapper(this)
    )

    val textColor: LiveData<Int> = stateFlow.map(
        TextColorMapper(this)
    )

    val textSize: LiveData<Int> = stateFlow.map(
        TextSizeMapper(this)
    )

    val textStyle: LiveData<Int> = stateFlow.map(
        TextStyleMapper(this)
    )

    val iconVisibility: LiveData<Boolean> = stateFlow.map(
        IconVisibilityMapper(this)
    )

    val iconSrc: LiveData<Drawable> = stateFlow.map(
        IconSrcMapper(this)
    )

    /**
     * 有効な間は変化しない
     */
    val iconTintColor: Int = if (category.children.isEmpty()) {
        // Leaf categories get the check icon color, and categories with children get the arrow
        // color.
        appearance.list.accessoryCheckIconColor
    } else {
        appearance.list.accessoryArrowIconColor
    }

    interface Callback {
        /**
         * 子カテゴリーを選択した時
         */
        fun selectChildCategory(category: QueryParamInfo.SingleSelectionParam)
    }

    /**
     * 子カテゴリーを選択した時
     */
    fun onClickChildCategory() {
        callback.selectChildCategory(category)
    }
}
