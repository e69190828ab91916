package li.yapp.sdk.core.domain.entity

/** A cookie to set for a site: its name and value. */
data class Cookie(val name: String, val value: String)
