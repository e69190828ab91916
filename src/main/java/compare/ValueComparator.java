/*
 * Sorts script values with a compare function, ranking holes and UNDEFINED first so the function
 * only ever receives two ordinary values.
 */
package compare;

import app.codec.Convert;
import app.script.Completion;
import app.script.FunctionValue;
import app.script.Value;
import interpreter.Scope;

import java.util.Comparator;

/**
 * Orders array elements with a script compare function. Holes and UNDEFINED go last without
 * calling the function.
 */
public final class ValueComparator implements Comparator<Value> {
	private final FunctionValue function;
	private final Scope scope;

	public ValueComparator(FunctionValue function, Scope scope) {
		this.function = function;
		this.scope = scope;
	}

	@Override
	public int compare(Value a, Value b) {
		int rankA = rank(a);
		int rankB = rank(b);
		// Non-zero ranks decide alone: a value against UNDEFINED gives -1, and two holes give 0.
		if (rankA != 0 || rankB != 0) {
			return Integer.compare(rankA, rankB);
		}
		double result = Convert.toNumber(function.function.call(scope, a, b));
		// Only the sign counts; a NaN result fails both tests and means equal.
		return result < 0 ? -1 : result > 0 ? 1 : 0;
	}

	private static int rank(Value value) {
		if (value == null || value == Completion.EMPTY) {
			return 2;
		}
		return value == Completion.UNDEFINED ? 1 : 0;
	}
}
