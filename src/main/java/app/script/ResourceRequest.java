package app.script;

import app.request.ContainerRequest;

/** A container load in progress: the request it is for. */
public final class ResourceRequest {
	public ContainerRequest request;
}
