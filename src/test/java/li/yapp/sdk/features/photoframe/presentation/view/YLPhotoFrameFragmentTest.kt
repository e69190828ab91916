/*
 * Opens the photo frame fragment in the full-screen host from an api_url argument and waits for
 * the frame list to fill. It selects a frame and passes a bitmap to showTrimmingPreview. Then it
 * opens the share menu and checks the frame's message and a content URI in the menu's arguments. A
 * second case expects an error text containing 404 for another frame set.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.click.waitFor
import app.click.withText
import li.yapp.sdk.StartApp
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The photo frame screen: its frames from the API, the one tapped over the picture, the share menu. */
@RunWith(RobolectricTestRunner::class)
class YLPhotoFrameFragmentTest {
    private fun open(url: String): Pair<AppCompatActivity, YLPhotoFrameFragment> {
        val activity = StartApp.openScreen(YLPhotoFrameFragment::class.java.name, StartApp.bundle("api_url=$url")).get() as AppCompatActivity
        // The fragment is found by the tag the full-screen host gives it. Any other tag returns
        // null, and the cast then throws.
        return activity to activity.supportFragmentManager.findFragmentByTag("FullScreenFragment") as YLPhotoFrameFragment
    }

    @Test
    fun aTappedFrameGoesOverThePictureAndIsSharedWithItsMessage() {
        val (activity, frame) = open("photoframe/spring")
        val binding = frame.binding!!
        assertTrue(waitFor { binding.frameList.childCount == 3 })
        binding.frameList.getChildAt(1).performClick()
        // Tapping child 1 of the 3 must leave only that cell selected, so the expected flags are
        // false, true, false.
        assertEquals(listOf(false, true, false), frame.frames!!.cells.map { it.isSelected.value })
        assertTrue(waitFor { binding.framePreview.drawable is BitmapDrawable })
        // The preview's top-left pixel must equal this fixed colour, which shows the tapped
        // frame's image reached the preview.
        assertEquals(0xFF2196F3.toInt(), (binding.framePreview.drawable as BitmapDrawable).bitmap.getPixel(0, 0))

        frame.showTrimmingPreview(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))
        assertTrue(waitFor { binding.overlayImage.isShown && binding.overlayImage.drawable != null })
        (activity.window.decorView.withText("Share")!!.parent as View).performClick() // the toolbar card
        val share = { frame.childFragmentManager.findFragmentByTag(YLShareMenuDialog.SHARE_MENU_DIALOG_TAG) as? DialogFragment }
        assertTrue(waitFor { share()?.dialog?.isShowing == true })
        assertEquals("A blue sky day at the store.", share()!!.requireArguments().getString(YLShareMenuDialog.ARGS_TITLE))
        // The shared image is passed as a content URI rather than a file path.
        assertTrue(share()!!.requireArguments().getString(YLShareMenuDialog.ARGS_IMAGE_URL_STRING)!!.startsWith("content://"))
    }

    @Test
    fun anUnknownFrameSetShowsTheFailure() {
        val (activity, _) = open("photoframe/none")
        assertTrue(waitFor { StartApp.texts(activity).any { "404" in it } })
    }
}
