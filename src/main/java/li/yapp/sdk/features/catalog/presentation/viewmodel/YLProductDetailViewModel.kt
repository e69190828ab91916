package li.yapp.sdk.features.catalog.presentation.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The product detail screen's toolbar: its colour, and the share and info buttons.
 */
class YLProductDetailViewModel(
    val toolbarBackground: Int,
    private val callback: Callback
) : ViewModel() {

    fun onClickShare() = callback.onClickShare()

    fun onClickInfo() = callback.onClickInfo()

    interface Callback {
        fun onClickShare()
        fun onClickInfo()
    }
}
