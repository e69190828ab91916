/*
 * Keeps its TabBarSettingsRepository as a read-only property and adds no behaviour.
 */
package li.yapp.sdk.core.data

class AppLaunchInfoRepository(val tabBarSettingsRepository: TabBarSettingsRepository)
