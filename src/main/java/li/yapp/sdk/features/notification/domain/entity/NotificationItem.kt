package li.yapp.sdk.features.notification.domain.entity

/**
 * A notification as the dialog shows it, with the link that its content opens, if it has one.
 */
data class NotificationItem @JvmOverloads constructor(
    val title: String,
    val body: String,
    val url: String? = null
)
