/*
 * Holds the TabBarSettingsRepository it is built with; it adds no behaviour.
 */
package li.yapp.sdk.features.introduction.data

import li.yapp.sdk.core.data.TabBarSettingsRepository

class WelcomeSettingsRepository(val tabBarSettingsRepository: TabBarSettingsRepository)
