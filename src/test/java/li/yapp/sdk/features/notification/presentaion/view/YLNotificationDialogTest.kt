package li.yapp.sdk.features.notification.presentaion.view

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.R
import li.yapp.sdk.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLNotificationDialogTest {
    @Test
    fun contentTapOpensTheLinkAndCloses() {
        val activity = StartApp.openScreen(YLNotificationDialog::class.java.name,
            StartApp.bundle("title=Sale today,body=Half price until 8 pm,url=https://localhost/news/sale")).get() as FragmentActivity
        assertTrue(StartApp.texts(activity).containsAll(listOf("Sale today", "Half price until 8 pm")))
        val dialog = activity.supportFragmentManager.fragments.single() as YLNotificationDialog

        dialog.requireView().requireViewById<android.view.View>(R.id.click_layer).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://localhost/news/sale", opened.dataString)
        StartApp.settle(activity, false)
        assertNull(dialog.dialog)
    }
}
