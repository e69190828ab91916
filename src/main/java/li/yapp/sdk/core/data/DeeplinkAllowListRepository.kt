/*
 * Only holds its TabBarSettingsRepository and CoroutineScope as read-only properties.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope

class DeeplinkAllowListRepository(
    val tabBarSettingsRepository: TabBarSettingsRepository,
    val applicationScope: CoroutineScope
)
