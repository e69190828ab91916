package li.yapp.sdk.features.ecconnect.presentation.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.b0_2
import androidx.lifecycle.m_2
import jb.m0_2
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/**
 * As a data class, equality and hashing also cover the context, flow and callback, so two cells
 * for one category with different callbacks are unequal.
 */
data class YLEcConnectCategoryChildCell(
    val applicationContext: Context,
    val selectCategoryFlow: m0_2<QueryParamInfo.SingleSelectionParam?>,
    val category: QueryParamInfo.SingleSelectionParam,
    val appearance: SearchSelectionAppearance,
    val callback: Callback
) {

    // Whether this child category lies on the breadcrumb of the selected category
    private val stateFlow: m_2<Boolean?> =
        P5.a_2.e(CategoryFlowMap(selectCategoryFlow, this), null, 3)

    val background: b0_2<Int> = U7.a_2.H(
        stateFlow,
        BackgroundMapper(this)
    )

    val textColor: b0_2<Int> = U7.a_2.H(
        stateFlow,
        TextColorMapper(this)
    )

    val textSize: b0_2<Int> = U7.a_2.H(
        stateFlow,
        TextSizeMapper(this)
    )

    val textStyle: b0_2<Int> = U7.a_2.H(
        stateFlow,
        TextStyleMapper(this)
    )

    val iconVisibility: b0_2<Boolean> = U7.a_2.H(
        stateFlow,
        IconVisibilityMapper(this)
    )

    val iconSrc: b0_2<Drawable> = U7.a_2.H(
        stateFlow,
        IconSrcMapper(this)
    )

    /**
     * 有効な間は変化しない
     */
    val iconTintColor: Int = if (category.children.isEmpty()) {
        // A category with no children gets the check icon colour; one with children gets the arrow
        // colour.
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
        // Always passes this cell's own category, whatever the current selection state.
        callback.selectChildCategory(category)
    }
}
