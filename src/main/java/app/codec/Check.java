/*
 * Static checks only; the private constructor stops instances.
 */
package app.codec;

/** Precondition checks: each throws when its condition fails. */
public final class Check {
	private Check() {
	}

	/**
	 * Same as checkArgument, with no message.
	 */
	public static void check(boolean condition) {
		if (!condition) {
			throw new IllegalArgumentException();
		}
	}

	public static void checkArgument(boolean condition) {
		if (!condition) {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Same as require: an IllegalStateException with no message.
	 */
	public static void checkState(boolean condition) {
		if (!condition) {
			throw new IllegalStateException();
		}
	}

	public static void require(boolean condition) {
		if (!condition) {
			throw new IllegalStateException();
		}
	}

	public static <T> T checkNotNull(T value) {
		if (value == null) {
			throw new NullPointerException();
		}
		return value;
	}

	/**
	 * Only null and "" fail, so "  " passes. Returning the value lets the check sit inside an
	 * assignment.
	 */
	public static String checkNotEmpty(String value) {
		if (value == null || value.isEmpty()) {
			throw new IllegalArgumentException("Given String is empty or null");
		}
		return value;
	}
}
