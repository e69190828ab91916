package li.yapp.sdk.features.form2.domain.entity.components

import kotlinx.parcelize.Parcelize

/**
 * A date input of a form.
 */
@Parcelize
data class InputDateComponentInfo(val field: Field) : ComponentInfo {

    /** The date as typed, one text per part; the field is answered as yyyy-MM-dd. */
    @Parcelize
    class Field(
        override val key: String = "",
        override val title: String = "",
        override val required: Boolean = false,
        var year: String = "",
        var month: String = "",
        var day: String = "",
    ) : InputComponentInfo {
        override fun hasValue(): Boolean = year.isNotEmpty() || month.isNotEmpty() || day.isNotEmpty()

        override fun valueText(): String =
            if (hasValue()) "%s-%s-%s".format(year, month.padStart(2, '0'), day.padStart(2, '0')) else ""
    }
}
