/*
 * Draws a one-time burst of coloured dots, using a plain Android View placed in Compose. The
 * composable creates the view once through ComposeNode. The view starts a 900 ms animator when
 * attached, and each frame's progress value drives onDraw.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.platform.LocalContext
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/** A burst of particles from the middle of its place, played once when it is first shown. */
@Composable
fun ExplosionAnimation() {
    val context = LocalContext.current
    // The empty update means recomposition never changes the view. Applier<View> requires a
    // composition whose applier takes Views; ComposeNode throws otherwise.
    ComposeNode<ExplosionView, Applier<View>>(factory = { ExplosionView(context) }, update = {})
}

/** The burst: twelve dots fly out from the centre and fade. */
class ExplosionView(context: Context) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Colours cycle by dot index, e.g. dots 0, 3, 6 and 9 take the first one.
     */
    private val colors = intArrayOf(Color.rgb(0xE5, 0x39, 0x35), Color.rgb(0xFB, 0xC0, 0x2D), Color.rgb(0x1E, 0x88, 0xE5))
    /** From 0 (all at the centre) to 1 (gone). */
    var progress = 0f
        private set
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 900L
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Plays only if never started. A finished burst stays at 1, and one cut short by detaching
        // stays above 0, so neither replays on reattach.
        if (progress == 0f) animator.start()
    }

    override fun onDetachedFromWindow() {
        // Stops frame updates to a view that is no longer shown.
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn before the start or at the end.
        if (progress <= 0f || progress >= 1f) return
        // E.g. a 200×300 px view at progress 0.5 at density 2: reach is 50 px, radius 6 px and
        // alpha 127.
        val reach = min(width, height) / 2f * progress
        val radius = resources.displayMetrics.density * 6f * (1f - progress)
        for (i in 0 until 12) {
            // Twelve steps of 30 degrees cover the full circle.
            val angle = Math.toRadians(i * 30.0)
            paint.color = colors[i % colors.size]
            paint.alpha = (255 * (1f - progress)).toInt()
            canvas.drawCircle(width / 2f + reach * cos(angle).toFloat(), height / 2f + reach * sin(angle).toFloat(), radius, paint)
        }
    }
}
