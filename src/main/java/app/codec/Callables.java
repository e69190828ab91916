package app.codec;

import android.os.StrictMode;
import java.util.concurrent.Callable;

public abstract class Callables {

    /** Runs the callable with disk reads allowed on this thread, then restores the thread's policy. */
    public static Object call(Callable callable) throws Exception {
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            return callable.call();
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
