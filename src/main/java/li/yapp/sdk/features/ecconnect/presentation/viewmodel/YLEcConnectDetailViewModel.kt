package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectDetailUseCase
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectDetailData
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

/**
 * The EC-Connect product detail screen's state: the product's detail loaded from [detailUrl], the
 * add-to-cart button's status and whether the product is a favourite.
 *
 * @property callback the screen's handling of cart and favourite results; the screen shown sets itself
 */
class YLEcConnectDetailViewModel(
    var callback: Callback,
    val productId: String,
    val favoriteUseCase: FavoriteUseCase,
    private val detailUseCase: YLEcConnectDetailUseCase,
    private val detailUrl: String,
) : ViewModel() {
    private val favorite = MutableLiveData<Boolean>()
    private val _detail = MutableLiveData<YLEcConnectDetailData>()
    private val _loadError = MutableLiveData<ErrorType?>()

    /** Whether the product is a favourite; unset until it is known. */
    fun isFavorite(): MutableLiveData<Boolean> = favorite

    /** The product's detail; unset until it has loaded. */
    val detail: LiveData<YLEcConnectDetailData> = _detail

    /** Why the last load failed; null while it has not. */
    val loadError: LiveData<ErrorType?> = _loadError

    /** The add-to-cart status the screen shows now. */
    var nowCartStatus: CartStatus = CartStatus.BEFORE
        private set

    fun setNowCartStatus(status: CartStatus) {
        nowCartStatus = status
    }

    /** Loads the product's detail again, with whether it is a favourite. */
    fun reloadData() {
        _loadError.value = null
        viewModelScope.launch {
            runCatching { detailUseCase.getDetail(detailUrl) }
                .onSuccess { (detail, isFavorite) ->
                    _detail.value = detail
                    favorite.value = isFavorite
                }
                .onFailure { _loadError.value = ErrorType.fromNetWorkError(it) }
        }
    }

    interface Callback {
        fun showAddCartErrorSnackbar()
        fun changeCartButton(status: CartStatus)
        fun openCartDialog()
        fun showFavoriteErrorSnackbar(errorType: ErrorType)
    }

    companion object {
        const val TAG = "YLEcConnectDetailViewModel"

        /** The add-to-cart button's status; BEFORE is ready to add. */
        enum class CartStatus { BEFORE }
    }
}
