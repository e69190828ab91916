/*
 * transform crops the centre of each image to a square. equals, hashCode and the disk cache key
 * all rest on ID.
 */
package li.yapp.sdk.support

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest
import kotlin.math.min

/**
 * Square: crops the middle of the image to a square of its shorter side.
 */
class CropSquareTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // An 800×600 image keeps its middle 600×600 and loses 100 pixels on each side. The
        // requested output size is not used.
        val side = min(toTransform.width, toTransform.height)
        return TransformationUtils.centerCrop(pool, toTransform, side, side)
    }

    override fun equals(other: Any?) = other is CropSquareTransformation

    override fun hashCode() = ID.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
    }

    private companion object {
        const val ID = "C9.b_2.square"
    }
}
