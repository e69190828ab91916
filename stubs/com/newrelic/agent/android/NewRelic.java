/*
 * Stand-in for the monitoring agent's NewRelic class (the agent is not served by the registries):
 * only the members the app calls. A handled exception is written to Android's log with its
 * attributes instead of being sent to a monitoring service.
 */
package com.newrelic.agent.android;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

public final class NewRelic {
    private static final String TAG = "NewRelic";

    private NewRelic() {
    }

    public static boolean recordHandledException(Throwable throwable) {
        return recordHandledException(throwable, Collections.emptyMap());
    }

    public static boolean recordHandledException(Throwable throwable, Map<String, ?> attributes) {
        if (throwable == null) {
            return false;
        }
        Log.w(TAG, "Handled exception " + attributes, throwable);
        return true;
    }
}
