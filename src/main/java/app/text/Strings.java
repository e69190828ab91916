/*
 * Appends a number to text; for example, ("v", 3) gives "v3".
 */
package app.text;

public final class Strings {
	private Strings() {
	}

	public static String concat(String text, int number) {
		return text + number;
	}
}
