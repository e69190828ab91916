/*
 * Matches players against one stored Player, with the type field choosing the check: type 0 tests
 * a PlayerReference, and any other type tests a Player directly. Results are boxed Booleans, which
 * suits FilterPredicate.
 */
package app.atom.player;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.media3.common.Player;

public final class PlayerMatcher extends Lambda implements Function1 {
    public final int type;
    public final Player player;

    public PlayerMatcher(int type, Player player) {
        super(1);
        this.type = type;
        this.player = player;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                PlayerReference it = (PlayerReference) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Compares by identity, so a reference whose soft reference has been cleared
                // yields null and never matches.
                return Boolean.valueOf(it.getPlayer() == this.player);
            }
            default: {
                Player it = (Player) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // true for every player except this one once its playback has ended
                return Boolean.valueOf(!(Intrinsics.areEqual(it, this.player) && it.getPlaybackState() == Player.STATE_ENDED));
            }
        }
    }
}
