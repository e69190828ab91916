/*
 * Picks an EdgeEffect implementation by platform level. API 31 and up goes through EdgeEffectApi31
 * for creating, measuring and pulling. Older levels use LegacyEdgeEffect and the plain onPull
 * call.
 */
package app.codec;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;
import widget.EdgeEffectApi31;
import widget.LegacyEdgeEffect;

public abstract class EdgeEffectCompat {

    public static EdgeEffect createEdgeEffect(Context context) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.INSTANCE.create(context, null);
        }
        return new LegacyEdgeEffect(context);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        float result;
        if (Build.VERSION.SDK_INT >= 31) {
            result = EdgeEffectApi31.INSTANCE.getDistance(edgeEffect);
        } else {
            // Below API 31 the distance is always reported as 0.
            result = 0.0f;
        }
        return result;
    }

    public static void pull(EdgeEffect edgeEffect, float f) {
        if (Build.VERSION.SDK_INT >= 31) {
            // The pull position argument is fixed at 0 on both paths, and the value onPullDistance
            // returns is not used.
            EdgeEffectApi31.INSTANCE.onPullDistance(edgeEffect, f, 0.0f);
        } else {
            edgeEffect.onPull(f, 0.0f);
        }
    }
}
