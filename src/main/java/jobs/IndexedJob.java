package jobs;

import java.util.concurrent.Callable;

/**
 * A job of a given kind over a target; it resolves to its target once the runner reaches it.
 */
public final class IndexedJob implements Callable {
    public final int kind;
    public final Object target;

    public IndexedJob(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() {
        return target;
    }
}
