/*
 * Holds a dagger Lazy YLService, resolved only on get(), along with a CoroutineScope and
 * dispatcher.
 */
package li.yapp.sdk.core.data

import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.model.api.YLService

class TabBarSettingsRepository(
    val service: Lazy<YLService>,
    val applicationScope: CoroutineScope,
    val dispatcher: CoroutineDispatcher
)
