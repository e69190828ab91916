/*
 * Joins the given strings in order, with no separator, through one StringBuilder.
 */
package text;

public final class StringConcat {
	private StringConcat() {
	}

	public static String join(String... parts) {
		StringBuilder out = new StringBuilder();
		for (String part : parts) {
			out.append(part);
		}
		return out.toString();
	}
}
