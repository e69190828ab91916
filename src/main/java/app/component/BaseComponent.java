/*
 * Gives runtime components a shared owner and logging under the ScriptRuntime tag.
 */
package app.component;

import android.util.Log;

import app.runtime.TagManagerContext;
import app.script.ComponentContext;
import app.script.ComponentHost;

/** Base of the runtime's components: knows its owner and logs. */
public abstract class BaseComponent {
	private static final String TAG = "ScriptRuntime";
	public final Object owner;

	public BaseComponent(TagManagerContext owner) {
		this.owner = owner;
	}

	public BaseComponent(ComponentHost host) {
		this.owner = host;
	}

	/**
	 * A ComponentHost owner yields its context; any other owner is cast to ComponentContext, which
	 * throws ClassCastException if it is not one.
	 */
	public ComponentContext getComponentContext() {
		return owner instanceof ComponentHost ? ((ComponentHost) owner).context : (ComponentContext) owner;
	}

	public void logWarning(String detail, String message) {
		Log.w(TAG, message + ": " + detail);
	}

	public void reportError(Object tag, String message) {
		// A null tag falls back to the default tag.
		Log.e(tag != null ? String.valueOf(tag) : TAG, message);
	}

	public void reportDebug(String message) {
		Log.d(TAG, message);
	}
}
