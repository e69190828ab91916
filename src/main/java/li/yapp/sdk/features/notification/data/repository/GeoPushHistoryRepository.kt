/*
 * Holds the GeoPushHistoryLocalDataSource it is built with; it has no methods.
 */
package li.yapp.sdk.features.notification.data.repository

import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource

class GeoPushHistoryRepository(val geoPushHistoryLocalDataSource: GeoPushHistoryLocalDataSource)
