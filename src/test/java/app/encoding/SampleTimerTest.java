/*
 * Checks SampleTimer's statistics under Robolectric's controlled clock. close needs an earlier
 * start2 and records the elapsed time as one sample. A gap of a second between samples clears
 * count, minimum and maximum before the next sample is added.
 */
package app.encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class SampleTimerTest {
    @Test
    public void closeRecordsTheTimeSinceStartAndFailsWithoutStart() {
        SampleTimer timer = new SampleTimer("tag");
        assertThrows(IllegalStateException.class, timer::close);
        timer.start2();
        ShadowSystemClock.advanceBy(Duration.ofMillis(3));
        timer.close();
        assertEquals(1, timer.count);
        // 3 ms of clock time shows as 3000, so elapsed times are kept in microseconds.
        assertEquals(3000, timer.minElapsed);
        assertEquals(3000, timer.maxElapsed);
    }

    @Test
    public void aGapOfASecondClearsTheStatsBeforeTheNextSample() {
        SampleTimer timer = new SampleTimer("tag");
        timer.record(10);
        timer.record(50);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The second of clock time before this sample drops the earlier 10 and 50, leaving count 1
        // and 20 as both bounds.
        timer.record(20);
        assertEquals(1, timer.count);
        assertEquals(20, timer.minElapsed);
        assertEquals(20, timer.maxElapsed);
    }
}
