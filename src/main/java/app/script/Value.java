package app.script;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A script value. Own properties live in {@link #properties}; the built-in methods of strings
 * and arrays are found through {@link #hasProperty} and {@link #getMethod}.
 */
public abstract class Value {
	public Map<String, Value> properties;

	public Value get(String name) {
		if (properties != null && properties.containsKey(name)) {
			return properties.get(name);
		}
		return Completion.UNDEFINED;
	}

	public void put(String name, Value value) {
		if (properties == null) {
			properties = new HashMap<>();
		}
		properties.put(name, value);
	}

	public boolean hasProperty(String name) {
		return properties != null && properties.containsKey(name);
	}

	public Function getMethod(String name) {
		Value property = get(name);
		if (property instanceof FunctionValue) {
			return ((FunctionValue) property).function;
		}
		throw new IllegalArgumentException(name + " is not a function");
	}

	/** The names a for-in loop visits, as strings. */
	public Iterator<Value> keys() {
		List<Value> keys = new ArrayList<>();
		if (properties != null) {
			for (String key : properties.keySet()) {
				keys.add(new StringValue(key));
			}
		}
		return keys.iterator();
	}
}
