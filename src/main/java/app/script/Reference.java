package app.script;

import java.util.Arrays;
import java.util.List;

/**
 * An unevaluated expression: with no arguments, the read of a variable; with arguments, a call
 * of the function that the name holds.
 */
public final class Reference extends Value {
	public final String name;
	public final List<Value> args;

	public Reference(String name) {
		this.name = name;
		this.args = null;
	}

	public Reference(String name, Value... args) {
		this.name = name;
		this.args = Arrays.asList(args);
	}

	@Override
	public String toString() {
		return args == null ? name : name + args;
	}
}
