package li.yapp.sdk.features.atom.presentation.view.composable.util;

/**
 * The scroll-container state that app.atom.player.ScrollableContainerStateFactory builds; a
 * container provides it through LocalAtomScrollableContainerState.
 */
public final class DefaultAtomScrollableContainerState
        implements AtomScrollableContainerState {
}
