package evaluator;

import app.script.Completion;
import app.script.FunctionValue;
import app.script.Reference;
import app.script.Value;
import interpreter.Scope;

import java.util.List;

/**
 * Evaluates script expressions: a Reference is read from the scope or, with arguments, called;
 * any other value stands for itself.
 */
public final class Evaluator {
	private Evaluator() {
	}

	public static Value evaluate(Scope scope, Value value) {
		if (!(value instanceof Reference)) {
			return value;
		}
		Reference reference = (Reference) value;
		Value target = scope.get(reference.name);
		if (reference.args == null) {
			return target;
		}
		if (!(target instanceof FunctionValue)) {
			throw new IllegalArgumentException(reference.name + " is not a function");
		}
		return ((FunctionValue) target).function.call(scope, reference.args.toArray(new Value[0]));
	}

	public static Value getValue(Scope scope, Value value) {
		return evaluate(scope, value);
	}

	public static Value execute(Scope scope, Reference statement) {
		return evaluate(scope, statement);
	}

	/**
	 * Runs the statements in order and stops at the first BREAK, CONTINUE or abrupt completion,
	 * which it returns; a list that runs to its end gives UNDEFINED.
	 */
	public static Completion executeList(Scope scope, List<Value> statements) {
		for (Value statement : statements) {
			Value result = evaluate(scope, statement);
			if (isAbrupt(result)) {
				return (Completion) result;
			}
		}
		return Completion.UNDEFINED;
	}

	public static boolean isAbrupt(Value value) {
		return value == Completion.BREAK || value == Completion.CONTINUE
				|| (value instanceof Completion && ((Completion) value).abrupt);
	}

	/** True for the interpreter's own completion records; UNDEFINED and NULL are plain values. */
	public static boolean isCompletion(Value value) {
		return value instanceof Completion && !isNullish(value);
	}

	public static boolean isNullish(Value value) {
		return value == Completion.UNDEFINED || value == Completion.NULL;
	}
}
