/*
 * Drives VideoPlayerMediator with real ExoPlayer instances on the main looper, then reads back
 * each player's playWhenReady and repeat mode. With no play type set, only the player added at the
 * lowest index starts, with repeat off. Under PLAY_ALL_REPEAT every player starts with repeat-one,
 * and a removed player is paused. A last test checks PlayerMatcher and
 * PlayerStateFilter.REFERENCE_CLEARED against a PlayerReference before and after its playerRef is
 * cleared.
 */
package li.yapp.sdk.features.atom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.atom.player.PlayerMatcher;
import app.atom.player.PlayerReference;
import app.atom.player.PlayerStateFilter;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance.VideoPlayType;
import li.yapp.sdk.features.atom.domain.entity.block.Block;
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerMediatorTest {
    /**
     * Building each player on the main looper lets the test call and read it from the test thread,
     * which Robolectric runs as the main thread.
     */
    private static ExoPlayer player() {
        return new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).setLooper(Looper.getMainLooper()).build();
    }

    @Test
    public void playOneOncePlaysTheLowestIndexAndPausesTheRest() {
        // A fresh anonymous Block per test; instanceForBlock returns the same mediator for the
        // same block, as the next line asserts, so reusing a block would share one mediator.
        Block block = new Block() { };
        VideoPlayerMediator mediator = VideoPlayerMediator.Companion.instanceForBlock(block);
        assertSame(mediator, VideoPlayerMediator.Companion.instanceForBlock(block));
        ExoPlayer second = player();
        ExoPlayer first = player();
        // Added out of order, index 2 before 0, so the player that starts is chosen by index and
        // not by the order of adding.
        mediator.addPlayer(2, second);
        mediator.addPlayer(0, first);
        mediator.setPlayWhenReady(true);
        assertTrue(first.getPlayWhenReady());
        assertFalse(second.getPlayWhenReady());
        assertEquals(Player.REPEAT_MODE_OFF, first.getRepeatMode());

        mediator.setPlayWhenReady(false);
        assertFalse(first.getPlayWhenReady());
    }

    @Test
    public void playAllRepeatPlaysEveryPlayerOnRepeatAndRemovedOnesPause() {
        VideoPlayerMediator mediator = VideoPlayerMediator.Companion.instanceForBlock(new Block() { });
        mediator.setVideoPlayType(VideoPlayType.PLAY_ALL_REPEAT);
        ExoPlayer a = player();
        ExoPlayer b = player();
        mediator.addPlayer(0, a);
        mediator.addPlayer(1, b);
        mediator.setPlayWhenReady(true);
        assertTrue(a.getPlayWhenReady() && b.getPlayWhenReady());
        assertEquals(Player.REPEAT_MODE_ONE, b.getRepeatMode());

        // removePlayer takes the player, not its index, pauses it and leaves the remaining player
        // playing.
        mediator.removePlayer(b);
        assertFalse(b.getPlayWhenReady());
        assertTrue(a.getPlayWhenReady());
    }

    @Test
    public void playerPredicatesMatchByIdentityEndStateAndClearedReference() {
        ExoPlayer a = player();
        ExoPlayer b = player();
        // The reference pairs index 0 with player a; a kind-0 matcher matches it only when built
        // with that same player.
        PlayerReference reference = new PlayerReference(0, a);
        assertEquals(Boolean.TRUE, new PlayerMatcher(0, a).invoke(reference));
        assertEquals(Boolean.FALSE, new PlayerMatcher(0, b).invoke(reference));
        // Kind 1: every player but this one once it has ended; an idle player still matches.
        assertEquals(Boolean.TRUE, new PlayerMatcher(1, a).invoke(a));
        assertEquals(Boolean.FALSE, PlayerStateFilter.REFERENCE_CLEARED.invoke(reference));
        // Before clearing, the filter does not match a reference that still holds its player;
        // after playerRef is cleared, it does.
        reference.playerRef.clear();
        assertEquals(Boolean.TRUE, PlayerStateFilter.REFERENCE_CLEARED.invoke(reference));
    }
}
