/*
 * Keeps a TabBarSettingsRepository and a CoroutineScope as read-only properties; it has no
 * behaviour.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope

class ApplicationDesignSettingsRepository(
    val tabBarSettingsRepository: TabBarSettingsRepository,
    val applicationScope: CoroutineScope
)
