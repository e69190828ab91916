package li.yapp.sdk.support

import android.os.Looper
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.robolectric.Shadows.shadowOf

/** A real PNG on disk for Glide to load, and a wait that runs the main looper until a load lands. */
object GlideTestImages {
    fun png(dir: File, width: Int, height: Int): String {
        val file = File(dir, "img_${width}x$height.png")
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", file)
        return "file://${file.absolutePath}"
    }

    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
