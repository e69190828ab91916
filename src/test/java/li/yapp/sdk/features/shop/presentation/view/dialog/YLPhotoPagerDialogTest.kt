/*
 * Opens the photo pager dialog with two image URLs in one space-separated argument and checks the
 * 1/2 indicator. It then taps the first page's photo to hide the indicator and taps the photo's
 * parent to close the dialog.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.R
import li.yapp.sdk.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLPhotoPagerDialogTest {
    @Test
    fun photoTapTogglesTheIndicatorAndATapBesideItCloses() {
        val activity = StartApp.openScreen(YLPhotoPagerDialog::class.java.name,
            StartApp.bundle("image_urls=https://localhost/news/images/1.png https://localhost/news/images/2.png")).get() as FragmentActivity
        assertTrue(StartApp.texts(activity).contains("1/2"))
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<YLPhotoPagerDialog>().single()
        val photo = dialog.requireView().requireViewById<ViewPager>(R.id.photo_pager).getChildAt(0).requireViewById<View>(R.id.photo)

        photo.performClick()
        // Settling after each tap lets the click's effect land before the visibility or the dialog
        // is read.
        StartApp.settle(activity, false)
        assertEquals(View.GONE, dialog.requireView().requireViewById<View>(R.id.indicator_container).visibility)

        (photo.parent as View).performClick()
        StartApp.settle(activity, false)
        assertNull(dialog.dialog)
    }
}
