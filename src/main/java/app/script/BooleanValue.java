/*
 * Wraps a Java boolean as a script value; its text is "true" or "false".
 */
package app.script;

public final class BooleanValue extends Value {
	public final boolean value;

	public BooleanValue(boolean value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
