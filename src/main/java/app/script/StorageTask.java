/*
 * Reads a saved container file from the ResourceStore and passes its bytes to onSuccess. A missing
 * file, a path that is not a regular file, or a read error goes to onFailure instead.
 */
package app.script;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Reads a saved container from the store and hands it to the callback. */
public final class StorageTask implements Runnable {
	private final ResourceStore store;
	private final String path;
	private final FetchCallback callback;
	private final int source;

	public StorageTask(ResourceStore store, String path, FetchCallback callback, int source) {
		this.store = store;
		this.path = path;
		this.callback = callback;
		this.source = source;
	}

	@Override
	public void run() {
		File file = store.getResourceFile(path);
		byte[] data = null;
		try {
			// isFile also rules out a directory at that path.
			if (file.isFile()) {
				data = Files.readAllBytes(file.toPath());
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
