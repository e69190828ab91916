package li.yapp.sdk.features.atom.presentation.view.composable.util;

/**
 * The scroll-container state that app.atom.player.ScrollableContainerStateFactory builds, under the
 * compiled name that the factory gives it; a container provides it through
 * LocalAtomScrollableContainerState.
 */
public final class AtomScrollableContainerStateKt$LocalAtomScrollableContainerState$1$1
        implements AtomScrollableContainerState {
}
