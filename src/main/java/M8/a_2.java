package M8;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import youtube.player.api.PlaybackRate;
import youtube.player.api.PlayerError;
import youtube.player.api.PlayerState;

/**
 * The player listener under its minified name: the library's YouTubePlayerListener. The runnables of
 * youtube.player.api deliver that package's constants; each reaches the listener as the library's
 * constant of the same name.
 */
public interface a_2 extends YouTubePlayerListener {
    default void onPlaybackRateChange(YouTubePlayer player, PlaybackRate rate) {
        onPlaybackRateChange(player, PlayerConstants.PlaybackRate.valueOf(rate.name()));
    }

    default void onError(YouTubePlayer player, PlayerError error) {
        onError(player, PlayerConstants.PlayerError.valueOf(error.name()));
    }

    default void onStateChange(YouTubePlayer player, PlayerState state) {
        onStateChange(player, PlayerConstants.PlayerState.valueOf(state.name()));
    }
}
