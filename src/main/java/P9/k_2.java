package P9;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under the name that the player's init listener has. */
public interface k_2<P1, R> extends Function1<P1, R> {
}
