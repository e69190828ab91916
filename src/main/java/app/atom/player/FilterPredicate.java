/*
 * Adapts a Kotlin one-argument function into a java.util.function.Predicate, so lambdas such as
 * PlayerMatcher or PlayerStateFilter can be handed to Java APIs that take a Predicate.
 */
package app.atom.player;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;

public final class FilterPredicate implements Predicate {
    public final int type;
    public final Function1 predicate;

    public FilterPredicate(int type, Function1 function) {
        this.type = type;
        this.predicate = function;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object t) {
        final Function1 function1 = this.predicate;
        VideoPlayerMediator.Companion companion = VideoPlayerMediator.Companion;
        // The wrapped function must return a non-null Boolean, or the unboxing here fails.
        return ((Boolean) function1.invoke(t)).booleanValue();
    }
}
