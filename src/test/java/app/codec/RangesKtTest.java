/*
 * Plain JUnit tests for the RangesKt helpers: clamping values to inclusive bounds, where a null
 * bound means no limit, and building, stepping and reversing int progressions.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import org.junit.Test;

public class RangesKtTest {

  @Test
  public void coercionClampsToInclusiveBoundsAndRefusesEmptyRanges() {
    assertEquals(10.0, RangesKt.coerceIn(15.0, 0.0, 10.0), 0);
    assertEquals(0, RangesKt.coerceIn(-3, 0, 10));
    assertEquals(5L, RangesKt.coerceIn(5L, 5L, 5L));
    assertEquals(2.5f, RangesKt.coerceIn(2.5f, 0f, 3f), 0);
    // NaN stays NaN, because no comparison with it holds.
    assertTrue(Float.isNaN(RangesKt.coerceAtLeast(Float.NaN, 1f)));
    assertEquals(0L, RangesKt.coerceAtLeastZero(-7L));
    // A null minimum leaves the value unbounded below, so 9 becomes 3 from the maximum alone.
    assertEquals(3, RangesKt.coerceIn(9, null, 3));
    assertEquals(9, RangesKt.coerceIn(9, null, null));
    IllegalArgumentException e =
        assertThrows(IllegalArgumentException.class, () -> RangesKt.coerceIn(1, 5, 4));
    assertEquals("Cannot coerce value to an empty range: maximum 4 is less than minimum 5.", e.getMessage());
  }

  @Test
  public void progressionsStepAndReverse() {
    IntRange range = RangesKt.until(0, 5);
    assertEquals(0, range.getFirst());
    assertEquals(4, range.getLast());
    // No int lies below Integer.MIN_VALUE, so the range up to it is empty instead of wrapping
    // around.
    assertTrue(RangesKt.until(3, Integer.MIN_VALUE).isEmpty());
    IntProgression stepped = RangesKt.withStep(new IntRange(1, 10), 3);
    assertEquals(1, stepped.getFirst());
    // The steps 1, 4, 7, 10 land exactly on 10, so the last element stays 10.
    assertEquals(10, stepped.getLast());
    assertEquals(3, stepped.getStep());
    IntProgression reversed = RangesKt.reverse(new IntRange(1, 5));
    assertEquals(5, reversed.getFirst());
    assertEquals(1, reversed.getLast());
    assertEquals(-1, reversed.getStep());
    assertThrows(IllegalArgumentException.class, () -> RangesKt.withStep(range, 0));
  }
}
