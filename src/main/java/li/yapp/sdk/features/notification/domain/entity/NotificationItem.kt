package li.yapp.sdk.features.notification.domain.entity

/**
 * A notification as the dialog shows it.
 */
data class NotificationItem(
    val title: String,
    val body: String
)
