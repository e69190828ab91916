package li.yapp.sdk.features.form2.domain.entity.components

/**
 * A date input of a form.
 */
class InputDateComponentInfo {

    /** The date as typed, one text per part. */
    open class Field {
        var year: String = ""
        var month: String = ""
        var day: String = ""
    }
}
