package app.codec;

import com.google.common.base.Preconditions;

/** Index checks of the immutable lists and iterators; each throws IndexOutOfBoundsException. */
public abstract class IndexChecks {

    /** An index of a position between elements, 0 to size inclusive, that fails the check. */
    public static String outOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return CoreUtils.formatLenient("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return CoreUtils.formatLenient("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    /** An element index runs from 0 to size - 1. */
    public static int checkIndex(int index, int size) {
        return checkElementIndex(index, size);
    }

    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    /** start and end are positions with start <= end <= size. */
    public static void checkPositionIndexes(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
