/*
 * Opens YLHomeHorizontalFragment through StartApp with api_url=home/top, then checks that its
 * single view is an AdapterView holding three rows. Clicking the first row must redirect inside
 * the app to YLFragmentBaseActivity, carrying that row's entry and the titles of all three rows as
 * JSON extras. Clicking the second row must open its address outside the app with ACTION_VIEW.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.content.Intent
import android.widget.AdapterView
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import li.yapp.sdk.StartApp
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.model.gson.YLCommonEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLHomeHorizontalFragmentTest {
    @Test
    fun aRowOnTheApiHostRedirectsInTheAppWithTheWholeListAndAnyOtherOpensOutside() {
        val activity = StartApp.openScreen(YLHomeHorizontalFragment::class.java.name, StartApp.bundle("api_url=home/top")).get() as FragmentActivity
        // single() requires exactly one fragment, and that fragment's root view is itself the row
        // list.
        val row = activity.supportFragmentManager.fragments.single().requireView() as AdapterView<*>
        assertEquals(3, row.count)

        row.performItemClick(null, 0, 0)
        // nextStartedActivity takes the oldest started intent not yet read, so each click's intent
        // is read right after that click.
        val redirect = shadowOf(activity).nextStartedActivity
        assertEquals(YLFragmentBaseActivity::class.java.name, redirect.component!!.className)
        // The entry travels as JSON under Router.EXTRA_ENTRY and is read back with Gson;
        // list_items is parsed only as a JSON array of objects with a title.
        val entry = Gson().fromJson(redirect.getStringExtra(Router.EXTRA_ENTRY), YLCommonEntry::class.java)
        assertEquals("https://localhost/news/search?q=tokyo", entry.link.first().href)
        val listItems = JsonParser.parseString(redirect.getStringExtra("list_items")).asJsonArray
        assertEquals(listOf("News", "Shop", "Notices"), listItems.map { it.asJsonObject["title"].asString })

        row.performItemClick(null, 1, 1)
        val outside = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertEquals("https://shop.example.org/", outside.dataString)
    }
}
