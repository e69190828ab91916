/*
 * Holds what it is built with: a TextConfigHolder, the Resources and a CoroutineScope named
 * applicationScope; it declares no methods.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.TextConfigHolder

class CarouselBlockMapper(
    val textConfigHolder: TextConfigHolder,
    val resources: Resources,
    val applicationScope: CoroutineScope
)
