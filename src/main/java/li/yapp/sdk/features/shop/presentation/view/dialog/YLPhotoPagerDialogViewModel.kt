package li.yapp.sdk.features.shop.presentation.view.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The photo pager dialog: the page indicator's text ("2/5") and visibility, and its colours.
 */
class YLPhotoPagerDialogViewModel : ViewModel() {
    val indicatorText = MutableLiveData<String>()
    val indicatorVisibility = MutableLiveData<Int>()
    val designConfig = DesignConfig()

    class DesignConfig {
        val iconColor = MutableLiveData<Int>()
        val indicatorBackGroundColor = MutableLiveData<Int>()
    }
}
