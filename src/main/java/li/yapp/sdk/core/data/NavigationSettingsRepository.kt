/*
 * Holds a TabBarSettingsRepository and CoroutineScope given at construction; nothing else.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope

class NavigationSettingsRepository(
    val tabBarSettingsRepository: TabBarSettingsRepository,
    val applicationScope: CoroutineScope
)
