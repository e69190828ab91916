package li.yapp.sdk.features.video.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.click.DispatchClickListener
import app.click.TrackSelectionSheet
import li.yapp.sdk.databinding.ViewPlayerBinding

/**
 * Plain stand-in for the app's video player screen (its video pages are not in the tree): the video
 * at its "video_url" argument in view_player's player view, with the loading animation while it
 * buffers and a button that plays it again once it has ended; the player's settings button opens
 * the subtitles and audio sheet.
 */
class YLVideoPlayerFragment : Fragment() {
    var player: ExoPlayer? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ViewPlayerBinding.inflate(inflater, container, false)
        val player = ExoPlayer.Builder(requireContext()).build()
        this.player = player
        binding.playerView.player = player
        binding.playButton.isVisible = false
        binding.playerLoading.isVisible = false
        binding.playButton.setOnClickListener(DispatchClickListener(27, binding.playerView))
        binding.playerView.findViewById<View>(androidx.media3.ui.R.id.exo_settings)
            ?.setOnClickListener { TrackSelectionSheet(it.context, player).show(it) }
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                binding.playButton.isVisible = playbackState == Player.STATE_ENDED
                binding.playerLoading.isVisible = playbackState == Player.STATE_BUFFERING
            }
        })
        requireArguments().getString(ARGS_VIDEO_URL)?.let {
            player.setMediaItem(MediaItem.fromUri(it))
            player.prepare()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        player = null
    }

    companion object {
        const val ARGS_VIDEO_URL = "video_url"
    }
}
