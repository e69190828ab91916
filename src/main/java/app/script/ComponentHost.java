package app.script;

/** A component owner that does not count its components; it lends them its context. */
public class ComponentHost {
	public final ComponentContext context;

	public ComponentHost(ComponentContext context) {
		this.context = context;
	}
}
