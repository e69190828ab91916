// Stand-in for BlurView (eightbitlab.com.blurview; no registry here serves it): a FrameLayout that
// draws, behind its children, a scaled-down blurred copy of the part of a root view that it covers.
// The blur itself is the algorithm's.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

/** Blurs [bitmap] by [radius]; may blur it in place and return it. */
fun interface BlurAlgorithm {
    fun blur(bitmap: Bitmap, radius: Float): Bitmap
}

class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The blur of the last [setupWith] (none before it). */
    private var facade: BlurViewFacade = BlurViewFacade(this, null)
    internal var capturing = false

    init {
        setWillNotDraw(false)
    }

    /** Blurs what [root] draws under this view. */
    fun setupWith(root: ViewGroup): BlurViewFacade = BlurViewFacade(this, root).also { facade = it }

    /** See [BlurViewFacade.setBlurEnabled]. */
    fun setBlurEnabled(enabled: Boolean): BlurViewFacade = facade.setBlurEnabled(enabled)

    /** See [BlurViewFacade.setBlurAutoUpdate]. */
    fun setBlurAutoUpdate(autoUpdate: Boolean): BlurViewFacade = facade.setBlurAutoUpdate(autoUpdate)

    override fun draw(canvas: Canvas) {
        // the root's drawing for the blur leaves this view out
        if (capturing) return
        facade.drawBlurred(canvas)
        super.draw(canvas)
    }
}

class BlurViewFacade internal constructor(private val view: BlurView, private val root: ViewGroup?) {
    private var algorithm: BlurAlgorithm? = null
    private var radius = 16f
    private var fixedMatrix = false
    private var autoUpdate = true
    private var enabled = true
    private var frame: Bitmap? = null
    private var offset: IntArray? = null

    fun setBlurAlgorithm(algorithm: BlurAlgorithm) = apply { this.algorithm = algorithm }

    fun setBlurRadius(radius: Float) = apply { this.radius = radius }

    /** True: the view keeps its place under the root, so its offset is measured once. */
    fun setHasFixedTransformationMatrix(fixed: Boolean) = apply { fixedMatrix = fixed }

    /** Auto update: a new blurred frame on every draw; otherwise the frame taken when enabled stays. */
    fun setBlurAutoUpdate(autoUpdate: Boolean) = apply { this.autoUpdate = autoUpdate }

    /** Enabled: the next draw takes a blurred frame; disabled: nothing is drawn behind the children. */
    fun setBlurEnabled(enabled: Boolean) = apply {
        this.enabled = enabled
        frame = null
        view.invalidate()
    }

    internal fun drawBlurred(canvas: Canvas) {
        val algorithm = algorithm ?: return
        if (!enabled || root == null || view.width == 0 || view.height == 0) return
        val blurred = frame.takeIf { it != null && !autoUpdate } ?: capture(algorithm).also { frame = it }
        canvas.drawBitmap(blurred, null, Rect(0, 0, view.width, view.height), null)
    }

    private fun capture(algorithm: BlurAlgorithm): Bitmap {
        val root = root!!
        val at = offset.takeIf { fixedMatrix } ?: IntArray(2).also {
            val viewAt = IntArray(2).also(view::getLocationInWindow)
            val rootAt = IntArray(2).also(root::getLocationInWindow)
            it[0] = viewAt[0] - rootAt[0]
            it[1] = viewAt[1] - rootAt[1]
            offset = it
        }
        val bitmap = Bitmap.createBitmap(maxOf(1, view.width / SCALE), maxOf(1, view.height / SCALE), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(1f / SCALE, 1f / SCALE)
        canvas.translate(-at[0].toFloat(), -at[1].toFloat())
        view.capturing = true
        try {
            root.draw(canvas)
        } finally {
            view.capturing = false
        }
        return algorithm.blur(bitmap, radius / SCALE)
    }

    private companion object {
        const val SCALE = 8
    }
}
