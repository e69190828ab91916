package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.data.repository.GeoPushHistoryRepository
import li.yapp.sdk.features.notification.data.repository.NotificationRepository

class NotificationHistoryUseCase(
    val notificationRepository: NotificationRepository,
    val geoPushHistoryRepository: GeoPushHistoryRepository
)
