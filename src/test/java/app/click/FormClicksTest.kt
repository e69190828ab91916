/*
 * Opens the form at "form2/checkin" and waits for its Shop label. It then walks from the form
 * through its pager fragment to the first page, tagged "f0", and that page's RecyclerView items.
 * Item 0's settings button must start the app-details settings for this package. A tap on item 1's
 * date container must focus a part of the date.
 */
package app.click

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.StartApp
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The API stand-in's "checkin" form: a select of shops and a date. */
@RunWith(RobolectricTestRunner::class)
class FormClicksTest {
    @Test
    fun theShopsSettingsButtonOpensTheAppsSettingsAndATapBesideTheDateFocusesItsFirstPart() {
        val activity = StartApp.openScreen(Form2Fragment::class.java.name, bundleOf("url" to "form2/checkin")).get() as FragmentActivity
        val form = activity.supportFragmentManager.fragments.first() as Form2Fragment
        assertTrue(waitFor { "Shop (required)" in StartApp.texts(activity) })
        val pager = form.childFragmentManager.fragments.first() as Form2InputPagerFragment
        val page = pager.childFragmentManager.findFragmentByTag("f0") as Form2InputPageFragment
        // Finds the bound row at that position; !! fails if the row is not laid out.
        fun item(position: Int) = (page.requireView() as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView

        val settings = item(0).requireViewById<View>(R.id.location_settings)
        assertTrue(settings.isVisible)
        settings.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
        // The URI names this app's package, so the details screen shown is this app's own.
        assertEquals(Uri.parse("package:" + activity.packageName), opened.data)

        val date = item(1)
        val year = date.requireViewById<EditText>(R.id.edit_year)
        val month = date.requireViewById<EditText>(R.id.edit_month)
        year.clearFocus()
        assertFalse(date.hasFocus())
        // With nothing focused, the container tap focuses the first part, the year.
        date.requireViewById<View>(R.id.edit_container).performClick()
        assertTrue(year.hasFocus())
        month.requestFocus()
        // A part that already has focus keeps it.
        date.requireViewById<View>(R.id.edit_container).performClick()
        assertTrue(month.hasFocus())
        year.isVisible = false
        month.clearFocus()
        // With the year hidden, the tap goes to the month, the first visible part.
        date.requireViewById<View>(R.id.edit_container).performClick()
        assertTrue(month.hasFocus())
        assertFalse(year.hasFocus())
    }
}
