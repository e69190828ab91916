/*
 * Feeds one panel of the category browser: a title, a parent cell on top and one cell per child
 * category, each published as LiveData. setup must supply the appearance and the owning
 * YLEcConnectCategoryViewModel before getParentCategory runs, or it throws. The category shown at
 * depth position is found by walking down from categoryInfo along the breadcrumb ids of
 * lastCategory. Child selection, parent-cell taps and back presses all check and set
 * isClickingButton. Back goes straight to callback, while the two selections are posted after 200
 * ms.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.app.Application
import android.os.Handler
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo.SingleSelectionParam
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryChildCell
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryParentCell
import youtube.player.api.PlayerEventRunnable

/**
 * 商品カテゴリ単位のバインド用のViewModel
 *
 * @property titleLabel 最上位の階層で表示するカテゴリ名
 * @property categoryInfo 表示するカテゴリの情報
 * @property position 表示するカテゴリの階層
 * @property callback 画面ハンドリング用コールバック
 */
internal class YLEcConnectCategoryChildViewModel(
    application: Application,
    private val titleLabel: String,
    private val categoryInfo: SingleSelectionParam,
    val position: Int,
    @JvmField
    val callback: Callback
) : AndroidViewModel(application),
    YLEcConnectCategoryChildCell.Callback {

    // 戻るボタンと選択ボタンの連打を抑制するフラグ
    var isClickingButton: Boolean = false

    // UI制御のモデル
    var appearance: SearchSelectionAppearance? = null
        private set

    // 親ViewModel
    private var parentViewModel: YLEcConnectCategoryViewModel? = null

    // 前回まで選択していたカテゴリ
    var lastCategory: SingleSelectionParam? = null

    /**
     * タブにあるカテゴリ名
     */
    val categoryTitle = MutableLiveData<String>()

    /**
     * 上部に表示する親カテゴリ
     */
    val parentCategory = MutableLiveData<YLEcConnectCategoryParentCell>()

    /**
     * 表示する子カテゴリ
     */
    val childCategory = MutableLiveData<List<YLEcConnectCategoryChildCell>>()

    /**
     * Must run before getParentCategory; the parent's initial selection and its selectedCategory
     * flow are handed to every cell built there.
     */
    fun setup(appearance: SearchSelectionAppearance, parentViewModel: YLEcConnectCategoryViewModel) {
        this.appearance = appearance
        this.parentViewModel = parentViewModel
    }

    /**
     * カテゴリ名、親カテゴリ、子カテゴリの表示を更新する
     *
     * 表示する階層が前回選択したカテゴリの階層の範囲外の場合はタイトルを空にして何も表示しない
     */
    fun getParentCategory() {
        // Both checks throw when setup has not been called.
        val parentViewModel = this.parentViewModel ?: throw IllegalStateException()
        val appearance = this.appearance ?: throw IllegalStateException()
        // Depth of the previous selection, taken as its breadcrumb length; 0 when nothing was
        // selected, which leaves only position 0 displayable.
        val lastCategoryParamSize = lastCategory?.idBreadCrumb?.size ?: 0
        var showCategoryInfo: SingleSelectionParam = categoryInfo
        // Position 0 shows categoryInfo under titleLabel. Positions from 1 up to breadcrumb size
        // minus 1 walk the breadcrumb, e.g. breadcrumb [a, b, c] at position 2 moves to the child
        // with id b and then to its child with id c, titled with c's label. Any other position
        // gets an empty title and no cells.
        val (categoryTitle, parent) = if (position == 0) {
            Pair(titleLabel, showCategoryInfo)
        } else if (position in 1 until lastCategoryParamSize) {
            (1..position).forEach { positionNo ->
                val children = showCategoryInfo.children
                lastCategory?.let { last ->
                    val id = last.idBreadCrumb[positionNo]
                    // When no child matches, showCategoryInfo stays put; when several match, the
                    // last one wins.
                    children.forEach {
                        if (it.value.id == id) {
                            showCategoryInfo = it
                        }
                    }
                }
            }
            Pair(showCategoryInfo.label, showCategoryInfo)
        } else {
            Pair("", null)
        }
        this.categoryTitle.value = categoryTitle
        // The shown category is wrapped in ParentCategoryParam so the top cell sees it as
        // childless.
        this.parentCategory.value = parent?.let {
            YLEcConnectCategoryParentCell(
                context = getApplication<Application>().applicationContext,
                firstCategory = parentViewModel.initialSelectedCategory,
                initialCategory = parentViewModel.selectedCategory,
                category = ParentCategoryParam(it),
                appearance = appearance
            )
        }
        // One cell per direct child; null rather than an empty list when nothing is shown.
        this.childCategory.value = parent?.children?.map {
            YLEcConnectCategoryChildCell(
                applicationContext = getApplication<Application>().applicationContext,
                selectCategoryFlow = parentViewModel.selectedCategory,
                category = it,
                appearance = appearance,
                callback = this@YLEcConnectCategoryChildViewModel
            )
        }
    }

    override fun selectChildCategory(category: SingleSelectionParam) {
        // 連打防止のため、処理中は次の選択を受け付けない
        if (!isClickingButton) {
            isClickingButton = true
            // Runs PlayerEventRunnable with this view model and the category after 200 ms, on the
            // Looper of the calling thread.
            Handler().postDelayed(PlayerEventRunnable(9, this, category), 200)
        }
    }

    /**
     * バックボタンの処理
     */
    fun onBackClick() {
        // 連打防止のため、処理中は次の操作を受け付けない
        if (!isClickingButton) {
            isClickingButton = true
            // From the top panel this passes -1, and YLEcConnectCategoryViewModel.backCategory
            // closes the screen for negative positions.
            callback.backCategory(position - 1)
        }
    }

    /**
     * 上部で選択中のカテゴリ扱いのカテゴリの設定処理
     */
    fun onClickParentCategory() {
        // With no parent cell, i.e. when nothing is shown at this depth, the tap is ignored and
        // the flag stays unchanged.
        parentCategory.value?.let { parentCategory ->
            // 連打防止のため、処理中は次の選択を受け付けない
            if (!isClickingButton) {
                isClickingButton = true
                Handler().postDelayed(PlayerEventRunnable(8, this, parentCategory), 200)
            }
        }
    }

    interface Callback {

        /**
         * 指定したインデックスのカテゴリに戻る
         *
         * @param position 遷移先のカテゴリのインデックス
         */
        fun backCategory(position: Int)

        /**
         * 指定したカテゴリを選択する
         *
         * @param category 選択予定のカテゴリ
         * @param goChild 下層のカテゴリをパネルに表示する必要があるか
         */
        fun selectCategory(category: SingleSelectionParam, goChild: Boolean)
    }

    companion object

    /**
     * create takes no appearance or parent view model; those arrive later through setup.
     */
    interface Factory {
        fun create(
            titleLabel: String,
            categoryInfo: SingleSelectionParam,
            position: Int,
            callback: Callback
        ): YLEcConnectCategoryChildViewModel
    }
}
