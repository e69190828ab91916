package li.yapp.sdk.core.presentation.view.util.inputfilter

import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GraphemeClusterLengthFilterTest {
    private val filter = GraphemeClusterLengthFilter(3)

    private fun insert(dest: String, source: String, dstart: Int = dest.length, dend: Int = dstart) =
        filter.filter(source, 0, source.length, SpannedString(dest), dstart, dend)

    @Test
    fun capsByGraphemeClusters() {
        // "e" with a combining accent and a surrogate pair each count as one.
        assertNull(insert("ab", "\uD83D\uDE00"))
        assertEquals("e\u0301", insert("ab", "e\u0301cd").toString())
        assertEquals("", insert("abc", "d"))
        // Replacing a character frees its place.
        assertNull(insert("abc", "x", 1, 2))
    }
}
