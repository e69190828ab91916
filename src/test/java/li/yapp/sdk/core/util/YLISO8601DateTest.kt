/*
 * Tests for YLISO8601Date.parse, which turns one string into one of several forms: a number of
 * seconds remaining, a relative duration, an absolute date with an offset, or a start/end term. A
 * string it cannot read gives a null date. The second test sets the default time zone to UTC and
 * restores it in finally, because its target times are built with Calendar in the default zone.
 */
package li.yapp.sdk.core.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class YLISO8601DateTest {
    @Test
    fun parsesEachForm() {
        val remain = YLISO8601Date.parse("90")
        assertTrue(remain.isRemain)
        // The number is read as seconds and held as milliseconds: 90 becomes 90_000.
        assertEquals(90_000L, remain.remain)

        val relative = YLISO8601Date.parse("P4H")
        assertTrue(relative.isRelative)
        // P4H is four hours, returned in seconds: 4 * 3600 = 14400.
        assertEquals(4 * 3600, relative.relativeSeconds)

        // The colon in the offset is accepted.
        val date = YLISO8601Date.parse("2024-01-02T03:04:05+09:00")
        // 03:04:05 at +09:00 is 18:04:05 UTC on the previous day, hence day 1 in Date.UTC.
        assertEquals(Date.UTC(124, 0, 1, 18, 4, 5), date.date!!.time)

        val term = YLISO8601Date.parse("2024-01-01T00:00:00+0000/2024-01-31T00:00:00+0000")
        assertTrue(term.isTerm)
        // A moment in the middle of the term is inside it; one after its end is not.
        assertTrue(term.inRange(Date(Date.UTC(124, 0, 15, 0, 0, 0))))
        assertFalse(term.inRange(Date(Date.UTC(124, 1, 1, 0, 0, 0))))

        assertNull(YLISO8601Date.parse("not a date").date)
    }

    @Test
    fun timeOnlyStartWithRelativeEndIsMovedOntoTheTargetDay() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            val term = YLISO8601Date.parse("22:00:00+0000/P4H")
            // Calendar months are zero-based, and set keeps the current millisecond field.
            val target = Calendar.getInstance().apply { set(2030, 5, 10, 1, 0, 0) }.time
            // 22:00 of the day before plus four hours covers 01:00.
            assertTrue(term.inRange(target))
            val later = Calendar.getInstance().apply { set(2030, 5, 10, 3, 0, 0) }.time
            // 22:00 plus four hours ends at 02:00, so 03:00 falls outside the term.
            assertFalse(YLISO8601Date.parse("22:00:00+0000/P4H").inRange(later))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
