package app.script;

/** Reports a script function that failed while running. */
public final class ErrorReporter {
	private ErrorReporter() {
	}

	public static void report() {
		Log2.logError(null, "Script function failed; its result is undefined");
	}
}
