package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import java.time.DateTimeException
import java.time.LocalDate

class InputDateComponentValidator(val application: Application) {
    /**
     * When the date loses focus: the server's messages go; an empty needed date, or parts that
     * make no date of the calendar (30 February), are told so.
     */
    fun validateAtLostFocus(info: InputDateComponentInfo.Field, serverErrorMessages: MutableSet<String>, localErrorMessages: MutableSet<String>) {
        serverErrorMessages.clear()
        localErrorMessages.clear()
        if (!info.hasValue()) {
            if (info.required) localErrorMessages += application.getString(R.string.form2_error_required)
            return
        }
        val date = try {
            LocalDate.of(info.year.toInt(), info.month.toInt(), info.day.toInt())
        } catch (e: NumberFormatException) {
            null
        } catch (e: DateTimeException) {
            null
        }
        if (date == null) localErrorMessages += application.getString(R.string.form2_error_date)
    }
}
