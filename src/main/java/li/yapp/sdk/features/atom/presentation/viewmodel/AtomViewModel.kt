/*
 * Holds the atom screen's error state and its reload requests. onLoadFailed turns a load failure
 * into an error blueprint. The ReloadContent event clears that error and queues one reload. The
 * screen observes error and collects reloads.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint

/** The atom screen's state: the error its page failed with, if any, and its requests to load the page again. */
class AtomViewModel : ViewModel(), AtomInterface {
    private val _error = MutableLiveData<ErrorViewBlueprint?>()
    val error: LiveData<ErrorViewBlueprint?> = _error
    /**
     * Conflated, so requests sent before anyone collects merge into one pending reload, and
     * trySend never fails for lack of room.
     */
    private val reloadRequests = Channel<Unit>(Channel.CONFLATED)
    val reloads: Flow<Unit> = reloadRequests.receiveAsFlow()

    fun onLoadFailed(throwable: Throwable) {
        _error.value = ErrorViewBlueprint(ErrorType.fromNetWorkError(throwable))
    }

    override fun event(event: AtomInterface.Event) {
        when (event) {
            AtomInterface.Event.ReloadContent -> {
                _error.value = null
                reloadRequests.trySend(Unit)
            }
        }
    }
}
