/*
 * Delivers one float-valued player event to listeners on whatever thread runs it. The constructor
 * captures the owning PlayerWrapper, the value and a kind code. run() then walks the listeners of
 * the wrapper's player, taken from getListeners(), and calls the callback the kind picks on each
 * one, passing getInstance() and the value.
 */
package youtube.player.api;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class FloatEventRunnable implements Runnable {
    // Selects which listener callback run() delivers.
    public final int kind;
    public final PlayerWrapper owner;
    public final float value;

    /**
     * Stores the three values as given, with no checks; the owner is only null-checked later, when
     * run() enters a branch.
     */
    public FloatEventRunnable(PlayerWrapper owner, float value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        float value = this.value;
        PlayerWrapper playerWrapper = this.owner;
        // Kind 0 sends the current second and kind 1 the video duration; every other value,
        // negative ones included, sends the loaded fraction.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(playerWrapper, "this$0");
                P8.g_2 youTubePlayerImpl = (P8.g_2) playerWrapper.player;
                Iterator<M8.a_2> it = youTubePlayerImpl.getListeners().iterator();
                while (it.hasNext()) {
                    ((M8.a_2) it.next()).onCurrentSecond(youTubePlayerImpl.getInstance(), value);
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(playerWrapper, "this$0");
                P8.g_2 youTubePlayerImpl2 = (P8.g_2) playerWrapper.player;
                Iterator<M8.a_2> it2 = youTubePlayerImpl2.getListeners().iterator();
                while (it2.hasNext()) {
                    ((M8.a_2) it2.next()).onVideoDuration(youTubePlayerImpl2.getInstance(), value);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(playerWrapper, "this$0");
                P8.g_2 youTubePlayerImpl3 = (P8.g_2) playerWrapper.player;
                Iterator<M8.a_2> it3 = youTubePlayerImpl3.getListeners().iterator();
                while (it3.hasNext()) {
                    ((M8.a_2) it3.next()).onVideoLoadedFraction(youTubePlayerImpl3.getInstance(), value);
                }
                return;
        }
    }
}
