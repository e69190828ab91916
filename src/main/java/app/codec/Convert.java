/*
 * Converts the script's values to boolean, number, integer and string, and builds strict equality,
 * less-than and addition on top of that. toNumber reads strings and arrays through toJsString, and
 * lessThan turns objects, arrays and functions into strings before isLess.
 */
package app.codec;

import app.script.ArrayValue;
import app.script.BooleanValue;
import app.script.Completion;
import app.script.FunctionValue;
import app.script.NumberValue;
import app.script.ObjectValue;
import app.script.StringValue;
import app.script.Value;

import java.math.BigDecimal;
import java.util.ArrayList;

/** The script's type conversions and comparisons. A null (an array hole) reads as undefined. */
public final class Convert {
	private Convert() {
	}

	public static boolean toBoolean(Value value) {
		if (value instanceof BooleanValue) {
			return ((BooleanValue) value).value;
		}
		if (value instanceof NumberValue) {
			double d = ((NumberValue) value).value;
			return d != 0 && !Double.isNaN(d);
		}
		if (value instanceof StringValue) {
			return !((StringValue) value).value.isEmpty();
		}
		// Null and any Completion read false; every other value, an empty array or object
		// included, reads true.
		return !(value == null || value instanceof Completion);
	}

	public static double toNumber(Value value) {
		if (value instanceof NumberValue) {
			return ((NumberValue) value).value;
		}
		if (value instanceof BooleanValue) {
			return ((BooleanValue) value).value ? 1 : 0;
		}
		// The script's null gives 0; undefined falls through to NaN.
		if (value == Completion.NULL) {
			return 0;
		}
		if (value instanceof StringValue || value instanceof ArrayValue) {
			// [] gives "" and so 0, [5] gives 5, and [1,2] gives "1,2", which is NaN.
			return parse(toJsString(value).trim());
		}
		return Double.NaN;
	}

	private static double parse(String s) {
		if (s.isEmpty()) {
			return 0;
		}
		if (s.startsWith("0x") || s.startsWith("0X")) {
			try {
				// "0x1F" gives 31; a bare "0x" gives NaN.
				return Long.parseLong(s.substring(2), 16);
			} catch (NumberFormatException e) {
				return Double.NaN;
			}
		}
		char last = s.charAt(s.length() - 1);
		// Java also reads "1d", "1f" and "NaN"; the script reads none of them as numbers.
		if (Character.isLetter(last) && !s.endsWith("Infinity")) {
			return Double.NaN;
		}
		try {
			// "Infinity" and "-Infinity" pass the letter check and parse as infinities.
			return Double.parseDouble(s);
		} catch (NumberFormatException e) {
			return Double.NaN;
		}
	}

	/** The number truncated toward zero; NaN gives 0 and infinities stay. */
	public static double toInteger(Value value) {
		double d = toNumber(value);
		if (Double.isNaN(d)) {
			return 0;
		}
		if (Double.isInfinite(d) || d == 0) {
			return d;
		}
		// 2.7 gives 2 and -2.7 gives -2; the zero case above keeps -0.
		return d < 0 ? -Math.floor(-d) : Math.floor(d);
	}

	public static String toJsString(Value value) {
		if (value == null || value == Completion.UNDEFINED) {
			return "undefined";
		}
		if (value == Completion.NULL) {
			return "null";
		}
		if (value instanceof StringValue) {
			return ((StringValue) value).value;
		}
		if (value instanceof BooleanValue) {
			return String.valueOf(((BooleanValue) value).value);
		}
		if (value instanceof NumberValue) {
			double d = ((NumberValue) value).value;
			if (Double.isNaN(d)) {
				return "NaN";
			}
			if (Double.isInfinite(d)) {
				return d > 0 ? "Infinity" : "-Infinity";
			}
			// Whole numbers under 1e21 in size lose Java's ".0" and exponent: 3.0 gives "3", 1e20
			// gives all 21 digits, and -0.0 gives "0".
			if (d == Math.floor(d) && Math.abs(d) < 1e21) {
				return new BigDecimal(String.valueOf(d)).toBigInteger().toString();
			}
			// Other numbers keep Java's form, so 1e21 gives "1.0E21".
			return String.valueOf(d);
		}
		if (value instanceof ArrayValue) {
			StringBuilder out = new StringBuilder();
			ArrayList<Value> items = ((ArrayValue) value).items;
			for (int i = 0; i < items.size(); i++) {
				Value item = items.get(i);
				if (i > 0) {
					out.append(',');
				}
				// Null items and Completions leave an empty slot, so [1, hole, 2] gives "1,,2".
				if (item != null && !(item instanceof Completion)) {
					out.append(toJsString(item));
				}
			}
			return out.toString();
		}
		if (value instanceof ObjectValue) {
			return "[object Object]";
		}
		if (value instanceof FunctionValue) {
			return "function " + ((FunctionValue) value).function;
		}
		return value.toString();
	}

	public static boolean strictEquals(Value a, Value b) {
		if (a instanceof NumberValue && b instanceof NumberValue) {
			// Java's double ==: NaN is never equal, and 0 equals -0.
			return ((NumberValue) a).value == ((NumberValue) b).value;
		}
		if (a instanceof StringValue && b instanceof StringValue) {
			return ((StringValue) a).value.equals(((StringValue) b).value);
		}
		if (a instanceof BooleanValue && b instanceof BooleanValue) {
			return ((BooleanValue) a).value == ((BooleanValue) b).value;
		}
		// Anything else, objects included, is equal only when it is the same instance.
		return a == b;
	}

	/** The less-than operator: objects, arrays and functions are compared by their string form. */
	public static boolean lessThan(Value a, Value b) {
		return isLess(primitive(a), primitive(b));
	}

	/** Less-than over primitives: two strings by their characters, anything else as numbers. */
	public static boolean isLess(Value a, Value b) {
		if (a instanceof StringValue && b instanceof StringValue) {
			// Strings compare by UTF-16 code units, so "10" is less than "9".
			return ((StringValue) a).value.compareTo(((StringValue) b).value) < 0;
		}
		// NaN on either side gives false.
		return toNumber(a) < toNumber(b);
	}

	public static double addNumbers(Value a, Value b) {
		// Only numeric: "1" and "2" give 3, not "12".
		return toNumber(a) + toNumber(b);
	}

	private static Value primitive(Value value) {
		if (value instanceof ObjectValue || value instanceof ArrayValue || value instanceof FunctionValue) {
			return new StringValue(toJsString(value));
		}
		return value;
	}
}
