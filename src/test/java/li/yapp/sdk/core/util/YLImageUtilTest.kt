/*
 * Robolectric tests for three image helpers: reading a width and height from an asset file name,
 * clearing drawables from a whole view tree, and loading an image URL into an ImageView. The size
 * test changes the host, the folder or the number of name parts in turn to show that each change
 * removes the size. The load test writes a real PNG into a temporary folder and checks that the
 * view ends up with a bitmap of the written width.
 */
package li.yapp.sdk.core.util

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import li.yapp.sdk.support.GlideTestImages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLImageUtilTest {
    @get:Rule val folder = TemporaryFolder()
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun sizeComesFromAnEightPartAssetNameOnTheApiHost() {
        // The name a.b.c.16.9.1280.d.png has eight dot-separated parts; the width 1280 comes from
        // the name, and the height 720 matches 1280 * 9 / 16.
        val size = YLImageUtil.parseImageUrlToSize(context, "https://api.example.com/asset/a.b.c.16.9.1280.d.png")!!
        assertEquals(1280, size.width)
        assertEquals(720, size.height)
        // Another host, another folder, or another number of parts carries no size.
        assertNull(YLImageUtil.parseImageUrlToSize(context, "https://cdn.example.com/asset/a.b.c.16.9.1280.d.png"))
        assertNull(YLImageUtil.parseImageUrlToSize(context, "https://api.example.com/img/a.b.c.16.9.1280.d.png"))
        // Dropping the first part leaves seven parts, which gives no size.
        assertNull(YLImageUtil.parseImageUrlToSize(context, "https://api.example.com/asset/b.c.16.9.1280.d.png"))
        // A null URL gives null rather than throwing.
        assertNull(YLImageUtil.parseImageUrlToSize(context, null))
    }

    @Test
    fun cleanupImageClearsTheWholeTree() {
        val child = ImageView(context).apply {
            setImageDrawable(ColorDrawable(1))
            background = ColorDrawable(2)
        }
        val parent = FrameLayout(context).apply {
            background = ColorDrawable(3)
            // The ImageView sits two levels below parent, so the cleanup has to reach nested
            // groups and not only direct children.
            addView(FrameLayout(context).apply { addView(child) })
        }
        // The expected effect is that the group's background, the child's background and the
        // child's image drawable are all cleared.
        YLImageUtil.cleanupImage(parent)
        assertNull(parent.background)
        assertNull(child.background)
        assertNull(child.drawable)
    }

    @Test
    fun setImageWithUriShowsTheLoadedBitmap() {
        // The helper is given the temporary folder and a 12 by 8 size; the width 12 is what the
        // assertion later reads back from the bitmap.
        val url = GlideTestImages.png(folder.root, 12, 8)
        // Starting from a ColorDrawable lets the BitmapDrawable check show that the loaded image
        // replaced it.
        val imageView = ImageView(context).apply { setImageDrawable(ColorDrawable(1)) }
        YLImageUtil.setImageWithUri(context, imageView, url)
        GlideTestImages.idleUntil { imageView.drawable != null }
        val drawable = imageView.drawable
        assertTrue(drawable is BitmapDrawable)
        assertEquals(12, (drawable as BitmapDrawable).bitmap.width)
    }
}
