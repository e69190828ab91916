/*
 * Implements built-in array methods and a set of comparison and unary operators for the script
 * interpreter as one function type, choosing the behaviour from an opcode fixed at construction.
 * For the array opcodes, invoke takes the array as args[0] and the call's arguments after it,
 * checks arity and types through Check, then reads or edits the ArrayValue's items list directly.
 * Callback methods call back into the script through the FunctionValue's function with the shared
 * Scope, passing element, index and array; reduce and reduceRight pass the accumulator first. Pop,
 * push, reverse, shift, sort, splice and unshift change the given array in place, while the other
 * methods build new values.
 */
package app.script;

import android.text.TextUtils;

import app.codec.Check;
import app.codec.Convert;

import compare.ValueComparator;
import evaluator.Evaluator;
import interpreter.Scope;

import java.util.ArrayList;
import java.util.Collections;

public final class ArrayFunction extends AbstractFunction {
	/**
	 * Selects the branch in invoke: 0 to 18 are array methods, 19 to 28 are two-operand or
	 * one-operand operators, and any other value falls to the default branch.
	 */
	public final int opcode;

	public ArrayFunction(int opcode) {
		this.opcode = opcode;
	}

	@Override
	public final Value invoke(Scope scope, Value... args) {
		switch (opcode) {
			case 0:
				// concat
				Check.check((args.length > 0));
				Check.check((args[0] instanceof ArrayValue));

				{
					ArrayValue array = (ArrayValue) args[0];
					// Copies the first array's items into a fresh list so the concatenation never
					// edits args[0].
					final ArrayList items = (new ArrayList());
					for (Value v : (ArrayList<Value>) array.items) {
						items.add(v);
					}
					// Array arguments are flattened one level into the result, while any other
					// value is appended as a single element.
					for (int i = 1; i < args.length - 0; i += 1) {
						Value value = args[i];
						if (value instanceof ArrayValue) {
							for (Value e : (ArrayList<Value>) ((ArrayValue) value).items) {
								items.add(e);
							}
						} else {
							items.add(value);
						}
					}
					return new ArrayValue(items);
				}
			case 1:
				// every
				Check.check((((args.length == 2) && (args[0] instanceof ArrayValue)) && (args[1] instanceof FunctionValue)));

				{
					ArrayValue array = (ArrayValue) args[0];
					FunctionValue function = (FunctionValue) args[1];
					final ArrayList items = array.items;
					final int length = items.size();
					boolean result = true;
					// The bound uses both the length captured before the loop and the live size.
					// Elements the callback appends are never visited, and if the callback shrinks
					// the array the loop stops instead of reading past the end. The loop also
					// stops at the first false result.
					for (int i = 0; result && i < length && i < array.items.size(); i += 1) {
						// Holes reported by isPresent are skipped, so the callback never sees them
						// and they cannot make the result false.
						if (array.isPresent(i)) {
							result = Convert.toBoolean(function.function.call(scope, (Value) items.get(i), new NumberValue(i), array));
						}
					}
					return new BooleanValue(result);
				}
			case 2:
				// filter
				Check.check((((args.length == 2) && (args[0] instanceof ArrayValue)) && (args[1] instanceof FunctionValue)));

				{
					ArrayValue array = (ArrayValue) args[0];
					FunctionValue function = (FunctionValue) args[1];
					final ArrayList items = array.items;
					final int length = items.size();
					final ArrayList result = (new ArrayList());
					for (int i = 0; i < length && i < array.items.size(); i += 1) {
						if (array.isPresent(i)) {
							if (Convert.toBoolean(function.function.call(scope, (Value) items.get(i), new NumberValue(i), array))) {
								result.add(items.get(i));
							}
						}
					}
					return new ArrayValue(result);
				}
			case 3:
				// forEach
				Check.check((((args.length == 2) && (args[0] instanceof ArrayValue)) && (args[1] instanceof FunctionValue)));

				{
					ArrayValue array = (ArrayValue) args[0];
					FunctionValue function = (FunctionValue) args[1];
					final ArrayList items = array.items;
					final int length = items.size();
					for (int i = 0; i < length && i < array.items.size(); i += 1) {
						if (array.isPresent(i)) {
							function.function.call(scope, (Value) items.get(i), new NumberValue(i), array);
						}
					}
					return Completion.UNDEFINED;
				}
			case 4:
				// indexOf
				Check.check((((args.length > 0) && (args.length <= 3)) && (args[0] instanceof ArrayValue)));

				{
					ArrayValue array = (ArrayValue) args[0];
					// Missing trailing arguments become UNDEFINED, so a call with only the array
					// searches for UNDEFINED from index 0.
					Value searchElement = ((args.length < 2) ? Completion.UNDEFINED : args[1]);
					Value fromIndex = ((args.length < 3) ? Completion.UNDEFINED : args[2]);
					final ArrayList items = array.items;
					final int length = items.size();
					int k = 0;
					if (fromIndex != Completion.UNDEFINED) {
						k = ((int) Convert.toInteger(fromIndex));
						if (k < 0) {
							// A negative fromIndex counts back from the end and is clamped at 0:
							// with length 5, -2 gives k = 3 and -9 gives k = 0.
							k = Math.max(length - Math.abs(k), 0);
						}
					}
					while (true) {
						if (k < length) {
							if (array.isPresent(k)) {
								if (Convert.strictEquals(searchElement, (Value) items.get(k))) {
									break;
								}
							}
							k += 1;
							continue;
						} else {
							k = -1;
							break;
						}
					}
					return new NumberValue(k);
				}
			case 5:
				// join
				Check.check((args.length == 1 || args.length == 2));
				Check.check((args[0] instanceof ArrayValue));

				{
					ArrayValue array = (ArrayValue) args[0];
					Value separator = ((args.length < 2) ? Completion.UNDEFINED : args[1]);
					final ArrayList items = array.items;
					// The comma separator applies only when no separator was given or it is
					// UNDEFINED; any other value is converted to its string form.
					final String sep = ((separator == Completion.UNDEFINED) ? "," : Convert.toJsString(separator));
					final ArrayList list = (new ArrayList());
					for (Value i : (ArrayList<Value>) items) {
						// Holes and UNDEFINED contribute empty pieces, so a three-element array
						// with an undefined middle produces two adjacent separators.
						if (i == Completion.EMPTY || i == Completion.UNDEFINED) {
							list.add("");
						} else {
							list.add(Convert.toJsString(i));
						}
					}
					return new StringValue(TextUtils.join(sep, list));
				}
			case 6:
				// lastIndexOf
				Check.check((((args.length > 0) && (args.length <= 3)) && (args[0] instanceof ArrayValue)));

				{
					ArrayValue array = (ArrayValue) args[0];
					Value searchElement = ((args.length < 2) ? Completion.UNDEFINED : args[1]);
					final ArrayList items = array.items;
					final int length = items.size();
					int k = length - 1;
					// FromIndex is read only when all three arguments are present; otherwise the
					// search starts at the last index.
					if (args.length == 3) {
						k = ((int) Convert.toInteger(args[2]));
						if (k < 0) {
							// A negative fromIndex counts back from the end: with length 5, -2
							// gives k = 3, while -7 gives k = -2 and the loop returns -1 at once.
							// A large positive value is clamped to the last index, 4.
							k = length - Math.abs(k);
						} else {
							k = Math.min(k, length - 1);
						}
					}
					while (true) {
						if (k >= 0) {
							if (array.isPresent(k)) {
								if (Convert.strictEquals(searchElement, (Value) items.get(k))) {
									break;
								}
							}
							k -= 1;
							continue;
						} else {
							k = -1;
							break;
						}
					}
					return new NumberValue(k);
				}
			case 7:
				// map
				Check.check((((args.length == 2) && (args[0] instanceof ArrayValue)) && (args[1] instanceof FunctionValue)));

				{
					ArrayValue array = (ArrayValue) args[0];
					FunctionValue function = (FunctionValue) args[1];
					final ArrayList items = array.items;
					final int length = items.size();
					final ArrayList result = (new ArrayList());
					for (int i = 0; i < length && i < array.items.size(); i += 1) {
						// Holes become null entries, so each result index lines up with its source
						// index and the result has the same length.
						Value mapped = null;
						if (array.isPresent(i)) {
							mapped = function.function.call(scope, (Value) items.get(i), new NumberValue(i), array);
							// The mapped value must not be an abrupt completion, as judged by
							// Evaluator.isAbrupt, before it is stored.
							Check.require(!(Evaluator.isAbrupt(mapped)));
						}
						result.add(mapped);
					}
					return new ArrayValue(result);
				}
			case 8:
				// pop
				Check.check(args.length == 1);
				Check.check(args[0] instanceof ArrayValue);

				{
					ArrayValue array = (ArrayValue) args[0];
					final ArrayList items = array.items;
					if (!(items.isEmpty())) {
						return ((Value) items.remove(items.size() - 1));
					} else {
						return Completion.UNDEFINED;
					}
				}
			case 9:
				// push
				Check.check((args.length > 0));
				Check.check((args[0] instanceof ArrayValue));

				{
					ArrayValue array = (ArrayValue) args[0];
					int len = array.items.size();
					// The array is grown to its final size first, then filled from the old end.
					// For example, a length of 3 with two pushed values becomes length 5, indices
					// 3 and 4 are set, and 5 is returned.
					array.setLength(((len + args.length) - 1));
					for (int i = 1; i < args.length; i += 1) {
						Value item = args[i];
						if (len < 0) {
							throw new IndexOutOfBoundsException();
						}
						final ArrayList items = array.items;
						// Guards the set call in case the list is shorter than len after
						// setLength.
						if (len >= items.size()) {
							array.setLength((len + 1));
						}
						items.set(len, item);
						len += 1;
					}
					return new NumberValue(len);
				}
			case 10:
				// reduce
				Check.check(((args.length == 2 || args.length == 3) && (args[0] instanceof ArrayValue) && (args[1] instanceof FunctionValue)));

				{
					ArrayValue array = (ArrayValue) args[0];
					FunctionValue function = (FunctionValue) args[1];
					final ArrayList items = array.items;
					final int length = items.size();
					int k = 0;
					Value accumulator = null;
					// Without an initial value, the first present element becomes the accumulator
					// and k moves just past it. The array must be non-empty and contain at least
					// one present element.
					if (args.length != 3) {
						Check.require(length > 0);
						accumulator = array.get(0);
						boolean kPresent = false;
						for (int i = 0; i < length; i += 1) {
							if (array.isPresent(i)) {
								k = i + 1;
								kPresent = true;
								accumulator = array.get(i);
								break;
							}
						}
						Check.require(kPresent);
					} else {
						accumulator = args[2];
					}
					// The loop starts at k, which is 0 with an initial value and one past the seed
					// element without one.
					for (int i = k; i < length && i < array.items.size(); i += 1) {
						if (array.isPresent(i)) {
							accumulator = function.function.call(scope, accumulator, (Value) items.get(i), new NumberValue(i), array);
						}
					}
					return accumulator;
				}
			case 11:
				// reduceRight
				Check.check((((args.length == 2 || args.length == 3) && (args[0] instanceof ArrayValue)) && (args[1] instanceof FunctionValue)));

				{
					ArrayValue array = (ArrayValue) args[0];
					FunctionValue function = (FunctionValue) args[1];
					final ArrayList items = array.items;
					final int length = items.size();
					int k = -1;
					Value accumulator = null;
					if (args.length != 3) {
						Check.require(length > 0);
						accumulator = array.get(length - 1);
						// If the last present element is at index 3 of 4, the accumulator is that
						// element and the loop below starts at k = 2.
						k = length - 2;
						boolean kPresent = false;
						for (int i = length - 1; i >= 0; i -= 1) {
							if (array.isPresent(i)) {
								k = i - 1;
								kPresent = true;
								accumulator = array.get(i);
								break;
							}
						}
						Check.require(kPresent);
					} else {
						accumulator = args[2];
						// With an initial value, every index from the last down to 0 is visited.
						k = length - 1;
					}
					for (int i = k; i >= 0; i -= 1) {
						if (array.isPresent(i)) {
							accumulator = function.function.call(scope, accumulator, (Value) items.get(i), new NumberValue(i), array);
						}
					}
					return accumulator;
				}
			case 12:
				// reverse
				Check.check(((args.length == 1) && (args[0] instanceof ArrayValue)));

				{
					ArrayValue array = (ArrayValue) args[0];
					// Reverses in place and returns the same array value, so the caller sees the
					// change through args[0].
					Collections.reverse(array.items);
					return args[0];
				}
			case 13:
				// shift
				Check.check(((args.length == 1) && (args[0] instanceof ArrayValue)));

				{
					ArrayValue array = (ArrayValue) args[0];
					final ArrayList items = array.items;
					if (!(items.isEmpty())) {
						// Removing index 0 shifts every remaining element down by one; an empty
						// array yields UNDEFINED.
						return ((Value) items.remove(0));
					} else {
						return Completion.UNDEFINED;
					}
				}
			case 14:
				// slice
				Check.check((args.length == 2 || args.length == 3));
				Check.check((args[0] instanceof ArrayValue));

				{
					ArrayValue array = (ArrayValue) args[0];
					int start = ((int) Convert.toInteger(args[1]));
					if (start < 0) {
						// Negative positions count from the end and every position is clamped to
						// 0..size: with size 5, start -2 gives 3, and an omitted end gives 5, so
						// indices 3 and 4 are copied.
						start = Math.max(array.items.size() + start, 0);
					} else {
						start = Math.min(start, array.items.size());
					}
					int end = array.items.size();
					final ArrayList items = array.items;
					if (args.length == 3) {
						end = ((int) Convert.toInteger(args[2]));
						if (end < 0) {
							end = Math.max(items.size() + end, 0);
						} else {
							end = Math.min(end, items.size());
						}
					}
					// If end is before start, it is raised to start so subList gets a valid range
					// and the result is empty.
					end = Math.max(start, end);
					// Copies the subList view so the new array does not share storage with the
					// source.
					ArrayList subList = new ArrayList(items.subList(start, end));
					return new ArrayValue(subList);
				}
			case 15:
				// some
				Check.check((((args.length == 2) && (args[0] instanceof ArrayValue)) && (args[1] instanceof FunctionValue)));

				{
					ArrayValue array = (ArrayValue) args[0];
					FunctionValue function = (FunctionValue) args[1];
					final ArrayList items = array.items;
					final int length = items.size();
					boolean result = false;
					for (int i = 0; !result && i < length && i < array.items.size(); i += 1) {
						if (array.isPresent(i)) {
							result = Convert.toBoolean(function.function.call(scope, (Value) items.get(i), new NumberValue(i), array));
						}
					}
					return new BooleanValue(result);
				}
			case 16:
				// sort
				Check.check((args.length == 1 || args.length == 2));
				Check.check((args[0] instanceof ArrayValue));

				{
					ArrayValue array = (ArrayValue) args[0];
					FunctionValue compareFunction = null;
					if (args.length == 2) {
						Check.check((args[1] instanceof FunctionValue));
						compareFunction = (FunctionValue) args[1];
					} else {
						// Without a comparator, the array is sorted with a FunctionValue built
						// from DefaultOptions, and ValueComparator applies it with the current
						// scope.
						compareFunction = new FunctionValue(new DefaultOptions());
					}
					Collections.sort(array.items, new ValueComparator(compareFunction, scope));
					return args[0];
				}
			case 17:
				// splice
				Check.check((args.length >= 3));
				Check.check((args[0] instanceof ArrayValue));

				{
					ArrayValue array = (ArrayValue) args[0];
					int start = ((int) Convert.toInteger(args[1]));
					if (start < 0) {
						start = Math.max(array.items.size() + start, 0);
					} else {
						start = Math.min(start, array.items.size());
					}
					int deleteCount = ((int) Convert.toInteger(args[2]));
					deleteCount = Math.max(deleteCount, 0);
					// DeleteCount is kept within 0..(size - start): with size 5 and start 1, a
					// count of 10 becomes 4.
					deleteCount = Math.min(deleteCount, array.items.size() - start);
					final ArrayList items = array.items;
					// The removed range is copied before it is cleared, because clearing through
					// the subList view also empties that view.
					ArrayList result = new ArrayList(items.subList(start, start + deleteCount));
					items.subList(start, start + deleteCount).clear();
					ArrayList replace = (new ArrayList());
					for (int i = 3; i < args.length - 0; i += 1) {
						replace.add(args[i]);
					}
					// Values from the fourth argument onward are inserted at start in their given
					// order, and the removed elements are returned as a new array.
					items.addAll(start, replace);
					return new ArrayValue(result);
				}
			case 18:
				// unshift
				Check.check((args.length > 0));
				Check.check((args[0] instanceof ArrayValue));

				{
					ArrayValue array = (ArrayValue) args[0];
					ArrayList items = (new ArrayList());
					for (int i = 1; i < args.length - 0; i += 1) {
						Value value = args[i];
						items.add(value);
					}
					// Inserts all new values at the front as a block, keeping their order:
					// unshifting 1 and 2 onto [3] gives [1, 2, 3] and returns 3.
					array.items.addAll(0, items);
					return new NumberValue(array.items.size());
				}
			case 19:
				Check.check(args.length == 2);

				// Result of Convert.lessThan with the operands in their given order.
				return new BooleanValue(Convert.lessThan(args[0], args[1]));
			case 20:
				Check.check(args.length == 2);

				// The operands are swapped, so the result is true when Convert.isLess reports the
				// second operand below the first.
				return new BooleanValue(Convert.isLess(args[1], args[0]));
			case 21:
				Check.check(args.length == 2);

				{
					// objects, arrays and functions are compared by their string form
					Value l = args[0];
					Value r = args[1];
					if (l instanceof ObjectValue || l instanceof ArrayValue || l instanceof FunctionValue) {
						l = new StringValue(Convert.toJsString(l));
					}
					if (r instanceof ObjectValue || r instanceof ArrayValue || r instanceof FunctionValue) {
						r = new StringValue(Convert.toJsString(r));
					}
					// The comparison counts only when both operands are strings, or both convert
					// to non-NaN numbers; otherwise the result is false.
					boolean both = (((l instanceof StringValue) && (r instanceof StringValue)) || (!(Double.isNaN(Convert.toNumber(l))) && !(Double.isNaN(Convert.toNumber(r)))));
					return new BooleanValue(both && !(Convert.isLess(l, r)));
				}
			case 22:
				// operatorStrictEQ
				Check.check(args.length == 2);

				// Strict equality with the operands swapped; the negated form follows.
				return new BooleanValue(Convert.strictEquals(args[1], args[0]));
			case 23:
				// operatorStrictNEQ
				Check.check(args.length == 2);

				return new BooleanValue(!(Convert.strictEquals(args[1], args[0])));
			case 24:
				Check.check(args.length == 2);

				// Convert.isLess with the operands in their given order.
				return new BooleanValue(Convert.isLess(args[0], args[1]));
			case 25:
				Check.check(args.length == 2);

				{
					// objects, arrays and functions are compared by their string form
					Value l = args[0];
					Value r = args[1];
					if (l instanceof ObjectValue || l instanceof ArrayValue || l instanceof FunctionValue) {
						l = new StringValue(Convert.toJsString(l));
					}
					if (r instanceof ObjectValue || r instanceof ArrayValue || r instanceof FunctionValue) {
						r = new StringValue(Convert.toJsString(r));
					}
					boolean both = (((l instanceof StringValue) && (r instanceof StringValue)) || (!(Double.isNaN(Convert.toNumber(l))) && !(Double.isNaN(Convert.toNumber(r)))));
					// Same gating as opcode 21, but true when the right operand is not less than
					// the left.
					return new BooleanValue(both && !(Convert.isLess(r, l)));
				}
			case 26:
				// unaryMinus
				Check.check(args.length == 1);

				// Converts the operand with Convert.toNumber and negates it.
				return new NumberValue(-Convert.toNumber(args[0]));
			case 27:
				// unaryNot
				Check.check(args.length == 1);

				// Negates the boolean conversion of the single operand.
				return new BooleanValue(!(Convert.toBoolean(args[0])));
			case 28:
				Check.check(args.length == 2);

				// True unless Convert.lessThan reports the second operand below the first.
				return new BooleanValue(!(Convert.lessThan(args[1], args[0])));
			default:
				Check.check(args.length == 2);

				// Any other opcode requires two arguments and returns the first unchanged.
				return args[0];
		}
	}
}
