/*
 * Two shared predicates over player state, chosen by type: PLAYER_PRESENT accepts any non-null
 * Player, and REFERENCE_CLEARED accepts a PlayerReference whose player has already been cleared.
 */
package app.atom.player;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.media3.common.Player;

public final class PlayerStateFilter extends Lambda implements Function1 {
    public static final PlayerStateFilter PLAYER_PRESENT = new PlayerStateFilter(0);
    public static final PlayerStateFilter REFERENCE_CLEARED;

    static {
        REFERENCE_CLEARED = new PlayerStateFilter(1);
    }

    public final int type;

    public PlayerStateFilter(int type) {
        super(1);
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter((Player) obj, "it");
                // Type 0 only null-checks its argument and then always returns true.
                return Boolean.TRUE;
            default:
                PlayerReference playerReference = (PlayerReference) obj;
                Intrinsics.checkNotNullParameter(playerReference, "it");
                // The boolean result is boxed to satisfy Function1's Object return type.
                return playerReference.getPlayer() == null;
        }
    }
}
