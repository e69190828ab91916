package li.yapp.sdk.features.atom.presentation.viewmodel

/** What the atom screen tells its view model. */
interface AtomInterface {
    sealed class Event {
        /** The page's content is to be loaded again. */
        object ReloadContent : Event()
    }

    fun event(event: Event)
}
