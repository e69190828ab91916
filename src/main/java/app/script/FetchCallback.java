/*
 * Carries the result of one source of a container load back to the loader. onSuccess wraps the
 * bytes in a successful Event and always hands it to the callback; for source 0 it first saves the
 * bytes, stamps the load time and tells the listener. onFailure asks the loader to try the next
 * entry of list.
 */
package app.script;

import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The result of one source of a container load: a success is delivered, and a network one is
 * also saved and stamped; a failure moves on to the next source.
 */
public final class FetchCallback {
	private final ContainerLoader loader;
	private final int source;
	private final ResourceRequest request;
	private final List list;
	private final int index;
	private final LoadCallback callback;
	private final LoadListener listener;

	public FetchCallback(ContainerLoader loader, int source, ResourceRequest request, List list, int index,
	                     LoadCallback callback, LoadListener listener) {
		this.loader = loader;
		this.source = source;
		this.request = request;
		this.list = list;
		this.index = index;
		this.callback = callback;
		this.listener = listener;
	}

	public void onSuccess(byte[] data) {
		Event event = new Event(Status.RESULT_SUCCESS, source, data, request.request);
		// Only source 0 is saved and stamped; a failed write deletes the partial file, but the
		// data is still stamped and delivered.
		if (source == 0) {
			File file = loader.executors.getResourceFile(request.request.getResourcePath());
			try (FileOutputStream out = new FileOutputStream(file)) {
				out.write(data);
			} catch (IOException e) {
				file.delete();
			}
			ResourceTimestamp timestamp = new ResourceTimestamp();
			timestamp.timestamp = System.currentTimeMillis();
			loader.timestamps.put(request.request.containerId, timestamp);
			if (listener != null) {
				// The listener hears about the load before the callback gets the result.
				listener.onLoaded(event);
			}
		}
		callback.onResult(event);
	}

	public void onFailure() {
		// index + 1 moves on to the next source, with the same request, callback and listener.
		loader.fetchResource(request, list, index + 1, callback, listener);
	}
}
