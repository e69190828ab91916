package li.yapp.sdk.core.presentation.extension

import androidx.media3.common.Player

/**
 * Cancels a pending [doOnPlaybackStateReady] action.
 */
class DoOnPlaybackStateReadyDisposable(
    private val player: Player,
    private val listener: Player.Listener,
) {
    fun dispose() {
        player.removeListener(listener)
    }
}

/**
 * Runs [action] once the player is ready: at once when it already is (returning null, as nothing
 * is left to cancel), else on its first change to [Player.STATE_READY].
 */
fun Player.doOnPlaybackStateReady(action: () -> Unit): DoOnPlaybackStateReadyDisposable? {
    if (playbackState == Player.STATE_READY) {
        action()
        return null
    }
    val player = this
    val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                player.removeListener(this)
                action()
            }
        }
    }
    addListener(listener)
    return DoOnPlaybackStateReadyDisposable(this, listener)
}
