package li.yapp.sdk.features.atom.domain.entity.action

import android.net.Uri

/**
 * What a tap on a block or an item does.
 */
sealed interface Action {
    object None : Action
    data class OpenUri(val uri: Uri) : Action
}
