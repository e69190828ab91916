package youtube.player.api;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * The player page's JS bridge (P8.g_2 adds it to its WebView under the name the page calls). The
 * page calls it off the main thread; each event is posted to the main thread, where the runnables
 * hand it to the listeners of player.
 */
public final class PlayerWrapper {
    public final Object player;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public PlayerWrapper(Object player) {
        this.player = player;
    }

    @JavascriptInterface
    public void sendYouTubeIFrameAPIReady() {
        mainThread.post(new LifecycleEventRunnable(this, 2));
    }

    @JavascriptInterface
    public void sendReady() {
        mainThread.post(new LifecycleEventRunnable(this, 1));
    }

    @JavascriptInterface
    public void sendApiChange() {
        mainThread.post(new LifecycleEventRunnable(this, 0));
    }

    @JavascriptInterface
    public void sendStateChange(String state) {
        mainThread.post(new PlayerEventRunnable(3, this, parseState(state)));
    }

    @JavascriptInterface
    public void sendPlaybackRateChange(String rate) {
        mainThread.post(new PlayerEventRunnable(0, this, parseRate(rate)));
    }

    @JavascriptInterface
    public void sendError(String code) {
        mainThread.post(new PlayerEventRunnable(2, this, parseError(code)));
    }

    @JavascriptInterface
    public void sendVideoId(String videoId) {
        mainThread.post(new PlayerEventRunnable(1, this, videoId));
    }

    @JavascriptInterface
    public void sendVideoCurrentTime(String seconds) {
        mainThread.post(new FloatEventRunnable(this, Float.parseFloat(seconds), 0));
    }

    @JavascriptInterface
    public void sendVideoDuration(String seconds) {
        mainThread.post(new FloatEventRunnable(this, Float.parseFloat(seconds), 1));
    }

    @JavascriptInterface
    public void sendVideoLoadedFraction(String fraction) {
        mainThread.post(new FloatEventRunnable(this, Float.parseFloat(fraction), 2));
    }

    /** The page's state names; its "CUED" is VIDEO_CUED. */
    static PlayerState parseState(String state) {
        if ("CUED".equals(state)) {
            return PlayerState.VIDEO_CUED;
        }
        for (PlayerState known : PlayerState.values()) {
            if (known.name().equals(state)) {
                return known;
            }
        }
        return PlayerState.UNKNOWN;
    }

    /** The rates that the page reports, as numbers. */
    static PlaybackRate parseRate(String rate) {
        switch (rate) {
            case "0.25":
                return PlaybackRate.RATE_0_25;
            case "0.5":
                return PlaybackRate.RATE_0_5;
            case "1":
                return PlaybackRate.RATE_1;
            case "1.5":
                return PlaybackRate.RATE_1_5;
            case "2":
                return PlaybackRate.RATE_2;
            default:
                return PlaybackRate.UNKNOWN;
        }
    }

    /** The IFrame player's error codes: 101 and 150 both mean that the video may not be embedded. */
    static PlayerError parseError(String code) {
        switch (code) {
            case "2":
                return PlayerError.INVALID_PARAMETER_IN_REQUEST;
            case "5":
                return PlayerError.HTML_5_PLAYER;
            case "100":
                return PlayerError.VIDEO_NOT_FOUND;
            case "101":
            case "150":
                return PlayerError.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER;
            default:
                return PlayerError.UNKNOWN;
        }
    }
}
