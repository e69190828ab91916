package app.script;

/** Told when a container has come from the network. */
public interface LoadListener {
	void onLoaded(Event event);
}
