package util;

import java.util.Locale;

public final class Locales {
	private Locales() {
	}

	/** The locale as lower-case "language-country", or the language alone; null gives null. */
	public static String format(Locale locale) {
		if (locale == null || locale.getLanguage().isEmpty()) {
			return null;
		}
		String tag = locale.getLanguage().toLowerCase(Locale.ROOT);
		if (!locale.getCountry().isEmpty()) {
			tag = tag + "-" + locale.getCountry().toLowerCase(Locale.ROOT);
		}
		return tag;
	}
}
