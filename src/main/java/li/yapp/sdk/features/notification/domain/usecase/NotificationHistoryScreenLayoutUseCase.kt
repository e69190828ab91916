/*
 * Holds the NotificationRepository it is built with and has no methods.
 */
package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.data.repository.NotificationRepository

class NotificationHistoryScreenLayoutUseCase(val notificationRepository: NotificationRepository)
