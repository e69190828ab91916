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
}
