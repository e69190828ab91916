package app.script;

import app.request.ContainerRequest;

import com.google.android.gms.common.api.Status;

/** The outcome of a container load: its status, the source that gave it and the data. */
public final class Event {
	public final Status status;
	public final Integer source;
	public final byte[] data;
	public final ContainerRequest request;

	public Event(Status status, Integer source, byte[] data, ContainerRequest request) {
		this.status = status;
		this.source = source;
		this.data = data;
		this.request = request;
	}
}
