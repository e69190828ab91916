/*
 * Fetches the notification history at a given address through YLService and returns the parsed
 * answer as it comes.
 */
package li.yapp.sdk.features.notification.data.datasource

import li.yapp.sdk.features.notification.data.api.YLNotificationHistoryJSON
import li.yapp.sdk.model.api.YLService

class NotificationRemoteDataSource(val service: YLService) {
    suspend fun getNotificationHistory(url: String): YLNotificationHistoryJSON = service.getNotificationHistory(url)
}
