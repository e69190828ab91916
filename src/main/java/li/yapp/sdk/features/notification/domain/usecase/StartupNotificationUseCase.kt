/*
 * Holds a ReadNotificationUseCase and a NotificationHistoryUseCase; it has no methods.
 */
package li.yapp.sdk.features.notification.domain.usecase

class StartupNotificationUseCase(
    val readNotificationUseCase: ReadNotificationUseCase,
    val notificationHistoryUseCase: NotificationHistoryUseCase
)
