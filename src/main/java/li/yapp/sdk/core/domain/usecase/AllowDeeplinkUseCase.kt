/*
 * Holds a deeplink allow list repository and a context; declares no methods.
 */
package li.yapp.sdk.core.domain.usecase

import android.content.Context
import li.yapp.sdk.core.data.DeeplinkAllowListRepository

class AllowDeeplinkUseCase(
    val deeplinkAllowListRepository: DeeplinkAllowListRepository,
    val context: Context
)
