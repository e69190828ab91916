package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

class InputSelectComponentValidator(val application: Application) {
    /** When the field loses focus: the server's messages go, and a needed field with nothing picked is told so. */
    fun validateAtLostFocus(info: SelectComponentInfo, serverErrorMessages: MutableSet<String>, localErrorMessages: MutableSet<String>) {
        serverErrorMessages.clear()
        localErrorMessages.clear()
        if (info.required && !info.hasValue()) localErrorMessages += application.getString(R.string.form2_error_required)
    }
}
