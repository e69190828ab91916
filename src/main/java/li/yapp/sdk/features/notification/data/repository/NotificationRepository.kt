/*
 * Turns the notification feed fetched by NotificationRemoteDataSource into NotificationItems. Each
 * entry's title and summary become the item's title and body, and a null one becomes an empty
 * string. No link is set, so every item from here has a null url.
 */
package li.yapp.sdk.features.notification.data.repository

import android.content.Context
import li.yapp.sdk.config.YLGeoFenceManager
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource
import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

class NotificationRepository(
    val context: Context,
    val notificationRemoteDataSource: NotificationRemoteDataSource,
    val geoPushHistoryLocalDataSource: GeoPushHistoryLocalDataSource,
    val ylGeoFenceManager: YLGeoFenceManager
) {
    /** The notifications of the history at [url], newest first as the API gives them. */
    suspend fun getNotificationHistory(url: String): List<NotificationItem> =
        notificationRemoteDataSource.getNotificationHistory(url).feed.entry.map { NotificationItem(it.title.orEmpty(), it.summary.orEmpty()) }
}
