/*
 * Loads generated PNG files through YLGlideSupport into image views and a bitmap under
 * Robolectric. The main looper is idled until each load lands or ten seconds pass. Each view is
 * laid out at 100 by 100 first so it has a size to load against.
 */
package li.yapp.sdk.support

import android.graphics.drawable.Drawable
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import android.content.Context
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLGlideSupportTest {
    @get:Rule val folder = TemporaryFolder()
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun fitCenterLoadsTheImageIntoTheView() {
        val url = GlideTestImages.png(folder.root, 40, 20)
        val imageView = ImageView(context)
        imageView.layout(0, 0, 100, 100)
        YLGlideSupport.with(context).fitCenter(url, imageView)
        var drawable: Drawable? = null
        // The lambda keeps the last drawable it saw, so the assertion reads what ended the wait.
        GlideTestImages.idleUntil { imageView.drawable.also { drawable = it } != null }
        assertNotNull(drawable)
    }

    @Test
    fun squareCropsToTheShorterSide() {
        val url = GlideTestImages.png(folder.root, 40, 20)
        val imageView = ImageView(context)
        imageView.layout(0, 0, 100, 100)
        YLGlideSupport.with(context).square(url, imageView)
        GlideTestImages.idleUntil { imageView.drawable != null }
        // The 40 by 20 image cropped to a square keeps its shorter side, so both sides come out
        // 20.
        assertEquals(20, imageView.drawable.intrinsicWidth)
        assertEquals(20, imageView.drawable.intrinsicHeight)
    }

    @Test
    fun getBitmapWaitsForTheWholeImage() {
        val url = GlideTestImages.png(folder.root, 30, 10)
        val executor = Executors.newSingleThreadExecutor()
        // getBitmap runs on its own thread, so this thread stays free to idle the main looper
        // until the future is done. The one-second get only collects the finished result.
        val bitmap = executor.submit<android.graphics.Bitmap> { YLGlideSupport.with(context).getBitmap(url) }
        GlideTestImages.idleUntil { bitmap.isDone }
        val result = bitmap.get(1, TimeUnit.SECONDS)
        executor.shutdown()
        assertEquals(30, result.width)
        assertEquals(10, result.height)
    }
}
