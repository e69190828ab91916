/*
 * Clamping helpers for numbers and nullable Integers, plus builders of Kotlin int progressions.
 * Every two-bound coerceIn throws IllegalArgumentException when minimum exceeds maximum, before it
 * looks at the value. It then returns the violated bound or the value itself.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class RangesKt {
    /**
     * A NaN value fails the comparison and is returned unchanged.
     */
    public static float coerceAtLeast(float value, float minimum) {
        return value < minimum ? minimum : value;
    }

    /**
     * Example: -5 becomes 0, while 0 and 7 stay as they are.
     */
    public static long coerceAtLeastZero(long value) {
        if (value < 0) {
            return 0L;
        }
        return value;
    }

    /**
     * As with coerceAtLeast, a NaN value passes through unchanged.
     */
    public static float coerceAtMost(float value, float maximum) {
        return value > maximum ? maximum : value;
    }

    public static double coerceIn(double value, double minimum, double maximum) {
        // Example: 12.5 in [0, 10] gives 10 and -1 gives 0. Bounds of 5 and 1 throw even for a
        // value such as 3.
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        return value > maximum ? maximum : value;
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        // A NaN bound never makes this comparison true, so it skips the range check rather than
        // throwing.
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        return value > maximum ? maximum : value;
    }

    /**
     * Equal bounds are allowed: with minimum and maximum both 3, every value returns 3.
     */
    public static int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        return value > maximum ? maximum : value;
    }

    public static long coerceIn(long value, long minimum, long maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        return value > maximum ? maximum : value;
    }

    /**
     * A null bound leaves that side open. num must not be null whenever a bound is present,
     * because compareTo is called on it.
     */
    public static Comparable coerceIn(Integer num, Integer num2, Integer num3) {
        if (num2 != null && num3 != null) {
            if (num2.compareTo(num3) > 0) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + num3 + " is less than minimum " + num2 + ".");
            }
            if (num.compareTo(num2) < 0) {
                return num2;
            }
            if (num.compareTo(num3) > 0) {
                return num3;
            }
        } else {
            // With only one bound the order check is skipped; for example, num 9 with num2 null
            // and num3 5 gives 5.
            if (num2 != null && num.compareTo(num2) < 0) {
                return num2;
            }
            if (num3 != null && num.compareTo(num3) > 0) {
                return num3;
            }
        }
        return num;
    }

    public static IntProgression reverse(IntRange range) {
        // First and last swap and the step is negated, so 1..5 becomes 5 down to 1 by -1.
        return IntProgression.Companion.fromClosedRange(range.getLast(), range.getFirst(), -range.getStep());
    }

    public static IntProgression withStep(IntRange range, int step) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + Integer.valueOf(step) + ".");
        }
        int signedStep = step;
        // The sign of the new step follows the range's own step; for example, 0..10 with step 3
        // yields 0, 3, 6, 9.
        if (range.getStep() <= 0) {
            signedStep = -step;
        }
        return IntProgression.Companion.fromClosedRange(range.getFirst(), range.getLast(), signedStep);
    }

    public static IntRange until(int start, int end) {
        // end is exclusive, so until(0, 3) is 0..2. Integer.MIN_VALUE has no int below it, so the
        // empty range is returned rather than letting end - 1 wrap to Integer.MAX_VALUE.
        return end <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(start, end + (-1));
    }
}
