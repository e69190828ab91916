package app.runtime;

/** Owner of runtime components: counts those created and those initialised. */
public class TagManagerContext {
	public int componentCount;
	public int initializedCount;

	public void onComponentInitialized() {
		initializedCount++;
	}
}
