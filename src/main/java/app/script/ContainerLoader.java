/*
 * Loads a container by walking an ordered list of source codes and starting an asynchronous fetch
 * from the source at the current position. loadContainer builds the request, using preview state
 * to decide whether the freshness check is skipped, and starts the walk at position 0.
 * fetchResource handles one position. Code 0 uses the network, 1 a storage task and 2 a versioned
 * task; each is handed a FetchCallback that carries the list and position. When the list runs out,
 * the callback gets a failure event. Last-update times and per-container network schedulers live
 * in two maps owned by the instance.
 */
package app.script;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import app.codec.Check;
import app.log.Logger;
import app.request.ContainerRequest;
import app.task.TaskRunnable;
import app.text.Strings;
import app.util.WallClock;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class ContainerLoader {
	public final Context context;
	/**
	 * Maps container id (or "" when the request is null) to the RefreshScheduler that holds that
	 * container's pending network load.
	 */
	public final HashMap schedulers;
	public final WallClock clock;
	public final ResourceStore executors;
	/**
	 * Container id to ResourceTimestamp; when an entry exists it is used before the file's
	 * modification time.
	 */
	public final HashMap timestamps;

	/**
	 * Creates an instance of {@link ContainerLoader}.
	 */
	public ContainerLoader(Context context) {
		HashMap map = new HashMap();
		ResourceStore store = new ResourceStore(context, 0);
		WallClock timeSource = WallClock.INSTANCE;
		this.timestamps = new HashMap();
		this.context = context.getApplicationContext();
		this.clock = timeSource;
		this.executors = store;
		this.schedulers = map;
	}

	public final void fetchResource(ResourceRequest containerResourcePair,
	                                List list, int i, LoadCallback callback, LoadListener listener) {
		if (i == 0) {
			Logger.isLoggable(2);
			i = 0;
		}
		// Past the end of the list means every source has been tried; list.get(i - 1) reports the
		// last source code, which relies on loadContainer rejecting an empty list.
		if (i >= list.size()) {
			String containerId = (String) containerResourcePair.request.containerId;
			String message = "There is no valid resource for the container: ".concat(String.valueOf(containerId));
			Logger.isLoggable(2);
			Event event = new Event(new Status(16, message), (Integer) list.get(i - 1), null, null);
			((ResultHandler) callback).onResult(event);
			return;
		}
		Integer pos = (Integer) list.get(i);
		// Source codes other than 0, 1 and 2 throw UnsupportedOperationException rather than being
		// skipped.
		if (pos != 0) {
			if (pos == 1) {
				ContainerRequest request = containerResourcePair.request;
				Object cacheKey = request.containerId;
				Logger.isLoggable(2);
				ResourceStore store = this.executors;
				String containerId2 = request.getResourcePath();
				FetchCallback schedule = new FetchCallback(this,
						1, containerResourcePair, list, i, callback, null);
				((ExecutorService) store.executor).execute(new StorageTask(store, containerId2, schedule, 1));
				return;
			}
			if (pos != 2) {
				throw new UnsupportedOperationException(Strings.concat("Unknown fetching source: ", pos));
			}
			ContainerRequest request = containerResourcePair.request;
			Object cacheKey2 = request.containerId;
			Logger.isLoggable(2);
			ResourceStore store2 = this.executors;
			String containerId = request.getResourcePath();
			String str = (String) request.version;
			FetchCallback schedule = new FetchCallback(this,
					2, containerResourcePair, list, i, callback, null);
			((ExecutorService) store2.executor).execute(new TaskRunnable(store2, containerId, str, schedule, 4));
			return;
		}
		ContainerRequest request = containerResourcePair.request;
		ResourceTimestamp lastUpdate = (ResourceTimestamp) this.timestamps.get((String) request.containerId);

		long timestamp;
		boolean alwaysRefresh = containerResourcePair.request.alwaysRefresh;
		// With alwaysRefresh set, the freshness check is skipped and the network load always runs.
		if (!alwaysRefresh) {
			if (lastUpdate != null) {
				timestamp = lastUpdate.timestamp;
			} else {
				ResourceStore store = this.executors;
				File f = store.getResourceFile((String) request.containerId);

				if (f.exists()) {
					timestamp = f.lastModified();
				} else {
					// With no recorded time and no file, the timestamp 0 is always older than the
					// window, so the network load runs.
					timestamp = 0L;
				}
			}

			// A resource updated less than 15 minutes ago is still fresh: try the next source
			long cached = timestamp + 900000;
			this.clock.getClass();
			// Example: a resource last updated at T, checked at T + 10 min, gives T + 15 min >=
			// now, so this source is skipped for position i + 1.
			if (cached >= System.currentTimeMillis()) {
				fetchResource(containerResourcePair, list, i + 1, callback, listener);
				return;
			}
		}
		HashMap e = this.schedulers;
		ContainerRequest key = containerResourcePair.request;
		String containerId3 = key == null ? "" : (String) key.containerId;
		RefreshScheduler scheduler = (RefreshScheduler) e.get(containerId3);
		if (scheduler == null) {
			scheduler = new RefreshScheduler();

			HashMap t = this.schedulers;
			ContainerRequest key2 = containerResourcePair.request;
			String containerId2 = key2 == null ? "" : (String) key2.containerId;
			t.put(containerId2, scheduler);
		}
		Logger.isLoggable(2);

		Context context = this.context;
		FetchCallback schedule = new FetchCallback(this, 0, containerResourcePair, list, i, callback, listener);

		// Cancelling and replacing under the scheduler's lock leaves one pending network load per
		// container. cancel(false) does not interrupt a load that is already running.
		synchronized (scheduler) {
			Future future = scheduler.future;
			if (future != null) {
				future.cancel(false);
			}

			NetworkLoadTask task = new NetworkLoadTask(context, containerResourcePair, schedule);
			// A delay of 0 ms runs the task as soon as the scheduler's executor is free.
			Future f = scheduler.executorService.schedule(task, 0, TimeUnit.MILLISECONDS);
			scheduler.future = f;
		}
	}

	public final void loadContainer(String containerId, String version, String environment,
	                                ArrayList list, LoadCallback callback, LoadListener listener) {
		// The list must be non-empty so that fetchResource's end-of-list branch has a last source
		// to report.
		Check.checkArgument(!list.isEmpty());
		ResourceRequest resourceRequest = new ResourceRequest();
		PreviewManager preview = PreviewManager.getInstance();
		boolean refresh;
		if (preview.mode == 2) {
			refresh = true;
		} else {
			refresh = false;
		}

		// Refresh stays true only if preview mode is 2 and the previewed container is this one.
		if (refresh && containerId.equals(preview.containerId)) {
			refresh = true;
		} else {
			refresh = false;
		}

		String previewPath = PreviewManager.getInstance().path;
		ContainerRequest containerRequest = new ContainerRequest(0);
		Check.checkNotEmpty(containerId);
		containerRequest.containerId = containerId;
		containerRequest.version = version;
		containerRequest.environment = environment;
		containerRequest.alwaysRefresh = refresh;
		containerRequest.previewPath = previewPath;
		containerRequest.query = "";
		resourceRequest.request = containerRequest;
		// fetchResource receives a read-only view, so it cannot change the source order during the
		// walk.
		List immutableList = Collections.unmodifiableList(list);
		fetchResource(resourceRequest, immutableList, 0, callback, listener);
	}
}
