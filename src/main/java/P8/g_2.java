package P8;

import android.content.Context;
import android.webkit.WebSettings;

import com.pierfrancescosoffritti.androidyoutubeplayer.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayerKt;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import M8.a_2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import youtube.player.api.PlayerWrapper;

/**
 * The WebView player under its minified name. The library's WebViewYouTubePlayer is final and keeps
 * its bridge, listeners and init listener private, so this holds one: its page (the library's
 * player HTML) reports to this project's bridge, PlayerWrapper, which hands each event to the
 * listeners here; the commands go to the library's player of that view (h0).
 */
public final class g_2 {
    public static final String BRIDGE_NAME = "YouTubePlayerBridge";

    public final WebViewYouTubePlayer view;
    public final YouTubePlayer h0;
    public Function1<? super YouTubePlayer, Unit> youTubePlayerInitListener;
    private final Set<a_2> listeners = new LinkedHashSet<>();

    public g_2(Context context) {
        view = new WebViewYouTubePlayer(context);
        h0 = view.getInstance();
    }

    public Collection<a_2> getListeners() {
        return listeners;
    }

    public YouTubePlayer getInstance() {
        return h0;
    }

    public boolean addListener(a_2 listener) {
        return listeners.add(listener);
    }

    /**
     * Loads the player page with PlayerWrapper as its bridge; initListener gets the player once the
     * page's IFrame API is ready.
     */
    public void initialize(Function1<? super YouTubePlayer, Unit> initListener, IFramePlayerOptions options) {
        youTubePlayerInitListener = initListener;
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        view.addJavascriptInterface(new PlayerWrapper(this), BRIDGE_NAME);
        String page = WebViewYouTubePlayerKt.readHTMLFromUTF8File(view.getResources().openRawResource(R.raw.ayp_youtube_player))
                .replace("<<injectedPlayerVars>>", options.toString());
        view.loadDataWithBaseURL(options.getOrigin$core_release(), page, "text/html", "utf-8", null);
    }
}
