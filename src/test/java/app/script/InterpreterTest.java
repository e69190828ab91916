/*
 * Tests the script interpreter by building expression trees from Reference calls and evaluating
 * them in a Scope. setUp binds each name in OPS to a BuiltinOp indexed by the name's position,
 * plus lt and a break builtin, so a call of "add" resolves through the scope to its operator.
 * Helpers wrap numbers, strings and arrays as values, call methods through the apply op, and
 * declare FunctionMacro functions in the same scope. The tests cover script-style conversions,
 * control flow including switch fall-through, string and array methods, and function returns and
 * error reporting.
 */
package app.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import evaluator.Evaluator;
import interpreter.Scope;
import logging.Logger2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterpreterTest {
	/**
	 * Order matters: each name's BuiltinOp takes its position in this array, so inserting a name
	 * shifts every operator after it.
	 */
	private static final String[] OPS = {"id", "typeof", "apply", "assign", "block", "array", "object",
			"comma", "forIn", "get", "if", "return", "put", "switch", "add", "div", "mod", "mul", "sub"};
	private Scope scope;

	@Before
	public void setUp() {
		scope = new Scope(null);
		for (int i = 0; i < OPS.length; i++) {
			scope.declare(OPS[i], new FunctionValue(new BuiltinOp(i)));
		}
		scope.declare("lt", new FunctionValue(new ArrayFunction(19)));
		// brk returns the BREAK completion, which ends a switch.
		scope.declare("brk", new FunctionValue((s, args) -> Completion.BREAK));
	}

	/**
	 * A Reference with arguments calls the named binding; one without arguments reads a variable.
	 */
	private static Reference call(String name, Value... args) {
		return new Reference(name, args);
	}

	private static Reference var(String name) {
		return new Reference(name);
	}

	private static NumberValue num(double d) {
		return new NumberValue(d);
	}

	private static StringValue str(String s) {
		return new StringValue(s);
	}

	private static ArrayValue list(Value... values) {
		return new ArrayValue(new ArrayList<>(Arrays.asList(values)));
	}

	private Value run(Value expression) {
		return Evaluator.evaluate(scope, expression);
	}

	/**
	 * Calls a method through the apply op, passing the target, the method name and an array built
	 * from the arguments.
	 */
	private Value method(Value target, String name, Value... args) {
		return run(call("apply", target, str(name), call("array", args)));
	}

	/**
	 * Converts the result with script string rules, so a number prints as 3, not 3.0.
	 */
	private String text(Value expression) {
		return app.codec.Convert.toJsString(run(expression));
	}

	private FunctionMacro function(String name, String[] params, Reference... body) {
		FunctionMacro f = new FunctionMacro(name, new ArrayList<>(Arrays.asList(params)),
				new ArrayList<>(Arrays.asList(body)));
		// The function gets the test's scope, so its body sees the operators and the other
		// declared functions.
		f.scope = scope;
		scope.declare(name, new FunctionValue(f));
		return f;
	}

	@Test
	public void operatorsFollowScriptConversions() {
		assertEquals("3", text(call("add", num(1), num(2))));
		// add concatenates once either side is a string. An array first becomes its joined text,
		// so [1,2] + 3 gives "1,23".
		assertEquals("a1", text(call("add", str("a"), num(1))));
		assertEquals("1,23", text(call("add", call("array", num(1), num(2)), num(3))));
		// mod keeps the dividend's sign, so -7 mod 3 is -1. A zero divisor gives NaN for mod and
		// an infinity for division.
		assertEquals("-1", text(call("mod", num(-7), num(3))));
		assertEquals("NaN", text(call("mod", num(5), num(0))));
		assertEquals("-Infinity", text(call("div", num(-3), num(0))));
		// 1e10 * 1e10 = 1e20 prints in full digits, since script number text switches to exponent
		// form only from 1e21.
		assertEquals("100000000000000000000", text(call("mul", num(1e10), num(1e10))));
		assertEquals("undefined", text(call("typeof", Completion.UNDEFINED)));
		assertEquals("object", text(call("typeof", Completion.NULL)));
		assertEquals("function", text(call("typeof", var("add"))));
		// typeof null gives "object", and sub turns "5" into a number.
		assertEquals("number", text(call("typeof", call("sub", str("5"), num(1)))));
	}

	@Test
	public void controlFlowRunsItsBodies() {
		scope.declare("sum", num(0));
		scope.declare("k", Completion.UNDEFINED);
		scope.declare("r", Completion.UNDEFINED);
		// object takes keys and values alternately, so a is 1 and b is 2.
		scope.declare("o", run(call("object", str("a"), num(1), str("b"), num(2))));
		// forIn assigns each key of o to k in turn and runs the body list, so sum ends at 0 + 1 +
		// 2 = 3.
		run(call("forIn", str("k"), var("o"),
				list(call("assign", str("sum"), call("add", var("sum"), call("get", var("o"), var("k")))))));
		assertEquals("3", text(var("sum")));

		// if takes a condition and two bodies. lt(3, 10) is true, so the first body runs.
		run(call("if", call("lt", var("sum"), num(10)), list(call("assign", str("r"), str("small"))),
				list(call("assign", str("r"), str("big")))));
		assertEquals("small", text(var("r")));

		// A body with a plain value falls through to the next one and to the default.
		ArrayValue tests = list(num(1), num(2));
		// 2 matches the second test, so "two" is assigned, then the third body, the default, runs
		// too and leaves "default".
		run(call("switch", num(2), tests, list(call("assign", str("r"), str("one")),
				call("assign", str("r"), str("two")), call("assign", str("r"), str("default")))));
		assertEquals("default", text(var("r")));
		// So does a block that ends without a break.
		run(call("switch", num(1), tests, list(call("block", list(call("assign", str("r"), str("one")))),
				call("assign", str("r"), str("two")))));
		assertEquals("two", text(var("r")));
		// A break ends the switch before the default.
		run(call("switch", num(2), tests, list(call("assign", str("r"), str("one")),
				call("block", list(call("assign", str("r"), str("two")), call("brk"))),
				call("assign", str("r"), str("default")))));
		assertEquals("two", text(var("r")));
	}

	@Test
	public void stringMethods() {
		StringValue hello = str("hello");
		// indexOf finds the first "l" at 2, and lastIndexOf finds the last at 3.
		assertEquals("2", text(method(hello, "indexOf", str("l"))));
		assertEquals("3", text(method(hello, "lastIndexOf", str("l"))));
		assertEquals("heLlo", text(method(hello, "replace", str("l"), str("L"))));
		assertEquals("llo", text(method(hello, "slice", num(-3))));
		// substring swaps reversed bounds, so (4, 1) takes characters 1 to 3, "ell". slice(-3)
		// counts from the end.
		assertEquals("ell", text(method(hello, "substring", num(4), num(1))));
		assertEquals("e", text(method(hello, "charAt", num(1))));
		assertEquals("hello", text(method(str("HELLO"), "toLowerCase")));
		// split keeps the empty string after the trailing comma, so there are three parts.
		ArrayValue parts = (ArrayValue) method(str("a,b,"), "split", str(","));
		assertEquals(3, parts.items.size());
		assertEquals("5", text(call("get", hello, str("length"))));
		// The same argument array, applied twice, gives the same answer.
		scope.declare("args", list(str("l")));
		assertEquals("2", text(call("apply", hello, str("indexOf"), var("args"))));
		assertEquals("2", text(call("apply", hello, str("indexOf"), var("args"))));
	}

	@Test
	public void arrayMethods() {
		FunctionMacro twice = function("twice", new String[]{"x"}, call("return", call("mul", var("x"), num(2))));
		function("odd", new String[]{"x"}, call("return", call("mod", var("x"), num(2))));
		function("plus", new String[]{"a", "b"}, call("return", call("add", var("a"), var("b"))));
		function("desc", new String[]{"a", "b"}, call("return", call("sub", var("b"), var("a"))));
		ArrayValue a = list(num(10), num(9), num(1));

		// map, filter and reduce return new results and leave a as 10, 9, 1.
		assertEquals("20,18,2", text(method(a, "map", var("twice"))));
		assertEquals("9,1", text(method(a, "filter", var("odd"))));
		// reduce with no initial value starts from the first item: 10 + 9 + 1 = 20.
		assertEquals("20", text(method(a, "reduce", var("plus"))));
		// With no comparator, sort compares as strings, so 10 comes before 9.
		assertEquals("1,10,9", text(method(a, "sort")));
		assertEquals("10,9,1", text(method(a, "sort", var("desc"))));
		// push returns the new length, 3 + 2 = 5.
		assertEquals("5", text(method(a, "push", num(7), num(8))));
		// splice(1, 1, "x") removes the 9 at index 1, puts "x" there and returns the removed
		// items, which print as "9".
		assertEquals("9", text(method(a, "splice", num(1), num(1), str("x"))));
		// push and splice changed a itself.
		assertEquals("10,x,1,7,8", text(a));
		assertEquals("1", text(method(a, "indexOf", str("x"))));
		assertEquals("10-x-1-7-8", text(method(a, "join", str("-"))));
		assertTrue(twice.toString().startsWith("twice"));
	}

	@Test
	public void functionReturnsOrReportsItsFailure() {
		// The return inside the if body ends the function, so the later return runs only when x is
		// not negative.
		function("sign", new String[]{"x"},
				call("if", call("lt", var("x"), num(0)), list(call("return", str("negative")))),
				call("return", str("positive")));
		assertEquals("negative", text(call("sign", num(-1))));
		assertEquals("positive", text(call("sign", num(1))));

		// arguments is a real array: push grows it.
		function("count", new String[0], call("apply", var("arguments"), str("push"), call("array", num(9))),
				call("return", call("get", var("arguments"), str("length"))));
		// The two arguments plus the pushed 9 give a length of 3.
		assertEquals("3", text(call("count", num(1), num(2))));

		final StringBuilder errors = new StringBuilder();
		Logger2 previous = Log2.logger;
		// Log2.logger is static, so the finally block restores the original.
		Log2.logger = new Logger2() {
			@Override public void error(String message) { errors.append(message); }
			@Override public void debug(String message) { }
			@Override public int getLogLevel() { return 2; }
		};
		try {
			// Assigning an undeclared name fails. The call logs an error and returns UNDEFINED
			// instead of the function's own return value.
			function("broken", new String[0], call("assign", str("missing"), num(1)), call("return", num(1)));
			assertSame(Completion.UNDEFINED, run(call("broken")));
			assertTrue(errors.length() > 0);
		} finally {
			Log2.logger = previous;
		}
	}
}
