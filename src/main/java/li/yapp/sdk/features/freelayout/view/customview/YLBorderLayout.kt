/*
 * A FrameLayout that draws an optional Glide-loaded background image, scaled to its width and
 * tiled downward, and an optional per-side border as its foreground. Setters and large size
 * changes only store values and set backgroundDirty or borderDirty. The pre-draw listener, added
 * in every constructor and re-added on attach, rebuilds each dirty drawable just before the next
 * draw and clears its flag. The background fades in over 100 ms through a TransitionDrawable, and
 * a finished load is ignored unless its url still matches backgroundUrl.
 */
package li.yapp.sdk.features.freelayout.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.support.YLGlideSupport
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class YLBorderLayout : FrameLayout {
    /**
     * Border thickness per side; the largest of the four sets the stroke width of the border
     * drawable.
     */
    private var borderStart = 0
    private var borderTop = 0
    private var borderEnd = 0
    private var borderBottom = 0
    private var borderColor = 0
    /**
     * Multiplies a size-derived length in getBorderDrawable to give border corner radii;
     * cornerRadiusPercent likewise scales min(width, height) for the background image corners.
     */
    var borderCornerRadiusPercent = 0f

    var cornerRadiusPercent = 0f

    private var backgroundBitmap: Bitmap? = null
    private var backgroundRepeat = false
    private var backgroundHeightFitContent = false

    /**
     * Set by loads, setters and large size changes; cleared only in updateOnPreDraw after a
     * rebuild.
     */
    private var backgroundDirty = false
    private var borderDirty = false
    private var backgroundTarget: Target<Bitmap>? = null
    /**
     * Latest requested url; onResourceReady drops results for any other url.
     */
    private var backgroundUrl = ""

    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        updateOnPreDraw(this)
        true
    }

    constructor(context: Context) : super(context) {
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    @JvmOverloads
    fun setRepeatBackground(
        url: String?,
        repeat: Boolean = false,
        backgroundImageHeightFitContent: Boolean = true
    ) {
        // Clearing the bitmap and background first leaves the view blank while the new image
        // loads.
        backgroundBitmap = null
        background = null
        backgroundRepeat = repeat
        backgroundHeightFitContent = backgroundImageHeightFitContent

        val context = context ?: return
        val activity = context.getActivity()
        // Glide.with rejects a destroyed activity, so the previous request is only cancelled while
        // the activity is alive.
        if (activity != null && !activity.isDestroyed) {
            Glide.with(context).clear(backgroundTarget)
            backgroundTarget = null
        }

        if (!url.isNullOrEmpty()) {
            backgroundUrl = url
            backgroundTarget = YLGlideSupport.with(context).load(
                url,
                object : CustomTarget<Bitmap>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (backgroundUrl != url) return
                        backgroundBitmap = resource
                        backgroundDirty = true
                        invalidate()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        backgroundBitmap = null
                        backgroundDirty = true
                        invalidate()
                    }
                }
            )
        } else if (backgroundBitmap != null) {
            backgroundBitmap = null
            backgroundDirty = true
            invalidate()
        }
    }

    /**
     * 背景画像を幅に合わせて拡大縮小し、タテ方向に連結した背景を作る
     */
    private fun getBackgroundDrawable(): Drawable? {
        // Tiling to content needs a known height, so a zero height returns null only when
        // backgroundHeightFitContent is set.
        if (width <= 0 || (backgroundHeightFitContent && height <= 0)) return null
        val backgroundBitmap = backgroundBitmap ?: return null
        val resources = resources ?: return null

        // Keeps the aspect ratio, e.g. a 400x200 bitmap on a 1080 px wide view gives 540 px.
        val scaledBitmapHeight = width * backgroundBitmap.height / backgroundBitmap.width
        if (scaledBitmapHeight <= 0) return null
        val scaledBitmap = Bitmap.createScaledBitmap(backgroundBitmap, width, scaledBitmapHeight, false)

        if (!backgroundHeightFitContent) {
            // When not fitting content, the view asks to be at least one scaled image tall.
            minimumHeight = scaledBitmapHeight
        }

        val bitmap = Bitmap.createBitmap(width, max(height, minimumHeight), Bitmap.Config.ARGB_8888)

        // Tiles downward every scaledBitmapHeight px, e.g. height 1200 with 540 px tiles draws at
        // 0, 540 and 1080; without repeat only the tile at 0 is drawn.
        for (y in 0 until height step scaledBitmapHeight) {
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(scaledBitmap, 0.0f, y.toFloat(), null)
            if (!backgroundRepeat && y == 0) break
        }

        val drawable = RoundedBitmapDrawableFactory.create(resources, bitmap)
        // Example: cornerRadiusPercent 0.1 on a 1080x1200 view gives a 108 px radius.
        drawable.cornerRadius = min(width, height) * cornerRadiusPercent

        return drawable
    }

    private fun getBorderDrawable(): Drawable? {
        val maxBorderWidth = getMaxBorderWidth()
        // Every side 0 means no border drawable at all.
        if (maxBorderWidth == 0) return null

        // The stroke uses the widest side's thickness on all sides; updateOnPreDraw insets each
        // side by its width minus that maximum, a value of zero or less, pushing thinner sides
        // outward so only their own width stays inside the view.
        val drawable = GradientDrawable().apply {
            setStroke(maxBorderWidth, borderColor)
            // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, each
            // built from the two sides meeting there, e.g. max 4, start 2, min size 200 and
            // percent 0.1 give ((4-2)*2 + 200 - 2) * 0.1 = 20.2 px.
            cornerRadii = floatArrayOf(
                ((maxBorderWidth - borderStart) * 2f + min(
                    width,
                    height
                ) - borderStart) * borderCornerRadiusPercent,
                ((maxBorderWidth - borderTop) * 2f + min(
                    width,
                    height
                ) - borderTop) * borderCornerRadiusPercent,

                ((maxBorderWidth - borderEnd) * 2f + min(
                    width,
                    height
                ) - borderEnd) * borderCornerRadiusPercent,
                ((maxBorderWidth - borderTop) * 2f + min(
                    width,
                    height
                ) - borderTop) * borderCornerRadiusPercent,

                ((maxBorderWidth - borderEnd) * 2f + min(
                    width,
                    height
                ) - borderEnd) * borderCornerRadiusPercent,
                ((maxBorderWidth - borderBottom) * 2f + min(
                    width,
                    height
                ) - borderBottom) * borderCornerRadiusPercent,

                ((maxBorderWidth - borderStart) * 2f + min(
                    width,
                    height
                ) - borderStart) * borderCornerRadiusPercent,
                ((maxBorderWidth - borderBottom) * 2f + min(
                    width,
                    height
                ) - borderBottom) * borderCornerRadiusPercent
            )
        }
        return drawable
    }

    private fun getMaxBorderWidth(): Int {
        return listOf(borderStart, borderTop, borderEnd, borderBottom).maxOrNull() ?: 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps the listener from being registered twice, since the constructor has
        // already added it.
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only a change beyond this dimension marks both drawables dirty, so small size jitter
        // does not rebuild the bitmap.
        val changeWidth = resources.getDimensionPixelSize(R.dimen.border_layout_size_changed_threshold)
        if (abs(w - oldw) > changeWidth || abs(h - oldh) > changeWidth) {
            backgroundDirty = true
            borderDirty = true
        }
    }

    fun setBorder(
        start: Int,
        top: Int,
        end: Int,
        bottom: Int,
        color: Int,
    ) {
        // Unchanged values skip the rebuild and the invalidate.
        if (borderStart != start || borderTop != top || borderEnd != end || borderBottom != bottom || borderColor != color) {
            borderStart = start
            borderTop = top
            borderEnd = end
            borderBottom = bottom
            borderColor = color
            // The old border disappears at once; the new one is built on the next pre-draw.
            foreground = null
            borderDirty = true
            invalidate()
        }
    }

    companion object {
        private fun updateOnPreDraw(pdv: YLBorderLayout) {
            if (pdv.backgroundDirty) {
                (pdv.background as? BitmapDrawable)?.let {
                    pdv.background = null
                    it.bitmap.recycle()
                }
                // The image fades in from transparent over 100 ms; when no drawable can be built,
                // the background stays null.
                pdv.background = pdv.getBackgroundDrawable()?.let {
                    val transitionDrawable = TransitionDrawable(arrayOf(ColorDrawable(0), it))
                    transitionDrawable.startTransition(100)
                    return@let transitionDrawable
                }
                // Cleared even when nothing was built, so a retry waits for another load or a size
                // change beyond the threshold.
                pdv.backgroundDirty = false
            }
            if (pdv.borderDirty) {
                pdv.foreground = pdv.getBorderDrawable()?.let {
                    InsetDrawable(
                        it,
                        pdv.borderStart - pdv.getMaxBorderWidth(),
                        pdv.borderTop - pdv.getMaxBorderWidth(),
                        pdv.borderEnd - pdv.getMaxBorderWidth(),
                        pdv.borderBottom - pdv.getMaxBorderWidth()
                    )
                }
                pdv.borderDirty = false
            }
        }
    }
}
