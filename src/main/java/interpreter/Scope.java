package interpreter;

import app.script.Value;

import java.util.HashMap;

/**
 * A variable scope of the script interpreter, chained to the scope that encloses it.
 */
public class Scope {
	private final Scope parent;
	private final HashMap<String, Value> variables = new HashMap<>();

	public Scope(Scope parent) {
		this.parent = parent;
	}

	/** Declares a variable in this scope, hiding any of the same name further out. */
	public void declare(String name, Value value) {
		variables.put(name, value);
	}

	public boolean has(String name) {
		return find(name) != null;
	}

	public Value get(String name) {
		Scope scope = find(name);
		if (scope == null) {
			throw new IllegalStateException("Undefined variable " + name);
		}
		return scope.variables.get(name);
	}

	/** Writes to the scope where the variable was declared. */
	public void set(String name, Value value) {
		Scope scope = find(name);
		if (scope == null) {
			throw new IllegalStateException("Undefined variable " + name);
		}
		scope.variables.put(name, value);
	}

	private Scope find(String name) {
		for (Scope scope = this; scope != null; scope = scope.parent) {
			if (scope.variables.containsKey(name)) {
				return scope;
			}
		}
		return null;
	}
}
