/*
 * Glide calls transform for each load. It samples the image down, runs a row pass and then a
 * column box pass, twice over, on its pixels, and writes them into a pooled bitmap. Every instance
 * shares ID, so Glide caches the results as one transformation.
 */
package li.yapp.sdk.support

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.max

/**
 * Blur: shrinks the image by [SCALE] and box-blurs the small copy twice; the view scales it back up.
 */
class BlurTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A 1000×600 image becomes 125×75, and max keeps an image under 8 pixels at least one
        // pixel wide or high.
        val w = max(1, toTransform.width / SCALE)
        val h = max(1, toTransform.height / SCALE)
        val pixels = IntArray(w * h)
        Bitmap.createScaledBitmap(toTransform, w, h, true).getPixels(pixels, 0, w, 0, 0, w, h)
        repeat(2) {
            // This pass walks rows, with pixels 1 apart and rows w apart. The next pass walks
            // columns, with pixels w apart and columns 1 apart.
            blur(pixels, w, h, 1, w)
            blur(pixels, h, w, w, 1)
        }
        val result = pool.get(w, h, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, w, 0, 0, w, h)
        return result
    }

    /** One box pass over [lines] lines of [length] pixels, [step] apart inside a line, [lineStep] between lines. */
    private fun blur(pixels: IntArray, length: Int, lines: Int, step: Int, lineStep: Int) {
        val line = IntArray(length)
        for (l in 0 until lines) {
            val start = l * lineStep
            // Averages read from this copy, so pixels already blurred in the same line do not feed
            // into their neighbours.
            for (i in 0 until length) line[i] = pixels[start + i * step]
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                // The window is clipped at the edges, and n counts what it covers: at i = 0 only 4
                // pixels are averaged, not 7.
                for (k in max(0, i - RADIUS)..minOf(length - 1, i + RADIUS)) {
                    val c = line[k]
                    a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
                }
                pixels[start + i * step] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }

    override fun equals(other: Any?) = other is BlurTransformation

    override fun hashCode() = ID.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
    }

    private companion object {
        const val ID = "C9.a_2.blur"
        const val SCALE = 8
        const val RADIUS = 3
    }
}
