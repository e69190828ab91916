// Stand-in for New Relic's agent (com.newrelic.agent.android), which no registry here serves:
// only recordHandledException, which writes the exception and its attributes to the log.
package com.newrelic.agent.android;

import android.util.Log;
import java.util.Map;

public final class NewRelic {
    private static final String TAG = "NewRelic";

    private NewRelic() {
    }

    public static boolean recordHandledException(Throwable exception, Map<String, Object> attributes) {
        Log.w(TAG, "handled exception " + attributes, exception);
        return true;
    }
}
