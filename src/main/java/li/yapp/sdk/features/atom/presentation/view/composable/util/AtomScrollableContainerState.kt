package li.yapp.sdk.features.atom.presentation.view.composable.util

import l0.O_2
import l0.o1_2
import l0.u0_2

/**
 * Defaults to null, so every reader must handle having no container.
 */
val LocalAtomScrollableContainerState: u0_2<AtomScrollableContainerState?> = O_2(
    o1_2.a,
) { null }

/**
 * What a scrollable container hands to the items inside it through [LocalAtomScrollableContainerState].
 */
interface AtomScrollableContainerState
