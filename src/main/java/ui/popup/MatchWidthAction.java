/*
 * No-argument lambda that sets a window's layout-params width to MATCH_PARENT, using the params
 * and a command value given at construction. Each call changes the shared params object in place,
 * so the new width only affects a window once those params are applied to it.
 */
package ui.popup;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.view.WindowManager;

public final class MatchWidthAction extends Lambda implements Function0 {
    /**
     * $cmd steers only control flow: case 0 falls through into the default switch, so for 0 the
     * width is written twice.
     */
    public final int $cmd;
    public final WindowManager.LayoutParams $this_with;

    // Every branch sets the width to -1 (MATCH_PARENT).
    @Override
    public final Object invoke() {
        switch (this.$cmd) {
            case 0:
                switch (this.$cmd) {
                    case 0:
                        this.$this_with.width = -1;
                        break;
                    default:
                        this.$this_with.width = -1;
                        break;
                }
            default:
                switch (this.$cmd) {
                    case 0:
                        this.$this_with.width = -1;
                        break;
                    default:
                        this.$this_with.width = -1;
                        break;
                }
        }
        return Unit.INSTANCE;
    }

    public MatchWidthAction(WindowManager.LayoutParams layoutParams, int i) {
        super(0);
        this.$cmd = i;
        this.$this_with = layoutParams;
    }
}
