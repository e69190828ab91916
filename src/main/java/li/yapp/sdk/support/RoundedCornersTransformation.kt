/*
 * transform rounds the corners at a radius taken from the image itself, not from the requested
 * size. equals, hashCode and the disk cache key all rest on ID.
 */
package li.yapp.sdk.support

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest
import kotlin.math.max
import kotlin.math.min

/**
 * Rounded corners: the radius is a tenth of the image's shorter side.
 */
class RoundedCornersTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A 300×200 image gets a radius of 20 pixels. An image under 10 pixels on a side would get
        // 0, so max raises the radius to 1.
        val radius = max(1, min(toTransform.width, toTransform.height) / 10)
        return TransformationUtils.roundedCorners(pool, toTransform, radius)
    }

    override fun equals(other: Any?) = other is RoundedCornersTransformation

    override fun hashCode() = ID.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
    }

    private companion object {
        const val ID = "C9.c_2.rounded"
    }
}
