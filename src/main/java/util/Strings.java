/*
 * Hands its parts straight to StringConcat.join, so the result is their plain concatenation.
 */
package util;

import text.StringConcat;

public final class Strings {
	private Strings() {
	}

	public static String concatParts(String... parts) {
		return StringConcat.join(parts);
	}
}
