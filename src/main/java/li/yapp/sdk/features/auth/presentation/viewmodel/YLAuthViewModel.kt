package li.yapp.sdk.features.auth.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The sign-in screen's inputs, two-way bound to its text fields.
 */
class YLAuthViewModel : ViewModel() {
    val inputId = MutableLiveData<String>()
    val inputPassword = MutableLiveData<String>()
    val inputEmail = MutableLiveData<String>()
    val forgetPasswordOptionText = MutableLiveData<String>()
}
