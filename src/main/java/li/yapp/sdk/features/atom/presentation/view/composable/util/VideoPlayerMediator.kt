/*
 * Coordinates playback of several media3 ExoPlayer instances that belong to one Block, choosing
 * which of them play, pause, repeat or advance according to videoPlayType. Players register with
 * addPlayer under an index and leave with removePlayer, and the list stays sorted by that index,
 * so "first" and "next" follow it. A change to playWhenReady, a new player, or a player ending in
 * sequential mode leads into applyPlayWhenReady, which picks players and passes them to
 * configurePlayer. The position of a removed player is stored by its index and restored once when
 * a player with that index is configured again.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import java.lang.ref.SoftReference
import java.util.WeakHashMap
import li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
import li.yapp.sdk.core.presentation.extension.doOnPlaybackStateReady
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance.VideoPlayType
import li.yapp.sdk.features.atom.domain.entity.block.Block
import app.atom.player.PlayerReference
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class VideoPlayerMediator {
    companion object {
        private val mediators = WeakHashMap<Block, VideoPlayerMediator>()

        /**
         * Calls with an equal Block return the same mediator; the map is a WeakHashMap, so an
         * entry can be dropped once its Block key is no longer strongly reachable.
         */
        fun instanceForBlock(block: Block): VideoPlayerMediator {
            return mediators[block] ?: VideoPlayerMediator().also {
                mediators[block] = it
            }
        }

        /**
         * Every chosen player passes through here: an idle player is prepared, and an ended one is
         * sought to its current item with an unset position, which media3 treats as the item's
         * default position, before playback is switched on.
         */
        private fun configurePlayer(mediator: VideoPlayerMediator, player: Player) {
            player as ExoPlayer
            // Repeat mode: 0 = off, 1 = repeat the current item
            player.setRepeatMode(
                when (mediator.videoPlayType) {
                    VideoPlayType.PLAY_ONE_ONCE,
                    VideoPlayType.PLAY_ONE_SEQUENTIAL,
                    VideoPlayType.PLAY_ALL_ONCE,
                    ->
                        0
                    VideoPlayType.PLAY_ONE_REPEAT,
                    VideoPlayType.PLAY_ALL_REPEAT,
                    ->
                        1
                },
            )

            // Playback state: 1 = idle, 4 = ended
            when {
                player.playbackState == 1 -> {
                    player.prepare()
                }
                player.playbackState == 4 -> {
                    player.seekTo(player.currentMediaItemIndex, -9223372036854775807L)
                }
            }

            val playerReference = mediator.players.firstOrNull { it.player == player }
            // The saved position is removed as it is read, so it is restored only once. For
            // example, a player removed at 15000 ms under index 2 and later re-added seeks to
            // 15000 ms, and later configurations of index 2 do not seek.
            val savedPosition = playerReference?.index?.let { index ->
                mediator.savedPositions.remove(index)
            } ?: -9223372036854775807L
            // Cancels any pending ready-callback for this player before a new one may be
            // registered, so two seeks cannot both fire.
            mediator.disposables.remove(player)?.dispose()
            // -9223372036854775807L marks an unset position
            if (savedPosition != -9223372036854775807L) {
                // The seek waits until the player is ready and then applies the mediator's current
                // playWhenReady rather than forcing playback on.
                player.doOnPlaybackStateReady {
                    player.seekTo(player.currentMediaItemIndex, savedPosition)
                    player.setPlayWhenReady(mediator.playWhenReady)
                }?.also { mediator.disposables[player] = it }
            } else {
                player.setPlayWhenReady(true)
            }
        }
    }

    private val players = ArrayList<PlayerReference>()
    /**
     * Keyed by index rather than by player, so a new Player instance registered under the same
     * index resumes at the stored position.
     */
    private val savedPositions = HashMap<Int, Long>()
    private val disposables = WeakHashMap<Player, DoOnPlaybackStateReadyDisposable>()
    /**
     * The player chosen in the single-player modes; a null get() is treated as having no current
     * player.
     */
    private var lastPlayer = SoftReference<Player>(null)
    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // 4 = ended
            if (playbackState == 4) {
                applyPlayWhenReady(playWhenReady)
            }
        }
    }

    var videoPlayType = VideoPlayType.PLAY_ONE_ONCE
    var playWhenReady = false
        set(value) {
            if (field != value) {
                field = value
                applyPlayWhenReady(value)
            }
        }

    fun addPlayer(index: Int, player: Player) {
        if (videoPlayType == VideoPlayType.PLAY_ONE_SEQUENTIAL) {
            (player as ExoPlayer).addListener(listener)
        }
        // Removing any existing entry first lets a player re-register under a new index without
        // being listed twice.
        players.removeIf { it.player == player }
        players.add(PlayerReference(index, player))
        if (players.size > 1) {
            players.sortBy { it.index }
        }

        // 3 = ready
        if ((lastPlayer.get() as ExoPlayer?)?.playbackState != 3) {
            applyPlayWhenReady(playWhenReady)
        }
    }

    private fun applyPlayWhenReady(playWhenReady: Boolean) {
        players.removeIf { it.player == null }
        if (!playWhenReady) {
            players.forEach {
                it.player?.let { player -> (player as ExoPlayer).setPlayWhenReady(false) }
            }
        } else {
            when (videoPlayType) {
                VideoPlayType.PLAY_ALL_ONCE -> {
                    players.mapNotNull { it.player }
                        .filter { (it as ExoPlayer).playbackState != 4 }
                        .forEach { configurePlayer(this, it) }
                }
                VideoPlayType.PLAY_ALL_REPEAT -> {
                    players.mapNotNull { it.player }
                        .forEach { configurePlayer(this, it) }
                }
                VideoPlayType.PLAY_ONE_SEQUENTIAL -> {
                    lastPlayer.get().let { currentPlayer ->
                        if (currentPlayer == null) {
                            playFirstMatching { true }
                        } else if ((currentPlayer as ExoPlayer).playbackState != 4) {
                            configurePlayer(this, currentPlayer)
                        } else {
                            // The current player has ended: move on to the next one
                            val index = players.indexOfFirst { it.player == currentPlayer }
                            players.getOrNull(index + 1)?.player?.also { nextPlayer ->
                                currentPlayer.setPlayWhenReady(false)
                                lastPlayer = SoftReference(nextPlayer)
                                configurePlayer(this, nextPlayer)
                            }
                        }
                    }
                }
                VideoPlayType.PLAY_ONE_ONCE -> {
                    lastPlayer.get().let { currentPlayer ->
                        if (currentPlayer != null && (currentPlayer as ExoPlayer).playbackState == 3) {
                            configurePlayer(this, currentPlayer)
                        } else {
                            playFirstMatching { it != currentPlayer }
                        }
                    }
                }
                VideoPlayType.PLAY_ONE_REPEAT -> {
                    lastPlayer.get().let { currentPlayer ->
                        if (currentPlayer != null) {
                            configurePlayer(this, currentPlayer)
                        } else {
                            playFirstMatching { true }
                        }
                    }
                }
            }
        }
    }

    fun removePlayer(player: Player) {
        val playerReference = players.firstOrNull { it.player == player } ?: return
        disposables.remove(player)?.dispose()
        player as ExoPlayer
        // Only a ready player's position is saved; otherwise any earlier value for the index is
        // kept.
        if (player.playbackState == 3) {
            savedPositions[playerReference.index] = player.currentPosition
        }
        player.setPlayWhenReady(false)
        player.removeListener(listener)
        players.remove(playerReference)

        // When the current player leaves, selection runs again so another registered player can
        // take over.
        if (lastPlayer.get() == player) {
            lastPlayer.clear()
            applyPlayWhenReady(playWhenReady)
        }
    }

    // Plays the first player if it matches the predicate; every other player is paused
    private fun playFirstMatching(predicate: (Player) -> Boolean) {
        // Null players are dropped before indexing, so position 0 is the first live player in
        // index order; if the predicate rejects it, no player starts and lastPlayer keeps its old
        // value.
        players.mapNotNull { it.player }
            .forEachIndexed { index, player ->
                if (index == 0 && predicate(player)) {
                    configurePlayer(this, player)
                    lastPlayer = SoftReference(player)
                } else {
                    (player as ExoPlayer).setPlayWhenReady(false)
                }
            }
    }
}
