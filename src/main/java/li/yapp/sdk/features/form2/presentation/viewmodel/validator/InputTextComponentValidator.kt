/*
 * Checks a text field's trimmed value when it loses focus: it empties the caller's server message
 * set, then rebuilds the local message set. An empty value only gets the required message, if the
 * field is required, and stops there. Any other value goes through a length check and a format
 * check. Each check may add its own message, so both can appear together.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import android.util.Patterns
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo.Type.Format

class InputTextComponentValidator(val application: Application) {
    /**
     * When the field loses focus: the server's messages about it are out of date, and the local
     * ones are worked out again (needed, length, format).
     */
    fun validateAtLostFocus(info: InputTextComponentInfo, serverErrorMessages: MutableSet<String>, localErrorMessages: MutableSet<String>) {
        serverErrorMessages.clear()
        localErrorMessages.clear()
        // Trimmed, so a value of only spaces counts as empty, and outer spaces never count toward
        // the length limit.
        val value = info.value.trim()
        if (value.isEmpty()) {
            if (info.required) localErrorMessages += application.getString(R.string.form2_error_required)
            return
        }
        // A maxLength of zero or below means no limit; with 10, an 11-character value gets the
        // too-long message.
        if (info.maxLength > 0 && value.length > info.maxLength) {
            localErrorMessages += application.getString(R.string.form2_error_too_long, info.maxLength)
        }
        val wellFormed = when (info.type.format) {
            Format.EMAIL -> Patterns.EMAIL_ADDRESS.matcher(value).matches()
            Format.NUMBER, Format.POSTAL_CODE -> value.all { it.isDigit() }
            Format.PHONE -> value.all { it.isDigit() || it == '-' || it == '+' }
            Format.TEXT -> true
        }
        if (!wellFormed) localErrorMessages += application.getString(R.string.form2_error_format)
    }
}
