package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The EC-Connect product detail screen's state: here, the add-to-cart button's status.
 *
 * @property callback the screen's handling of cart results
 */
class YLEcConnectDetailViewModel(val callback: Callback) : ViewModel() {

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
    }

    companion object {
        /** The add-to-cart button's status; BEFORE is ready to add. */
        enum class CartStatus { BEFORE }
    }
}
