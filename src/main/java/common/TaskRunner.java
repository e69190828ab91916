package common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs background jobs one at a time and hands back a task for each. */
public final class TaskRunner {
    private static TaskRunner instance;
    private final Executor executor = Executors.newSingleThreadExecutor();

    public static synchronized TaskRunner getInstance() {
        if (instance == null) {
            instance = new TaskRunner();
        }
        return instance;
    }

    public Task submit(Callable job) {
        return Tasks.call(executor, job);
    }
}
