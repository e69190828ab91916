package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

/**
 * The EC-Connect product detail screen's state: the add-to-cart button's status and whether the
 * product is a favourite.
 *
 * @property callback the screen's handling of cart and favourite results
 */
class YLEcConnectDetailViewModel(
    val callback: Callback,
    val productId: String,
    val favoriteUseCase: FavoriteUseCase,
) : ViewModel() {
    private val favorite = MutableLiveData<Boolean>()

    /** Whether the product is a favourite; unset until it is known. */
    fun isFavorite(): MutableLiveData<Boolean> = favorite

    /** The add-to-cart status the screen shows now. */
    var nowCartStatus: CartStatus = CartStatus.BEFORE
        private set

    fun setNowCartStatus(status: CartStatus) {
        nowCartStatus = status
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
