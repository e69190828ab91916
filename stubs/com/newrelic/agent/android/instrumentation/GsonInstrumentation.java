/*
 * Stand-in for the monitoring agent's Gson wrapper (the agent is not served by the registries):
 * hands each call on to Gson.
 */
package com.newrelic.agent.android.instrumentation;

import com.google.gson.Gson;

public final class GsonInstrumentation {
    private GsonInstrumentation() {
    }

    public static String toJson(Gson gson, Object src) {
        return gson.toJson(src);
    }
}
