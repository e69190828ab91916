package li.yapp.sdk.core.presentation.view.util.inputfilter

import android.text.InputFilter
import android.text.Spanned
import java.text.BreakIterator

/**
 * Limit the input so that the length of the text does not exceed max grapheme clusters.
 */
class GraphemeClusterLengthFilter(val max: Int) : InputFilter {
    companion object {
        internal fun countGraphemeClusters(cs: CharSequence): Int {
            // Counts character boundaries after the start of the text, so empty text gives 0.
            val iterator = BreakIterator.getCharacterInstance().apply {
                setText(cs.toString())
            }
            var count = 0
            while (iterator.next() != BreakIterator.DONE) {
                count++
            }
            return count
        }
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Length the text keeps after the replaced range goes. For example, dest "abc" with range
        // 1..2 gives 3 - 1 = 2, so max 3 leaves room for 1.
        val destLength = countGraphemeClusters(dest) - countGraphemeClusters(dest.subSequence(dstart, dend))
        val maxLengthRemaining = max - destLength
        return when {
            // Returning "" rejects the whole insertion.
            maxLengthRemaining <= 0 -> {
                ""
            }
            maxLengthRemaining >= countGraphemeClusters(source.subSequence(start, end)) -> {
                // Keep original.
                null
            }
            else -> {
                // Longest prefix of the source that still fits in the remaining length.
                val keep = (end downTo start).first { maxLengthRemaining >= countGraphemeClusters(source.subSequence(start, it)) }
                source.subSequence(start, keep)
            }
        }
    }
}
