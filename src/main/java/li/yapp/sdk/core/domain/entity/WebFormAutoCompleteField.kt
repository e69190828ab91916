package li.yapp.sdk.core.domain.entity

/** A value entered in a web form's field, offered again when that form is shown. */
data class WebFormAutoCompleteField(val name: String, val value: String)

/** Saved fields per page URL. */
typealias WebFormAutoCompleteMap = Map<String, List<WebFormAutoCompleteField>>
