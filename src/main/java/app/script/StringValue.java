/*
 * Wraps a Java string as a script value and offers built-in string methods by name, each mapped to
 * a BuiltinOp opcode.
 */
package app.script;

import java.util.HashMap;
import java.util.Map;

public final class StringValue extends Value {
	/** String methods and their BuiltinOp opcodes. */
	private static final Map<String, Integer> METHODS = new HashMap<>();

	static {
		String[] names = {"charAt", "concat", "indexOf", "lastIndexOf", "match", "replace", "search",
				"slice", "split", "substring", "toLowerCase"};
		for (int i = 0; i < names.length; i++) {
			// Opcodes start at 19 and follow list order: charAt is 19, slice is 26 and toLowerCase
			// is 29.
			METHODS.put(names[i], 19 + i);
		}
	}

	public final String value;

	public StringValue(String value) {
		this.value = value;
	}

	@Override
	public boolean hasProperty(String name) {
		return super.hasProperty(name) || METHODS.containsKey(name);
	}

	@Override
	public Function getMethod(String name) {
		Integer opcode = METHODS.get(name);
		// A new BuiltinOp is made on each call. Other names fall back to Value.getMethod, which
		// throws unless the property holds a function.
		return opcode != null ? new BuiltinOp(opcode) : super.getMethod(name);
	}

	@Override
	public String toString() {
		return value;
	}
}
