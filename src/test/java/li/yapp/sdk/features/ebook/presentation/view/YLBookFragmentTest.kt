package li.yapp.sdk.features.ebook.presentation.view

import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.StartApp
import li.yapp.sdk.databinding.FragmentBookBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLBookFragmentTest {
    @Test
    fun pickingASeriesLaysItsBooksOutOnTheShelf() {
        val activity = StartApp.openScreen(YLBookFragment::class.java.name, StartApp.bundle("api_url=book/shelf")).get() as FragmentActivity
        val binding = FragmentBookBinding.bind(activity.supportFragmentManager.fragments.single().requireView())
        assertEquals(listOf("Cooking", "Travel"), (0 until binding.list.count).map { binding.list.getItemAtPosition(it).toString() })

        binding.list.performItemClick(null, 1, 1)
        assertEquals(listOf("Kyoto", "Osaka", "Nara"), binding.scrollContent.children.map { (it as TextView).text.toString() }.toList())
    }
}
