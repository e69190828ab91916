/*
 * Image helpers for views: a size read from asset file names, bitmap loading through
 * YLGlideSupport with a fade-in, release of images held by a view tree, and alpha access.
 * setImageWithUri records each ImageView's latest target in pendingTargets, and both callbacks
 * compare against that entry so an older load that finishes late cannot overwrite or clear a newer
 * one. cleanupImage walks the view tree depth-first, clearing drawables and Glide requests.
 */
package li.yapp.sdk.core.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout
import li.yapp.sdk.support.YLGlideSupport

object YLImageUtil {
    /** The latest load of each view; held weakly, as the load holds its view. */
    private val pendingTargets = WeakHashMap<ImageView, WeakReference<CustomTarget<Bitmap>>>()

    @JvmStatic
    fun parseImageUrlToSize(context: Context, url: String?): Size? {
        val ylUri = url?.let { YLUri(context, it) }
        // Returns null unless isYappliAsset is true and the URL has an http form.
        if (ylUri?.isYappliAsset() != true) {
            return null
        }
        val httpUrl = ylUri.httpUrl ?: return null
        val pathSegment = httpUrl.pathSegments[httpUrl.pathSegments.size - 1]
        val splitPathSegment = pathSegment.split(".").toTypedArray()
        // Only a last path segment with exactly eight dot-separated fields is used: fields 3 and 4
        // give the ratio and field 5 the width.
        if (splitPathSegment.size == 8) {
            // ファイル名の比率と幅から高さを求める
            val ratioW = splitPathSegment[3].toInt()
            val ratioH = splitPathSegment[4].toInt()
            val width = splitPathSegment[5].toInt()
            // Integer division truncates; e.g. ratio 3:2 with width 100 gives height 66.
            val height = ratioH * width / ratioW
            return Size(width, height)
        }
        return null
    }

    @JvmStatic
    fun setImageWithUri(
        context: Context,
        imageView: ImageView,
        imageUrlString: String?
    ) {
        // A null or empty URL leaves the current image untouched.
        if (imageUrlString == null || imageUrlString == "") {
            return
        }

        // Cleared first so the previous bitmap does not show while the new one loads.
        imageView.setImageDrawable(null)
        YLGlideSupport
            .with(context)
            .load(imageUrlString, object : CustomTarget<Bitmap>() {
                init {
                    // Registering at construction, before the load starts, makes this target
                    // replace any earlier one for the same view.
                    pendingTargets[imageView] = WeakReference(this)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // A target superseded by a newer load for the same view drops its bitmap.
                    if (pendingTargets[imageView]?.get() !== this) {
                        return
                    }
                    imageView.setImageBitmap(resource)
                    // Fades from transparent to opaque over 300 ms.
                    val alphaAnimation = AlphaAnimation(0f, 1f)
                    alphaAnimation.duration = 300
                    imageView.startAnimation(alphaAnimation)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Only the current target may reset the view to the placeholder.
                    if (pendingTargets[imageView]?.get() === this) {
                        imageView.setImageDrawable(placeholder)
                    }
                }
            })
    }

    fun cleanupImage(view: View) {
        view.background = null
        when (view) {
            is ImageView -> {
                view.setImageDrawable(null)
            }
            is YLBorderLayout -> {
                view.setRepeatBackground(null)
            }
        }

        val context = view.context
        // Glide rejects a destroyed Activity, so the clear is skipped then, and also for any
        // non-Activity context.
        if (context is Activity) {
            if (!context.isDestroyed)
                Glide.with(context).clear(view)
        }

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                cleanupImage(view.getChildAt(i))
            }
        }
    }

    fun getImageAlpha(imageView: ImageView): Int {
        return imageView.imageAlpha
    }

    fun setImageAlpha(imageView: ImageView, alpha: Int) {
        imageView.imageAlpha = alpha
    }

    class Size(var width: Int, var height: Int) {
        /**
         * Zero or negative on either side counts as empty.
         */
        val isEmpty: Boolean
            get() = width <= 0 || height <= 0
    }
}
