/*
 * Wraps a double as a script value, printed through Convert.toJsString.
 */
package app.script;

import app.codec.Convert;

public final class NumberValue extends Value {
	public final double value;

	public NumberValue(double value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return Convert.toJsString(this);
	}
}
