/*
 * Holds a GeoPushSettingsUseCase and a FirebaseCloudMessagingUseCase together; it has no methods
 * of its own.
 */
package li.yapp.sdk.features.notification.presentaion.util

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.features.notification.domain.usecase.GeoPushSettingsUseCase

class NotificationPermissionChecker(
    val geoPushSettingsUseCase: GeoPushSettingsUseCase,
    val firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase
)
