package app.request;

/** What container to load: id, version, environment and how. */
public final class ContainerRequest {
	public final int kind;
	public String containerId;
	public String version;
	public String environment;
	public boolean alwaysRefresh;
	public String previewPath;
	public String query;

	public ContainerRequest(int kind) {
		this.kind = kind;
	}

	/** The name the container is saved and shipped under. */
	public String getResourcePath() {
		return containerId;
	}
}
