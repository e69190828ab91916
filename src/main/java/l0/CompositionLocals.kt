package l0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy

// The Compose runtime's composition-local constructor, its structural-equality policy and
// ProvidableCompositionLocal under the names that some of the app's files import.

typealias u0_2<T> = ProvidableCompositionLocal<T>

object o1_2 {
    @JvmField
    val a: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

@Suppress("UNCHECKED_CAST")
fun <T> O_2(policy: SnapshotMutationPolicy<in T>, defaultFactory: () -> T): u0_2<T> =
    compositionLocalOf(policy as SnapshotMutationPolicy<T>, defaultFactory)
