package app.script;

import java.util.HashMap;

/** A script object; a read-only one ignores writes. */
public final class ObjectValue extends Value {
	public boolean readOnly;

	public ObjectValue(HashMap<String, Value> map) {
		this.properties = map;
	}
}
