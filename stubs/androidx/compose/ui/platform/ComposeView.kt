// Stand-in for Compose's ComposeView (androidx.compose.ui:ui), which is not in this build (Compose's UI
// brings a chain of newer AndroidX than this build's aapt can read): a FrameLayout that holds the place
// of the composed content in the layouts. setContent composes with Compose's runtime, which is served,
// into Android views: a composable shown here emits views (ComposeNode), given the context by LocalContext.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** The context of the view that the composition shows in. */
val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

open class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private var composition: Composition? = null
    private var scope: CoroutineScope? = null

    /** Shows [content] in this view, in place of what it showed; recomposed at the display's frames. */
    fun setContent(content: @Composable () -> Unit) {
        disposeComposition()
        val scope = CoroutineScope(Dispatchers.Main + ChoreographerFrameClock)
        val recomposer = Recomposer(scope.coroutineContext)
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        composition = Composition(ViewApplier(this), recomposer).apply {
            setContent { CompositionLocalProvider(LocalContext provides context, content = content) }
        }
        this.scope = scope
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }

    private fun disposeComposition() {
        composition?.dispose()
        scope?.cancel()
        composition = null
        scope = null
    }
}

private object ChoreographerFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        suspendCancellableCoroutine { continuation ->
            Choreographer.getInstance().postFrameCallback { continuation.resume(onFrame(it)) }
        }
}

/** Puts the emitted views into their parent views, in order. */
private class ViewApplier(root: ViewGroup) : AbstractApplier<View>(root) {
    override fun insertTopDown(index: Int, instance: View) {
        (current as ViewGroup).addView(instance, index)
    }

    override fun insertBottomUp(index: Int, instance: View) = Unit

    override fun remove(index: Int, count: Int) {
        (current as ViewGroup).removeViews(index, count)
    }

    override fun move(from: Int, to: Int, count: Int) {
        val group = current as ViewGroup
        val moved = (0 until count).map { group.getChildAt(from + it) }
        group.removeViews(from, count)
        val at = if (from > to) to else to - count
        moved.forEachIndexed { i, view -> group.addView(view, at + i) }
    }

    override fun onClear() {
        (root as ViewGroup).removeAllViews()
    }
}
