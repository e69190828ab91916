/*
 * Holds the ReadNotificationRepository it is built with; it has no methods.
 */
package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository

class ReadNotificationUseCase(val readNotificationRepository: ReadNotificationRepository)
