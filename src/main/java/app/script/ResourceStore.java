package app.script;

import android.content.Context;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The saved containers in the app's private storage, read and written on one thread. */
public final class ResourceStore {
	public final Context context;
	public final ExecutorService executor = Executors.newSingleThreadExecutor();
	private final File directory;

	/** mode is the Context.getDir mode of the folder. */
	public ResourceStore(Context context, int mode) {
		this.context = context;
		this.directory = context.getDir("script_containers", mode);
	}

	public File getResourceFile(String path) {
		return new File(directory, "resource_" + path);
	}
}
