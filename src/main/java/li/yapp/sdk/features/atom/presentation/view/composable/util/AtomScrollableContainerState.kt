package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Defaults to null, so every reader must handle having no container.
 */
val LocalAtomScrollableContainerState: ProvidableCompositionLocal<AtomScrollableContainerState?> = compositionLocalOf(
    structuralEqualityPolicy(),
) { null }

/**
 * What a scrollable container hands to the items inside it through [LocalAtomScrollableContainerState].
 */
interface AtomScrollableContainerState
