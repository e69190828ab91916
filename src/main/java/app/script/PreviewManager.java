package app.script;

/** Preview state: in mode 2 the previewed container is always loaded from the network. */
public final class PreviewManager {
	private static final PreviewManager INSTANCE = new PreviewManager();

	public volatile int mode;
	public volatile String containerId;
	public volatile String path;

	public static PreviewManager getInstance() {
		return INSTANCE;
	}
}
