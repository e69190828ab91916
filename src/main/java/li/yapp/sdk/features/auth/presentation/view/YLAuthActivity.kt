/*
 * Shows the sign-in form from FragmentAuthBinding, bound to a YLAuthViewModel. When a movie URI
 * comes in EXTRA_MOVIE, the activity also plays that movie, looping, on a TextureView under the
 * form. It listens both to the player and to the texture view. The texture's arrival gives the
 * player a Surface, and the player's size reports go to GLSupport and are kept for the runnable
 * posted then. The texture's destruction detaches and releases that Surface.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.databinding.FragmentAuthBinding
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel
import youtube.player.api.PlayerEventRunnable

/**
 * Plain stand-in for the sign-in screen (the tree holds its binding and view model, not the sign-in
 * flow): the id, password and e-mail inputs bound to [YLAuthViewModel], over the background movie
 * named by [EXTRA_MOVIE], which plays on the texture that [GLSupport] holds.
 */
class YLAuthActivity : AppCompatActivity(), Player.Listener, TextureView.SurfaceTextureListener {

    /** The texture that the background movie is drawn on, and the movie's size. */
    object GLSupport {
        var surfaceTexture: SurfaceTexture? = null
        var videoWidth = 0
            private set
        var videoHeight = 0
            private set

        fun setVideoSize(width: Int, height: Int) {
            videoWidth = width
            videoHeight = height
            // Resizes the held texture's buffer to the movie's frame size; with no texture held,
            // only the numbers are stored.
            surfaceTexture?.setDefaultBufferSize(width, height)
        }
    }

    companion object {
        const val EXTRA_MOVIE = "movie"
    }

    private var player: ExoPlayer? = null
    private var videoSize: VideoSize? = null
    private var surface: Surface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentAuthBinding.inflate(layoutInflater)
        // Without a lifecycle owner the binding would not observe the view model's LiveData, so
        // the inputs would not update.
        binding.lifecycleOwner = this
        binding.viewModel = ViewModelProvider(this)[YLAuthViewModel::class.java]
        val content = FrameLayout(this)
        // Without the extra, no player or texture view is made, and each later player call is
        // skipped through the null player.
        intent.getStringExtra(EXTRA_MOVIE)?.let { movie ->
            player = ExoPlayer.Builder(this).build().apply {
                addListener(this@YLAuthActivity)
                setMediaItem(MediaItem.fromUri(Uri.parse(movie)))
                // REPEAT_MODE_ONE replays the single movie item without end.
                repeatMode = Player.REPEAT_MODE_ONE
                playWhenReady = true
                prepare()
            }
            content.addView(TextureView(this).also { it.surfaceTextureListener = this })
        }
        // Added after the texture view, so the FrameLayout draws the form on top of the movie.
        content.addView(binding.root)
        setContentView(content)
    }

    override fun onDestroy() {
        // Frees the player; the Surface is released separately, in onSurfaceTextureDestroyed.
        player?.release()
        super.onDestroy()
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // Kept for onSurfaceTextureAvailable; it stays null until the player first reports a size.
        this.videoSize = videoSize
        GLSupport.setVideoSize(videoSize.width, videoSize.height)
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture)
        player?.setVideoSurface(surface)
        // videoSize may still be null here if the texture arrives before the player's first size
        // report.
        window.decorView.post(PlayerEventRunnable(4, texture, videoSize))
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) = Unit

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        player?.setVideoSurface(null)
        surface?.release()
        surface = null
        // Dropping the shared reference stops setVideoSize from resizing a destroyed texture.
        GLSupport.surfaceTexture = null
        // Returning true lets the TextureView release the SurfaceTexture itself after this call.
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) = Unit
}
