/*
 * Holds a Player through a SoftReference paired with an int index, so the garbage collector may
 * clear the player under memory pressure, after which getPlayer returns null.
 */
package app.atom.player;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.SoftReference;

import androidx.media3.common.Player;

public final class PlayerReference {
    public final SoftReference<Player> playerRef;
    public final int index;

    public PlayerReference(int type, Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        this.index = type;
        this.playerRef = new SoftReference<>(player);
    }

    public final Player getPlayer() {
        return (Player) this.playerRef.get();
    }
}
