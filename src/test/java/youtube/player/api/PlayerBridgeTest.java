/*
 * Drives the player's JavaScript bridge from Java as the loaded page would, and checks what
 * reaches listeners. Setup registers two recorders, initializes the player with a callback that
 * collects the instance it gets, and fetches the object registered on its web view under
 * BRIDGE_NAME. Each test calls the send methods, idles the main looper, then reads the recorded
 * events.
 */
package youtube.player.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import M8.a_2;
import P8.g_2;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class PlayerBridgeTest {
    /** A listener that notes each event with the player it came with, and whether it came on the main thread. */
    private static final class Recorder extends AbstractYouTubePlayerListener implements a_2 {
        final List<String> events = new ArrayList<>();
        final List<YouTubePlayer> players = new ArrayList<>();

        /**
         * Records the player beside each event and tags the event off main when it runs on another
         * thread. An expected list without tags therefore also proves the thread.
         */
        private void note(YouTubePlayer player, String event) {
            players.add(player);
            events.add(event + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
        }

        @Override public void onReady(YouTubePlayer p) { note(p, "ready"); }
        @Override public void onApiChange(YouTubePlayer p) { note(p, "api change"); }
        @Override public void onCurrentSecond(YouTubePlayer p, float s) { note(p, "second " + s); }
        @Override public void onVideoDuration(YouTubePlayer p, float s) { note(p, "duration " + s); }
        @Override public void onVideoLoadedFraction(YouTubePlayer p, float f) { note(p, "loaded " + f); }
        @Override public void onStateChange(YouTubePlayer p, PlayerConstants.PlayerState s) { note(p, "state " + s); }
        @Override public void onPlaybackRateChange(YouTubePlayer p, PlayerConstants.PlaybackRate r) { note(p, "rate " + r); }
        @Override public void onError(YouTubePlayer p, PlayerConstants.PlayerError e) { note(p, "error " + e); }
        @Override public void onVideoId(YouTubePlayer p, String id) { note(p, "video " + id); }
    }

    private final List<YouTubePlayer> initialized = new ArrayList<>();
    private g_2 player;
    private PlayerWrapper bridge;
    private final Recorder first = new Recorder();
    private final Recorder second = new Recorder();

    @Before
    public void loadThePlayer() {
        player = new g_2(RuntimeEnvironment.getApplication());
        player.addListener(first);
        player.addListener(second);
        player.initialize(p -> {
            initialized.add(p);
            return Unit.INSTANCE;
        }, IFramePlayerOptions.Companion.getDefault());
        // The cast fails the setup when the interface registered under that name is not a
        // PlayerWrapper.
        bridge = (PlayerWrapper) shadowOf(player.view).getJavascriptInterface(g_2.BRIDGE_NAME);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageEventsReachEveryListenerOnTheMainThreadInOrder() {
        bridge.sendReady();
        bridge.sendVideoId("abc");
        bridge.sendStateChange("PLAYING");
        bridge.sendVideoDuration("212.5");
        bridge.sendVideoCurrentTime("3.25");
        bridge.sendVideoLoadedFraction("0.5");
        bridge.sendPlaybackRateChange("1.5");
        bridge.sendApiChange();
        bridge.sendError("150");
        // Nothing has arrived before the looper runs, so the bridge posts its events instead of
        // delivering them at once.
        assertTrue(first.events.isEmpty());

        idle();
        // The expected order is the call order, and both recorders get the same list. Numbers
        // arrive as floats, so the rate string 1.5 becomes RATE_1_5.
        List<String> expected = List.of("ready", "video abc", "state PLAYING", "duration 212.5", "second 3.25",
                "loaded 0.5", "rate RATE_1_5", "api change", "error VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER");
        assertEquals(expected, first.events);
        assertEquals(expected, second.events);
        for (YouTubePlayer p : first.players) {
            assertSame(player.getInstance(), p);
        }
    }

    @Test
    public void thePageNamesOfStatesRatesAndErrorsBecomeThePlayerConstants() {
        bridge.sendStateChange("CUED");
        bridge.sendStateChange("SEEKING");
        bridge.sendPlaybackRateChange("0.25");
        // Names with no matching constant, SEEKING and a rate of 3, map to UNKNOWN instead of
        // failing.
        bridge.sendPlaybackRateChange("3");
        bridge.sendError("2");
        bridge.sendError("101");
        // Error codes map by number: 2 gives the invalid-parameter error, and 101 gives the same
        // error as 150 above. An unlisted code such as 42 gives UNKNOWN.
        bridge.sendError("42");
        idle();
        assertEquals(List.of("state VIDEO_CUED", "state UNKNOWN", "rate RATE_0_25", "rate UNKNOWN",
                "error INVALID_PARAMETER_IN_REQUEST", "error VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER", "error UNKNOWN"), first.events);
    }

    @Test
    public void theLoadedPageNamesTheBridgeAndTheReadyApiHandsOverThePlayerThatCommandsIt() {
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(player.view).getLastLoadDataWithBaseURL();
        // The page HTML loaded into the web view calls the bridge by this name and includes a
        // playerVars block.
        assertTrue(page.data.contains("YouTubePlayerBridge.sendReady()"));
        assertTrue(page.data.contains("playerVars: {"));

        bridge.sendYouTubeIFrameAPIReady();
        idle();
        // The initialize callback runs once after the page reports the iframe API ready, and it
        // gets the same instance that getInstance returns.
        assertEquals(List.of(player.getInstance()), initialized);
        initialized.get(0).loadVideo("abc", 4f);
        idle();
        // loadVideo reaches the page as a javascript: URL, with the float start time written as
        // 4.0.
        assertEquals("javascript:loadVideo('abc',4.0)", shadowOf(player.view).getLastLoadedUrl());
    }
}
