/*
 * Holds a YLDefaultManager and the coroutine dispatcher it is built with.
 */
package li.yapp.sdk.features.notification.data.datasource

import kotlinx.coroutines.CoroutineDispatcher
import li.yapp.sdk.config.YLDefaultManager

class ReadNotificationLocalDataSource(
    val defaultManager: YLDefaultManager,
    val dispatcher: CoroutineDispatcher
)
