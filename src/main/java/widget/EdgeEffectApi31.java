/*
 * Forwards to the EdgeEffect constructor and methods that API 31 added, through the one shared
 * INSTANCE. Each method returns the framework call's result unchanged, so it must only be reached
 * on API 31 or later.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

/** The edge-effect calls that Android 12 (API 31) added. */
public final class EdgeEffectApi31 {
    public static final EdgeEffectApi31 INSTANCE = new EdgeEffectApi31();

    private EdgeEffectApi31() {}

    public EdgeEffect create(Context context, AttributeSet attrs) {
        return new EdgeEffect(context, attrs);
    }

    public float getDistance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }

    public float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }
}
