package li.yapp.sdk.features.barcode.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The barcode reader's history screen: the list or, when it is empty, a message; the back button
 * goes to the screen.
 */
class YLBarcodeReaderHistoryViewModel(private val callback: Callback) : ViewModel() {
    val emptyMessageVisibility = MutableLiveData<Int>()
    val historyListVisibility = MutableLiveData<Int>()

    fun onBackButtonClick() = callback.onBackButtonClick()

    interface Callback {
        fun onBackButtonClick()
    }
}
