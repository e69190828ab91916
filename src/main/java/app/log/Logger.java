/*
 * Checks, through Android's Log.isLoggable, whether a priority is enabled for TAG.
 */
package app.log;

import android.util.Log;

public final class Logger {
	public static final String TAG = "ScriptRuntime";

	private Logger() {
	}

	public static boolean isLoggable(int priority) {
		return Log.isLoggable(TAG, priority);
	}
}
