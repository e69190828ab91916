package li.yapp.sdk.features.notification.presentaion.viewmodel

import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * The notification dialog: the notification shown, and a tap on its content, handed to the
 * dialog shown, which sets itself as [callback].
 */
class YLNotificationDialogViewModel(
    val notificationItem: NotificationItem,
    var callback: Callback
) : ViewModel() {

    fun onClickContent() = callback.onClickContent(notificationItem)

    interface Callback {
        fun onClickContent(item: NotificationItem)
    }
}
