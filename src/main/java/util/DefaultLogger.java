/*
 * Each method writes under the ScriptRuntime tag only when logLevel is at or below the message's
 * level. With the default WARN, error is written and debug is dropped.
 */
package util;

import android.util.Log;

import logging.Logger2;

/** Writes to android.util.Log the messages at or above logLevel. */
public class DefaultLogger implements Logger2 {
	private static final String TAG = "ScriptRuntime";
	public int logLevel = Log.WARN;

	@Override
	public void error(String message) {
		if (logLevel <= Log.ERROR) {
			Log.e(TAG, message);
		}
	}

	@Override
	public void debug(String message) {
		if (logLevel <= Log.DEBUG) {
			Log.d(TAG, message);
		}
	}

	@Override
	public int getLogLevel() {
		return logLevel;
	}
}
