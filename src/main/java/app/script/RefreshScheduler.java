package app.script;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

/** The network loads of one container: one thread, and the load still pending. */
public final class RefreshScheduler {
	public final ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
	public Future future;
}
