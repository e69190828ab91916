package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The filter being edited: the ids chosen in each multiple-selection section, by the section's
 * parameter name.
 */
class YLEcConnectSearchViewModel : ViewModel() {
    val selectedParams = MutableLiveData<Map<String, List<String>>>(emptyMap())

    /** The section's choice is now [ids] (none: the section no longer narrows the search). */
    fun setSelectedParam(section: String, ids: List<String>) {
        selectedParams.value = selectedParams.value.orEmpty() + (section to ids)
    }
}
