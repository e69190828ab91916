package li.yapp.sdk.features.notification.data.repository

import android.content.Context
import li.yapp.sdk.config.YLGeoFenceManager
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource
import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource

class NotificationRepository(
    val context: Context,
    val notificationRemoteDataSource: NotificationRemoteDataSource,
    val geoPushHistoryLocalDataSource: GeoPushHistoryLocalDataSource,
    val ylGeoFenceManager: YLGeoFenceManager
)
