/*
 * A shared zero-argument factory that builds a new DefaultAtomScrollableContainerState on each
 * call, for callers that take a Kotlin Function0 supplier.
 */
package app.atom.player;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.atom.presentation.view.composable.util.DefaultAtomScrollableContainerState;

public final class ScrollableContainerStateFactory extends Lambda implements Function0 {
    public static final ScrollableContainerStateFactory INSTANCE = new ScrollableContainerStateFactory(0);

    public ScrollableContainerStateFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so separate invocations never share an instance.
        return new DefaultAtomScrollableContainerState();
    }
}
