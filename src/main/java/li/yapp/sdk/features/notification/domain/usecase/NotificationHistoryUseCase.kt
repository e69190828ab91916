/*
 * Gets the notification history at an address from NotificationRepository, which turns the feed
 * into NotificationItems; it adds no filtering or ordering of its own.
 */
package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.data.repository.GeoPushHistoryRepository
import li.yapp.sdk.features.notification.data.repository.NotificationRepository
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

class NotificationHistoryUseCase(
    val notificationRepository: NotificationRepository,
    val geoPushHistoryRepository: GeoPushHistoryRepository
) {
    suspend fun getNotificationHistory(url: String): List<NotificationItem> = notificationRepository.getNotificationHistory(url)
}
