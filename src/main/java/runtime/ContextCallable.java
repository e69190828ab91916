package runtime;

import android.content.Context;
import java.util.concurrent.Callable;

/** Reads from a context what its kind names; kind 2 is the app's default SharedPreferences. */
public final class ContextCallable implements Callable {
    public final int kind;
    public final Context context;

    public ContextCallable(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object call() {
        if (kind == 2) {
            return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
