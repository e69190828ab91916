/*
 * Runs composables on a bare Compose Composition whose applier builds no nodes, then collects
 * every value the composition remembered by walking its composition groups. That lets the tests
 * read LocalAtomScrollableContainerState at each level of nesting. It also checks that
 * PointCardQrCodeLambda remembers the BitMatrix that ZXing's QRCodeWriter makes for the same
 * content and size. The factory test only checks that each call yields a new state.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.tooling.CompositionData
import app.atom.player.ScrollableContainerStateFactory
import app.pointcard.PointCardQrCodeLambda
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class AtomComposablesTest {

    /**
     * Every node operation does nothing, so content is composed and its remembered values stored
     * without any UI tree being built.
     */
    private object NoNodes : AbstractApplier<Unit>(Unit) {
        override fun insertTopDown(index: Int, instance: Unit) {}
        override fun insertBottomUp(index: Int, instance: Unit) {}
        override fun remove(index: Int, count: Int) {}
        override fun move(from: Int, to: Int, count: Int) {}
        override fun onClear() {}
    }

    /** Composes [content] once on the Compose runtime and returns every value that it remembered. */
    private fun compose(content: @Composable () -> Unit): List<Any?> {
        // The Recomposer is never run, so content is composed once by setContent and never
        // recomposed.
        val composition = Composition(NoNodes, Recomposer(EmptyCoroutineContext))
        lateinit var data: CompositionData
        composition.setContent {
            // compositionData is captured from inside the content, because currentComposer only
            // exists while composing.
            data = currentComposer.compositionData
            content()
        }
        // Each group's own data is listed before the data of the groups nested in it, recursing to
        // every depth.
        fun remembered(groups: CompositionData): List<Any?> =
            groups.compositionGroups.flatMap { it.data + remembered(it) }
        // The list is built before dispose, which tears down the composition that the data reads
        // from.
        return remembered(data).also { composition.dispose() }
    }

    private fun newState() = ScrollableContainerStateFactory.INSTANCE.invoke() as AtomScrollableContainerState

    @Test
    fun theLocalGivesNoContainerByDefaultAndTheProvidedStateInsideAProvider() {
        val outer = newState()
        val inner = newState()
        val read = mutableListOf<AtomScrollableContainerState?>()
        compose {
            // Read before any provider, so it gives the local's default, expected to be null.
            read += LocalAtomScrollableContainerState.current
            CompositionLocalProvider(LocalAtomScrollableContainerState provides outer) {
                read += LocalAtomScrollableContainerState.current
                CompositionLocalProvider(LocalAtomScrollableContainerState provides inner) {
                    read += LocalAtomScrollableContainerState.current
                }
            }
            // Once both providers have closed, the default shows again.
            read += LocalAtomScrollableContainerState.current
        }
        assertEquals(listOf(null, outer, inner, null), read)
    }

    @Test
    fun theFactoryGivesAFreshStateEachCall() {
        assertNotSame(newState(), newState())
    }

    @Test
    fun restartingThePointCardScopeRunsQRCodeOnItsContentAndSize() {
        // Both sides are 100, matching the width and height handed to QRCodeWriter for the
        // expected matrix below.
        val size = PointCardItemAppearance.Size(Dp(100f), Dp(100f))
        // Each content is composed in its own composition; among the remembered values exactly one
        // must be a BitMatrix, which single() enforces.
        val codes = listOf("card 0001", "card 0002").map { content ->
            compose { PointCardQrCodeLambda(content, size, 0).invoke(currentComposer, 0) }
                .filterIsInstance<BitMatrix>().single()
        }
        // BitMatrix compares by dimensions and bits, so the remembered code must equal a fresh
        // encode of the same content at 100 by 100.
        assertEquals(QRCodeWriter().encode("card 0001", BarcodeFormat.QR_CODE, 100, 100), codes[0])
        assertNotEquals(codes[0], codes[1])
    }
}
