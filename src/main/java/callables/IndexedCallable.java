package callables;

import common.ClientConfig;
import java.util.concurrent.Callable;

/**
 * A job of a given kind over a client configuration; it resolves to the configuration once the
 * runner reaches it.
 */
public final class IndexedCallable implements Callable {
    public final ClientConfig config;
    public final int kind;

    public IndexedCallable(ClientConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return config;
    }
}
