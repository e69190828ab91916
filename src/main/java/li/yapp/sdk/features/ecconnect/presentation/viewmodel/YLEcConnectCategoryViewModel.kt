/*
 * Coordinates the category selection screen. It holds the selected category as a StateFlow shared
 * with the panel view models, and it routes back and select requests from the panels to the screen
 * callback. setup records both the starting selection and the current selection. A negative back
 * position closes the screen. Selecting a category that has children opens it as a deeper panel
 * when goChild is set; any other selection is applied right away.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo.SingleSelectionParam
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryChildFragment

/**
 * カテゴリ用の選択画面用ViewModel
 *
 * @property callback 画面ハンドリング用コールバック
 */
internal class YLEcConnectCategoryViewModel(
    private val callback: Callback
) : ViewModel(),
    YLEcConnectCategoryChildFragment.CategorySelectListener {

    /**
     * Null until setup; only setup and selectCategory write it.
     */
    private val mutableSelectedCategory = MutableStateFlow<SingleSelectionParam?>(null)

    /** 選択中のカテゴリ */
    val selectedCategory: StateFlow<SingleSelectionParam?> = mutableSelectedCategory

    /** カテゴリ開始時に選択中のカテゴリ */
    var initialSelectedCategory: SingleSelectionParam? = null
        private set

    fun setup(selectCategory: SingleSelectionParam?) {
        initialSelectedCategory = selectCategory
        mutableSelectedCategory.value = selectCategory
    }

    override fun backCategory(position: Int) {
        // Going back from the first panel arrives here as -1.
        if (position < 0) {
            callback.closeCategory()
        } else {
            callback.backCategory(position)
        }
    }

    override fun selectCategory(category: SingleSelectionParam, goChild: Boolean) {
        // A category without children is applied directly, even when goChild is true.
        if (goChild && category.children.isNotEmpty()) {
            // 選択中のカテゴリの上位カテゴリでない場合のみ選択状態を更新し、下層のカテゴリを表示する
            if (!(selectedCategory.value?.idBreadCrumb?.contains(category.value.id) == true)) {
                mutableSelectedCategory.value = category
            }
            callback.goChild(category)
        } else {
            // A category applied directly replaces the selection first and is then passed to
            // changeParam.
            mutableSelectedCategory.value = category
            callback.changeParam(category)
        }
    }

    interface Callback {
        /**
         * 1階層上のカテゴリに戻す
         *
         * @param position 一覧を表示するカテゴリの階層
         */
        fun backCategory(position: Int)

        /**
         * 指定したカテゴリの下層を表示する
         *
         *  @param parent 下層を表示するカテゴリ
         */
        fun goChild(parent: SingleSelectionParam)

        /**
         * カテゴリ画面を閉じる
         */
        fun closeCategory()

        /**
         * 選択したカテゴリに変更する
         *
         * @param category 変更するカテゴリ
         */
        fun changeParam(category: SingleSelectionParam)
    }

    interface Factory {
        fun create(callback: Callback): YLEcConnectCategoryViewModel
    }
}
