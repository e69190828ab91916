/*
 * A user-defined script function holding a name, parameter names and statement references. When
 * invoked, it runs the statements in a fresh scope chained to its scope field. The first return
 * completion ends the call with its value; otherwise, or after a runtime error, the result is
 * UNDEFINED.
 */
package app.script;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import evaluator.Evaluator;
import interpreter.Scope;

public final class FunctionMacro extends AbstractFunction {
	/**
	 * Parent scope for each call's scope; it starts as null.
	 */
	public Scope scope = null;
	public final String name;
	public final List<String> params;
	public final List<Reference> statements;

	public FunctionMacro(String str, ArrayList<String> arrayList, ArrayList<Reference> arrayList2) {
		this.name = str;
		this.params = arrayList;
		this.statements = arrayList2;
	}

	@Override
	public final Value invoke(Scope scope, Value... valueArr) {
		Completion uninitialized = Completion.UNDEFINED;
		try {
			Scope functionScope = new Scope(this.scope);
			// Parameters are bound by position: for params (a, b) called with one value, a gets
			// that value and b is UNDEFINED. Surplus values reach the body only through arguments.
			for (int i = 0; i < this.params.size(); i++) {
				if (valueArr.length > i) {
					functionScope.declare(this.params.get(i), valueArr[i]);
				} else {
					functionScope.declare(this.params.get(i), uninitialized);
				}
			}
			functionScope.declare("arguments", new ArrayValue(new ArrayList<>(Arrays.asList(valueArr))));
			for (Reference reference : this.statements) {
				Value v = Evaluator.execute(functionScope, reference);
				if ((v instanceof Completion) && ((Completion) v).isReturn) {
					return ((Completion) v).value;
				}
			}
		} catch (RuntimeException e) {
			e.getMessage();
			ErrorReporter.report();
		}
		return uninitialized;
	}

	@Override
	public final String toString() {
		return this.name + "\n\tparams: " + this.params.toString() + "\n\t: statements: " + this.statements.toString();
	}
}
