package b;

import android.window.OnBackInvokedCallback;

/**
 * A back callback (API 33): runs its action when the system's back is invoked.
 */
public final class q_2 implements OnBackInvokedCallback {
    private final Runnable onBack;

    public q_2(Runnable onBack) {
        this.onBack = onBack;
    }

    @Override
    public void onBackInvoked() {
        onBack.run();
    }
}
