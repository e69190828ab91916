/*
 * Holds the Application and the coroutine dispatcher it is built with.
 */
package li.yapp.sdk.features.notification.data.datasource

import android.app.Application
import kotlinx.coroutines.CoroutineDispatcher

class GeoPushHistoryLocalDataSource(
    val application: Application,
    val dispatcher: CoroutineDispatcher
)
