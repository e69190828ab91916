package app.script;

import android.content.Context;

import app.runtime.TagManagerContext;

/** The runtime context that components are created in, with the Android context. */
public class ComponentContext extends TagManagerContext {
	public final Context context;

	public ComponentContext(Context context) {
		this.context = context;
	}
}
