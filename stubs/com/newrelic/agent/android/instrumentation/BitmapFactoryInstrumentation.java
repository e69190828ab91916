/*
 * Stand-in for the monitoring agent's BitmapFactory wrapper (the agent is not served by the
 * registries): hands each call on to Android's BitmapFactory.
 */
package com.newrelic.agent.android.instrumentation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapFactoryInstrumentation {
    private BitmapFactoryInstrumentation() {
    }

    public static Bitmap decodeByteArray(byte[] data, int offset, int length) {
        return BitmapFactory.decodeByteArray(data, offset, length);
    }
}
