/*
 * Reads the container that ships in the class path under containers/ plus path, through the
 * store's context class loader. It hands the bytes to the FetchCallback, or calls onFailure when
 * the resource is absent or cannot be read.
 */
package app.task;

import app.script.FetchCallback;
import app.script.ResourceStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads the default container that ships with the app, the class-path resource containers/PATH. */
public final class TaskRunnable implements Runnable {
	private final ResourceStore store;
	private final String path;
	private final String version;
	private final FetchCallback callback;
	private final int kind;

	public TaskRunnable(ResourceStore store, String path, String version, FetchCallback callback, int kind) {
		this.store = store;
		this.path = path;
		this.version = version;
		this.callback = callback;
		this.kind = kind;
	}

	@Override
	public void run() {
		byte[] data = null;
		// A missing resource gives a null stream, which try-with-resources accepts without
		// closing. The null check below turns that case into a failure.
		try (InputStream in = store.context.getClassLoader().getResourceAsStream("containers/" + path)) {
			if (in != null) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				// read returns -1 at the end of the stream, which ends the loop.
				for (int n; (n = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
				}
				data = out.toByteArray();
			}
		} catch (IOException e) {
			data = null;
		}
		if (data != null) {
			callback.onSuccess(data);
		} else {
			callback.onFailure();
		}
	}
}
