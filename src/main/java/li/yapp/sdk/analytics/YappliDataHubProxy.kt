/*
 * Keeps its Context, Gson, YLDefaultManager and YappliAnalyticsDataDao as read-only properties and
 * adds no behaviour.
 */
package li.yapp.sdk.analytics

import android.content.Context
import com.google.gson.Gson
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

class YappliDataHubProxy(
    val context: Context,
    val gson: Gson,
    val defaultManager: YLDefaultManager,
    val analyticsDataDao: YappliAnalyticsDataDao
)
