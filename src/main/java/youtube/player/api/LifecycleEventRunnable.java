/*
 * Delivers one player event that carries no value. Kind 0 calls onApiChange and kind 1 calls
 * onReady on each listener of the owner's player, passing getInstance(). Any other kind instead
 * invokes the player's youTubePlayerInitListener function once, with its h0 field as the argument.
 */
package youtube.player.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class LifecycleEventRunnable implements Runnable {
    // Selects which lifecycle callback run() delivers.
    public final int kind;
    public final PlayerWrapper owner;

    /**
     * Stores the owner and kind as given; the owner is null-checked only inside run(), so a null
     * owner fails when the task runs, not when it is built.
     */
    public LifecycleEventRunnable(PlayerWrapper playerWrapper, int kind) {
        this.kind = kind;
        this.owner = playerWrapper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        PlayerWrapper playerWrapper = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(playerWrapper, "this$0");
                P8.g_2 youTubePlayerImpl = (P8.g_2) playerWrapper.player;
                Iterator<M8.a_2> it = youTubePlayerImpl.getListeners().iterator();
                while (it.hasNext()) {
                    ((M8.a_2) it.next()).onApiChange(youTubePlayerImpl.getInstance());
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(playerWrapper, "this$0");
                P8.g_2 youTubePlayerImpl2 = (P8.g_2) playerWrapper.player;
                Iterator<M8.a_2> it2 = youTubePlayerImpl2.getListeners().iterator();
                while (it2.hasNext()) {
                    ((M8.a_2) it2.next()).onReady(youTubePlayerImpl2.getInstance());
                }
                return;
            // The init listener must be assigned before this branch runs. When it is still null,
            // the call throws UninitializedPropertyAccessException, so the throw null after it is
            // never reached.
            default:
                Intrinsics.checkNotNullParameter(playerWrapper, "this$0");
                P8.g_2 youTubePlayerImpl3 = (P8.g_2) playerWrapper.player;
                Function1 onInitListener = youTubePlayerImpl3.youTubePlayerInitListener;
                if (onInitListener != null) {
                    onInitListener.invoke(youTubePlayerImpl3.h0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("youTubePlayerInitListener");
                    throw null;
                }
        }
    }
}
