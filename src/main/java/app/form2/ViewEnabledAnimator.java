/*
 * Sets a LinearLayout's enabled state from a Boolean and animates it vertically. Enabling slides
 * the view to translationY 0, and disabling moves it to translationY equal to the captured offset.
 * Every variant value runs the same applyEnabledState logic.
 */
package app.form2;

import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewEnabledAnimator extends Lambda implements Function1 {
    public final int variant;
    public final LinearLayout view;
    public final float offset;

    public ViewEnabledAnimator(LinearLayout linearLayout, float f, int i) {
        super(1);
        this.variant = i;
        this.view = linearLayout;
        this.offset = f;
    }

    // Enables the view and slides it in, or disables it and moves it down by the offset
    public final void applyEnabledState(Boolean bool) {
        int i = this.variant;
        LinearLayout view = this.view;
        float f = this.offset;
        switch (i) {
            case 0:
                // Only a change in enabled state starts an animation; a value equal to the current
                // state, such as true on an enabled view, does nothing. A null Boolean never
                // equals the current state, so it reaches checkNotNull and throws.
                if (!Intrinsics.areEqual(view.isEnabled(), bool)) {
                    Intrinsics.checkNotNull(bool);
                    view.setEnabled(bool.booleanValue());
                    // The animation lasts 600 ms. For example, with an offset of 120, disabling
                    // moves the view to translationY 120 and enabling brings it back to 0.
                    view.animate().setDuration(600L).translationY(bool.booleanValue() ? 0.0f : f);
                    return;
                }
                return;
            default:
                if (!Intrinsics.areEqual(view.isEnabled(), bool)) {
                    Intrinsics.checkNotNull(bool);
                    view.setEnabled(bool.booleanValue());
                    view.animate().setDuration(600L).translationY(bool.booleanValue() ? 0.0f : f);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                applyEnabledState((Boolean) obj);
                return unit;
            default:
                applyEnabledState((Boolean) obj);
                return unit;
        }
    }
}
