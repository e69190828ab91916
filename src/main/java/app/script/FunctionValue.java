/*
 * Holds a Function as a script value, so Value.getMethod can return it.
 */
package app.script;

public final class FunctionValue extends Value {
	public final Function function;

	public FunctionValue(Function function) {
		this.function = function;
	}

	@Override
	public String toString() {
		return function.toString();
	}
}
