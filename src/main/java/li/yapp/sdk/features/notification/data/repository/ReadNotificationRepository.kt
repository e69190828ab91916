/*
 * Holds the ReadNotificationLocalDataSource it is built with; it has no methods.
 */
package li.yapp.sdk.features.notification.data.repository

import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource

class ReadNotificationRepository(
    val readNotificationLocalDataSource: ReadNotificationLocalDataSource
)
