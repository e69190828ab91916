/*
 * Holds the state of a product list screen. It loads the list's appearance, its filter parameters
 * and its pages through the list use case and the appearance use case, and publishes them as a
 * State flow and as LiveData. Refresh and reload fetch page 1 again and raise listGeneration, so a
 * page load that started earlier is dropped when it returns; addProductList appends the next page
 * only while isLoading is false. Search parameters live in nowSearchParam: the filter and search
 * screens receive them through the callback, and the free-word screen writes back through a soft
 * reference to the last resumed instance. Favourite ids are kept in a set and merged into the
 * cells each time the cells are shown.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.lang.ref.SoftReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ecconnect.domain.entity.SearchInfo
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.Appearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.ListAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectListUseCase
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCell
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectListData
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

class YLEcConnectListViewModel @AssistedInject constructor(
    @Assisted tabBarEntryUri : Uri,
    @Assisted private val contentName: String,
    @Assisted var callback: Callback,
    private val listUseCase : YLEcConnectListUseCase,
    private val favoriteUseCase : FavoriteUseCase,
    private val getAppearanceUseCase : GetEcConnectAppearanceUseCase
) : ViewModel(),DefaultLifecycleObserver {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted tabBarEntryUri : Uri, @Assisted contentName: String, @Assisted callback: Callback) : YLEcConnectListViewModel
    }

    companion object {
        internal const val TAG = "YLEcConnectListViewModel"

        /**
         * Set in onResume. Being a soft reference, the instance can still be collected, and
         * updateSearchParam then does nothing.
         */
        private var lastViewModelRef: SoftReference<YLEcConnectListViewModel>? = null

        /**
         * Only replaces the stored parameter. Unlike the instance method of the same name, it
         * starts no refresh.
         */
        fun updateSearchParam(newSearchParam: SearchParam) {
            lastViewModelRef?.get()?.nowSearchParam?.value = newSearchParam
        }
    }

    /**
     * Created lazily by getCoroutineScope and dropped in onCleared.
     */
    private var coroutineScope: CoroutineScope? = null

    private val _state : MutableStateFlow<State> = MutableStateFlow(State.Initial)
    private var appearance: Appearance? = null
    private var queryParamInfo: QueryParamInfo? = null
    val state : StateFlow<State> = _state.asStateFlow()
    private val _productListData = MutableLiveData<Any>()
    val productListData: LiveData<Any> get() = _productListData
    val totalCountView = MutableLiveData<String>()
    private val _productListCells = MutableLiveData<List<YLEcConnectCell>>()
    val productListCells: LiveData<List<YLEcConnectCell>> get() = _productListCells
    /**
     * Set when a load starts and cleared when it ends; addProductList returns at once while it is
     * true.
     */
    private var isLoading = false
    /** Raised by each refresh or reload; a page load started under an older value is dropped. */
    private var listGeneration = 0
    val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        refreshList()
    }
    /** タブバーのuri */
    private val tabBarUri = tabBarEntryUri.buildUpon().path("").query("").build().toString()
    /** タブバーのid */
    private val tabBarId = tabBarEntryUri.pathSegments[4]
    /** The list's own URI: its pages, appearance and parameters are fetched from it. */
    private val listUri = tabBarEntryUri
    /** 検索条件 */
    private val nowSearchParam : MutableStateFlow<SearchParam> = MutableStateFlow(SearchParam.getSearchParamFromUri(tabBarEntryUri))
    /** お気に入りに入っている商品のID一覧 */
    private var favoriteIds : MutableSet<String> = mutableSetOf()
    /** カート遷移用url */
    private var cartUrl : String = ""

    /**
     * The page last requested. Refresh and reload reset it to 1; addProductList raises it and
     * steps it back when no page was added.
     */
    private var pageNumber: Long = 1

    override fun onResume(owner: LifecycleOwner) {
        // Makes this instance the one that the free-word search screen updates.
        lastViewModelRef = SoftReference(this)
    }

    private val cellCallback = object : YLEcConnectCell.Callback {
        override fun openEcConnectDetail(productId: String) {
            // Detail opens only once an appearance with a detail view has loaded.
            appearance?.detailView?.let { detailViewAppearance ->
                callback.openEcConnectDetail(productId, detailViewAppearance)
            }
        }

        override fun openEcConnectLiteDetail(url: String) {
            callback.openEcConnectLiteDetail(url)
        }
    }

    /** お気に入り情報を[YLEcConnectCell]のリストにマージして返却 */
    private fun List<YLEcConnectCell>.mergeFavoriteToProductListCells(favoriteIds: Set<String>): List<YLEcConnectCell> = this.map {
        // Every cell's flag is recomputed from the set, so a stale true becomes false.
        it.copy(isFavorite = favoriteIds.contains(it.favoriteId))
    }

    private fun refreshList() {
        isLoading = true
        // Invalidates any page append still running.
        listGeneration++
        _state.value = State.Loading
        pageNumber = 1
        getCoroutineScope().launch(Dispatchers.Main) { refreshTask(this@YLEcConnectListViewModel) }
    }

    /** データの再読み込み */
    @SuppressLint("CheckResult")
    fun reloadData() {
        isLoading = true
        // Unlike refreshList, the Loading state and page 1 are set inside reloadTask, after
        // dispatch.
        listGeneration++
        getCoroutineScope().launch(Dispatchers.Main) { reloadTask(this@YLEcConnectListViewModel) }
    }

    @SuppressLint("CheckResult")
    fun addProductList() {
        // One load at a time: a scroll during a refresh or another page load does nothing.
        if (isLoading) return
        isLoading = true
        pageNumber++
        val generation = listGeneration
        getCoroutineScope().launch(Dispatchers.Main) {
            // Checked again after dispatch, since a refresh may run before this coroutine starts.
            if (generation == listGeneration) addProductListTask(this@YLEcConnectListViewModel, generation)
        }
    }

    fun changeFavoriteStatus(favoriteId: String, changeFavorite: Boolean, onFailed: () -> Unit) {
        getCoroutineScope().launch { changeFavoriteStatusTask(this@YLEcConnectListViewModel, favoriteId, changeFavorite, onFailed) }
    }

    /**
     * 商品のお気に入り変更コールバック
     * @param id お気に入りを変更する商品のID
     * @param isFavorite 変更後のお気に入りステータス
     */
    fun onChangeFavorite(id: String, isFavorite: Boolean) {
        if (isFavorite) {
            // A duplicate id leaves the set unchanged, since it is a set.
            favoriteIds.add(id)
        } else {
            favoriteIds.remove(id)
        }

        // UIに反映
        productListCells.value?.let { cells ->
            _productListCells.setValue(cells.mergeFavoriteToProductListCells(favoriteIds))
        }
    }

    /**
     * コルーチンスコープを取得(未生成なら生成)
     */
    private fun getCoroutineScope(): CoroutineScope {
        var scope = coroutineScope
        if (scope == null) {
            // SupervisorJob keeps one failed task from cancelling the others. Main.immediate is
            // used for launches that name no dispatcher, such as changeFavoriteStatus.
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            coroutineScope = scope
        }
        return scope
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every load and favourite request still running.
        getCoroutineScope().cancel()
        coroutineScope = null
    }

    /** カートアイコンクリック */
    fun onClickCart() {
        callback.openCartWeb(cartUrl)
    }

    /**
     * 一覧の一番上へスクロール
     */
    fun onClickUpwardArrow() = callback.scrollToTop(true)

    /** 絞り込み条件(フリーワードを除く)のクリック */
    fun onClickFilter() {
        // Filter opens only after the parameters and an appearance with a search view have loaded.
        val safeQueryParamInfo = queryParamInfo ?: return
        val safeAppearance = appearance ?: return
        val searchView = safeAppearance.searchView ?: return

        val searchInfo = SearchInfo(
            tabBarUri,
            tabBarId,
            safeQueryParamInfo,
            nowSearchParam.value,
            searchView
        )
        callback.openEcConnectFilter(searchInfo)
    }

    /**
     * フリーワード検索を押下
     */
    fun onClickSearch(selectedPosition: Int) {
        // Search opens only after an appearance has loaded.
        val safeAppearance = appearance ?: return
        val freeWordSearchInfo = FreeWordSearchInfo(
            searchParam = nowSearchParam.value,
            searchViewAppearance = safeAppearance.freeWordSearchView
        )
        callback.openEcConnectSearch(freeWordSearchInfo,selectedPosition)
    }

    /**
     * 検索条件の変更
     */
    fun updateSearchParam(param: SearchParam) {
        nowSearchParam.value = param
        // Starts a refresh from page 1 with the new parameters.
        refreshList()
    }

    /**
     * 挿入するフリーワード文字列
     */
    fun getFreeWord() : LiveData<String> {
        // Returns a new LiveData on each call; an absent free word reads as an empty string.
        return nowSearchParam.map { it.freeWord ?: "" }.asLiveData()
    }

    /** Page 1 again for the current search, shown from the list's top. */
    private suspend fun refreshTask(viewModel: YLEcConnectListViewModel) = with(viewModel) {
        // The jump to the top, without animation, happens only after a successful load.
        if (loadFirstPage()) callback.scrollToTop(false)
    }

    /** Page 1 again, as on the screen's start or after a failed load, where the list stands. */
    private suspend fun reloadTask(viewModel: YLEcConnectListViewModel) = with(viewModel) {
        // The cells stay as they are until the new page 1 replaces them.
        _state.value = State.Loading
        pageNumber = 1
        loadFirstPage()
    }

    /**
     * The page that [pageNumber] names, added below the cells; none past the whole count. Dropped
     * once a refresh or reload has raised the list past [generation], the one it was started under.
     */
    private suspend fun addProductListTask(viewModel: YLEcConnectListViewModel, generation: Int) = with(viewModel) {
        val shown = productListCells.value.orEmpty()
        // Example: with 20 cells shown and a totalCount of 20, nothing is fetched and pageNumber
        // drops back, so the next call asks for the same number again. Before any page data has
        // loaded, the total reads 0.
        if (shown.size >= ((productListData.value as? YLEcConnectListData)?.totalCount ?: 0)) {
            pageNumber--
        } else {
            runCatching { listUseCase.getListData(listUri, nowSearchParam.value, pageNumber, cellCallback) }
                .onSuccess { data ->
                    if (generation != listGeneration) return@onSuccess
                    // Adds this page's favourites to the set without clearing those already known.
                    data.itemList.filter { it.isFavorite }.mapTo(favoriteIds) { it.favoriteId }
                    // New cells go after the shown ones; for example, 20 shown plus a 20-item page
                    // gives 40.
                    showPage(data, shown)
                }.onFailure {
                    if (generation != listGeneration) return@onFailure
                    // The same page is asked for again on the next scroll.
                    pageNumber--
                    callback.showErrorSnackbar(ErrorType.fromNetWorkError(it))
                }
        }
        // If a refresh took over, isLoading belongs to it and is left alone.
        if (generation == listGeneration) isLoading = false
    }

    /** Sets the favourite through the API; the cells show it once set, [onFailed] runs if refused. */
    private suspend fun changeFavoriteStatusTask(viewModel: YLEcConnectListViewModel, favoriteId: String, changeFavorite: Boolean, onFailed: () -> Unit) = with(viewModel) {
        favoriteUseCase.setFavorite(favoriteId, changeFavorite)
            .onSuccess { onChangeFavorite(favoriteId, changeFavorite) }
            .onFailure {
                Log.d(TAG, "changeFavoriteStatus: ${it.message}")
                onFailed()
                callback.showFavoriteErrorSnackbar(ErrorType.fromNetWorkError(it))
            }
    }

    /** The look, the parameters and page 1 of the list, shown; on failure the error. */
    private suspend fun loadFirstPage(): Boolean {
        // Controls stay disabled for the whole load and are enabled again at the end, whatever the
        // outcome.
        callback.controlViewEnable(false)
        val result = runCatching {
            val loadedAppearance = getAppearanceUseCase(listUri)
            // queryParamInfo and appearance are stored before page 1 is fetched, so they stay set
            // for filter and search even if the page request fails.
            queryParamInfo = listUseCase.getQueryParamInfo(listUri)
            appearance = loadedAppearance
            loadedAppearance to listUseCase.getListData(listUri, nowSearchParam.value, 1, cellCallback)
        }
        result.onSuccess { (loadedAppearance, data) ->
            favoriteIds = data.itemList.filter { it.isFavorite }.mapTo(mutableSetOf()) { it.favoriteId }
            // An empty previous list means page 1 replaces all the cells.
            showPage(data, emptyList())
            _state.value = State.Loaded(loadedAppearance.list)
            callback.sendScreen(contentName, data.screenNameId)
        }.onFailure {
            val errorType = ErrorType.fromNetWorkError(it)
            _state.value = State.Error(errorType)
            callback.showErrorSnackbar(errorType)
        }
        // Cleared on success or failure, so addProductList can run again.
        isLoading = false
        callback.controlViewEnable(true)
        return result.isSuccess
    }

    private fun showPage(data: YLEcConnectListData, shown: List<YLEcConnectCell>) {
        cartUrl = data.cartUrl
        // Each page overwrites the count text, cart URL and data, so the latest response wins.
        totalCountView.value = data.countText
        _productListData.value = data
        _productListCells.value = (shown + data.itemList).mergeFavoriteToProductListCells(favoriteIds)
    }

    /**
     * Initial until the first load, then Loading while page 1 is fetched. Loaded carries the list
     * appearance and Error the failure type; appended pages never change it.
     */
    sealed class State {
        data object Initial : State()
        data object Loading : State()
        data class Error(val errorType: ErrorType) : State()
        data class Loaded(val data: ListAppearance) : State()
    }

    /**
     * コールバック
     */
    interface Callback {
        fun showErrorSnackbar(errorType : ErrorType)
        fun showFavoriteErrorSnackbar(errorType: ErrorType)
        fun scrollToTop(smoothScroll: Boolean)
        /**
         * Called with false when page 1 starts loading and with true when it ends.
         */
        fun controlViewEnable(enable: Boolean)
        fun openEcConnectDetail(productId: String, detailViewAppearance: DetailViewAppearance)
        fun openEcConnectLiteDetail(url: String)
        fun sendScreen(title: String, screenNameId: String)
        fun openCartWeb(url: String)
        fun openEcConnectFilter(searchInfo: SearchInfo)
        fun openEcConnectSearch(freeWordSearchInfo: FreeWordSearchInfo,selectedPosition: Int)
    }
}
