/*
 * Implements a fixed set of interpreter primitives, chosen by an integer opcode given at
 * construction. The set covers control flow (block, for-in, if, switch, return), assignment,
 * property get and put, array and object literals, arithmetic and string methods. invoke receives
 * already evaluated arguments, except that statement bodies arrive as ArrayValue lists which it
 * runs in the caller's scope through Evaluator.getValue or Evaluator.executeList. Control flow is
 * signalled with Completion values: BREAK, CONTINUE and abrupt completions are handed outward to
 * the enclosing construct, while Completion.UNDEFINED and Completion.NULL also serve as the
 * script's undefined and null.
 */
package app.script;

import interpreter.Scope;
import evaluator.Evaluator;
import app.codec.Check;
import app.codec.Convert;
import text.StringConcat;
import util.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * BuiltinOp is a "function" which can execute a predefined builtin operation,
 * selected by its opcode.
 */
public final class BuiltinOp extends AbstractFunction {
  /**
   * Selects the case run by invoke; any value without its own case, such as a negative number or
   * one above 28, runs the default lowercase conversion.
   */
  public final int opcode;

  public BuiltinOp(int opcode) {
    this.opcode = opcode;
  }

  /**
   * Each case first checks its argument count and types, then returns either a script value or a
   * Completion that enclosing constructs inspect.
   */
  @Override public Value invoke(Scope scope, Value... args) {
    switch (opcode) {
      case 0: {
        // Identity: returns its single argument.
        Check.check(args.length == 1);
        return args[0];
      }
      // UNDEFINED is recognised by identity; every value that is not boolean, number, string or
      // function, including arrays, reports "object".
      case 1: { // typeof
        Check.check(args.length == 1);
        Check.check(!(args[0] instanceof Reference));
        Check.check(!Evaluator.isCompletion(args[0]));
        String s;
        if (args[0] == Completion.UNDEFINED) {
          s = "undefined";
        } else if (args[0] instanceof BooleanValue) {
          s = "boolean";
        } else if (args[0] instanceof NumberValue) {
          s = "number";
        } else if (args[0] instanceof StringValue) {
          s = "string";
        } else if (args[0] instanceof FunctionValue) {
          s = "function";
        } else {
          s = "object";
        }
        return new StringValue(s);
      }
      // args[0] is the receiver, args[1] the property name and args[2] an array of call arguments;
      // own properties in the properties map are called without the receiver, other properties
      // resolved through hasProperty get the receiver prepended.
      case 2: { // apply
        Check.check(args.length == 3);
        Check.check(args[1] instanceof StringValue);
        Check.check(args[2] instanceof ArrayValue);
        Value context = args[0];
        String propertyName = ((StringValue)args[1]).value;
        ArrayList<Value> arguments = ((ArrayValue)args[2]).items;
        if (context.properties != null &&
            context.properties.containsKey(propertyName)) {
          Value property = context.get(propertyName);
          if (!(property instanceof FunctionValue)) {
            throw new IllegalArgumentException(StringConcat.join(
                "Apply TypeError: ", propertyName, " is not a function"));
          }
          FunctionValue function = (FunctionValue)property;
          return function.function.call(scope,
              arguments.toArray(new Value[arguments.size()]));
        } else if (context.hasProperty(propertyName)) {
          Function method = context.getMethod(propertyName);
          // Copies the list so that inserting the receiver does not change the caller's
          // ArrayValue.
          arguments = new ArrayList<>(arguments);
          arguments.add(0, context);
          return method.call(scope,
              arguments.toArray(new Value[arguments.size()]));
        } else {
          throw new IllegalArgumentException(
              StringConcat.join("Apply TypeError: object has no ", propertyName,
                  " property"));
        }
      }
      // Only variables already present in scope can be assigned; returning the value lets an
      // assignment be used as an expression.
      case 3: { // assign
        Check.check(args.length == 2);
        Check.check(args[0] instanceof StringValue);
        String variableName = ((StringValue)args[0]).value;
        if (!scope.has(variableName)) {
          throw new IllegalStateException(
              "Attempting to assign to undefined variable " + variableName);
        }
        scope.set(variableName, args[1]);
        return args[1];
      }
      // Stops at the first BREAK, CONTINUE or abrupt completion and returns it so an enclosing
      // loop or function can act on it; otherwise the result is UNDEFINED, not the last
      // statement's value.
      case 4: { // block
        Check.check(args.length == 1);
        Check.check(args[0] instanceof ArrayValue);
        Value lastValue = Completion.UNDEFINED;
        for (Value statement : ((ArrayValue)args[0]).items) {
          Value value = Evaluator.getValue(scope, statement);
          if (value instanceof Completion) {
              Completion completion = (Completion) value;
              if (completion == Completion.BREAK || completion == Completion.CONTINUE || completion.abrupt) {
                lastValue = completion;
                break;
              }
          }
        }
        return lastValue;
      }
      case 5: { // create array
        ArrayList<Value> elements = new ArrayList<>();
        for (Value arg : args) {
          // undefined and null may be elements, but any other Completion is rejected.
          Check.check(!(arg instanceof Completion) ||
              arg == Completion.UNDEFINED || arg == Completion.NULL);
          elements.add(arg);
        }
        return new ArrayValue(elements);
      }
      case 6: { // create object
        HashMap<String, Value> map = new HashMap<>();
        // Reads key/value pairs; with an odd count the last argument is ignored, e.g. five
        // arguments give pairs (0,1) and (2,3) and drop args[4]. A repeated key keeps the later
        // value.
        for (int i = 0; i < args.length - 1; i += 2) {
          String key = Convert.toJsString(args[i]);
          Value value = args[i + 1];
          if (value instanceof Completion && value != Completion.NULL &&
              value != Completion.UNDEFINED) {
            throw new IllegalStateException(
                "Illegal InternalType found in CreateObject.");
          }

          map.put(key, value);
        }
        return new ObjectValue(map);
      }
      case 7: {
        // Evaluates to the last of its arguments.
        Check.check(args.length > 0);
        return args[args.length - 1];
      }
      case 8: { // for-in
        Check.check(args.length == 3);
        Check.check(args[0] instanceof StringValue);
        String variableName = ((StringValue)args[0]).value;
        // The loop variable must already exist; each key is written to it before the body runs.
        Check.check(scope.has(variableName));
        Value collection = args[1];
        Check.checkNotNull(collection);
        Check.check(args[2] instanceof ArrayValue);
        ArrayList<Value> body = ((ArrayValue)args[2]).items;
        Value lastValue = Completion.UNDEFINED;
        Iterator<Value> iterator = collection.keys();
        while (iterator.hasNext()) {
          Value nextKey = iterator.next();
          scope.set(variableName, nextKey);
          // BREAK ends the loop with UNDEFINED, an abrupt completion ends it and is returned, and
          // any other completion moves on to the next key.
          Completion completion = Evaluator.executeList(scope, body);
          if (completion == Completion.BREAK) {
            break;
          } else if (completion.abrupt) {
            lastValue = completion;
            break;
          }
        }
        return lastValue;
      }
      // Arrays and strings answer "length" and integer indices here; everything else goes to the
      // value's own get.
      case 9: { // get property
        Check.check(args.length == 2);
        Value collection = args[0];
        Value variable = args[1];
        boolean isString = collection instanceof StringValue;
        Check.check(isString || (!Evaluator.isNullish(collection)));
        Check.check(!Evaluator.isCompletion(collection));
        Check.check(!Evaluator.isCompletion(variable));
        String propertyName = Convert.toJsString(variable);
        if (collection instanceof ArrayValue) {
          ArrayValue arr = (ArrayValue) collection;
          if ("length".equals(propertyName)) {
            return new NumberValue((double) arr.items.size());
          } else {
            double n = Convert.toNumber(variable);
            // Rejects fractions, and NaN fails too because NaN never equals itself; Infinity
            // passes but casts to Integer.MAX_VALUE, whose text does not match "Infinity".
            if (n == Math.floor(n)) {
              int i = (int) n;
              // The name must be the exact decimal form of the index: "1" reads element 1, while
              // "01" converts to 1 but fails this test and is looked up as an ordinary property.
              if (propertyName.equals(Integer.toString(i))) {
                Value r = arr.get(i);
                // An UNDEFINED element falls through to the array's own get instead of being
                // returned.
                if (r != Completion.UNDEFINED) {
                  return r;
                }
              }
            }
          }
        } else if (isString) {
          StringValue str = (StringValue) collection;
          if ("length".equals(propertyName)) {
            return new NumberValue((double) str.value.length());
          } else {
            double n = Convert.toNumber(variable);
            if (n == Math.floor(n)) {
              int i = (int) n;
              if (propertyName.equals(Integer.toString(i))) {
                if (i < 0 || i >= str.value.length()) {
                  return Completion.UNDEFINED;
                } else {
                  return new StringValue(String.valueOf(str.value.charAt(i)));
                }
              }
            }
          }
          // Any string property other than length or a valid index yields UNDEFINED.
          return Completion.UNDEFINED;
        }
        return collection.get(propertyName);
      }
      case 10: { // if-then-else
        Check.check(args.length == 2 || args.length == 3);
        Check.check(args[1] instanceof ArrayValue);
        if (args.length == 3) {
          Check.check(args[2] instanceof ArrayValue);
        }

        // Stays empty when the condition is false and there is no else list, so nothing runs.
        ArrayList<Value> expression = new ArrayList<>();
        if (Convert.toBoolean(args[0])) {
          expression = ((ArrayValue)args[1]).items;
        } else if (args.length > 2) {
          expression = ((ArrayValue)args[2]).items;
        }

        Completion x = Evaluator.executeList(scope, expression);
        // Results that Evaluator.isCompletion does not accept are replaced by UNDEFINED.
        return Evaluator.isCompletion(x) ? x : Completion.UNDEFINED;
      }
      case 11: { // return
        Check.check(args.length <= 1);
        // A bare return carries UNDEFINED.
        Value value = args.length > 0 ? args[0] : Completion.UNDEFINED;
        return new Completion(value);
      }
      case 12: { // put property
        Check.check(args.length == 3);
        Value target = args[0];
        Value property = args[1];
        Value value = args[2];
        Check.check(target != Completion.NULL);
        Check.check(target != Completion.UNDEFINED);
        Check.check(!Evaluator.isCompletion(target));
        Check.check(!Evaluator.isCompletion(property));
        Check.check(!Evaluator.isCompletion(value));
        if (Evaluator.isNullish(target)) {
          return value;
        }
        String propertyName = Convert.toJsString(property);
        // Writes to read-only objects are silently skipped, but the value is still returned.
        if (target instanceof ObjectValue) {
          ObjectValue object = (ObjectValue) target;
          if (!object.readOnly) {
            object.put(propertyName, value);
          }
        } else if (target instanceof ArrayValue) {
          ArrayValue arr = (ArrayValue) target;
          if ("length".equals(propertyName)) {
            double length = Convert.toNumber(value);
            // The new length must be finite and whole before being cast to int.
            Check.check(!Double.isInfinite(length) && length == Math.floor(length));
            arr.setLength((int) length);
            return value;
          } else {
            double n = Convert.toNumber(property);
            // Negative and infinite numbers skip the index path, so names such as "-1" or "1.5"
            // are stored as ordinary properties by target.put.
            if (!Double.isInfinite(n) && n >= 0) {
              int i = (int) n;
              if (propertyName.equals(Integer.toString(i))) {
                if (i < 0) throw new IndexOutOfBoundsException();
                ArrayList<Value> elements = arr.items;
                // ArrayList.set accepts only an index below size, so writing past the end first
                // raises the length to i+1, e.g. index 3 on a two-element array sets length 4.
                if (i >= elements.size()) arr.setLength(i+1);
                elements.set(i, value);
                return value;
              }
            }
          }
          target.put(propertyName, value);
        } else {
          target.put(propertyName, value);
        }
        return value;
      }
      case 13: { // switch
        Check.check(args.length == 3);
        Check.check(args[1] instanceof ArrayValue);
        Check.check(args[2] instanceof ArrayValue);
        Value expression = args[0];
        // tests holds the case expressions and bodies the matching statements; one extra body past
        // the tests is the default.
        ArrayList<Value> tests = ((ArrayValue)args[1]).items;
        ArrayList<Value> bodies = ((ArrayValue)args[2]).items;
        Check.check(bodies.size() <= tests.size() + 1);
        boolean fallthrough = false;
        for (int i = 0; i < tests.size(); ++i) {
          // After a body has run without a break, later bodies run without evaluating their
          // tests, which gives fall-through. Tests are otherwise evaluated lazily, one at a time,
          // in order.
          if (!fallthrough &&
              !Convert.strictEquals(expression,
                              Evaluator.getValue(scope, tests.get(i)))) {
            continue;
          }
          Value result = Evaluator.getValue(scope, bodies.get(i));
          if (result instanceof Completion) {
            // CONTINUE and abrupt completions leave the switch for the enclosing loop or function
            // to handle, while BREAK is consumed here.
            if (result == Completion.CONTINUE || ((Completion) result).abrupt) {
                return result;
            } else if (result == Completion.BREAK) {
              return Completion.UNDEFINED;
            }
          }
          fallthrough = true;
        }

        // The default body always runs last, both when no test matched and after fall-through;
        // with tests [a,b] and bodies [A,B,D], a match on a with no break runs A, B and then D.
        if (tests.size() < bodies.size()) {
          Value result = Evaluator.getValue(scope, bodies.get(bodies.size() - 1));
          if (result instanceof Completion &&
              (result == Completion.CONTINUE || ((Completion) result).abrupt)) {
            return result;
          }
        }
        return Completion.UNDEFINED;
      }
      case 14: { // add
        // Objects, arrays and functions are first converted to strings. If
        // either operand is then a string, the string forms are concatenated;
        // otherwise the operands are added as numbers.
        Check.check(args.length == 2);
        Value a = args[0];
        Value b = args[1];
        // undefined and null are the only Completion values allowed as operands.
        if ((a instanceof Completion && a != Completion.UNDEFINED &&
                a != Completion.NULL) ||
            (b instanceof Completion && b != Completion.UNDEFINED &&
                b != Completion.NULL)) {
          throw new IllegalArgumentException("Illegal InternalType passed to Add.");
        }
        if (a instanceof ObjectValue || a instanceof ArrayValue ||
            a instanceof FunctionValue) {
          a = new StringValue(Convert.toJsString(a));
        }
        if (b instanceof ObjectValue || b instanceof ArrayValue ||
            b instanceof FunctionValue) {
          b = new StringValue(Convert.toJsString(b));
        }

        // Check whether to concatenate strings or do numeric addition.
        if (a instanceof StringValue || b instanceof StringValue) {
          return new StringValue(
              String.valueOf(Convert.toJsString(a)) + Convert.toJsString(b));
        } else {
          // Neither operand is a string here, so both are handed to Convert.addNumbers.
          return new NumberValue(Convert.addNumbers(a, b));
        }
      }
      case 15: { // divide
        Check.check(args.length == 2);
        double a = Convert.toNumber(args[0]);
        double b = Convert.toNumber(args[1]);
        // Special cases are settled before the plain division: NaN or Infinity/Infinity give NaN,
        // and 0/0 also gives NaN.
        if (Double.isNaN(a) || Double.isNaN(b)) {
          return new NumberValue(Double.NaN);
        } else if (Double.isInfinite(a) && Double.isInfinite(b)) {
          return new NumberValue(Double.NaN);
        }
        // Double.compare orders -0.0 below 0.0, so the sign of a zero counts: 1 divided by -0.0
        // gives -Infinity.
        boolean negative = (Double.compare(a, 0) < 0) ^ (Double.compare(b, 0) < 0);
        if (Double.isInfinite(a) && !Double.isInfinite(b)) {
          return new NumberValue(negative ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
        } else if (!Double.isInfinite(a) && Double.isInfinite(b)) {
          // A finite value over an infinite one gives positive 0.0 whatever the signs, e.g. -1
          // over Infinity gives 0.0.
          return new NumberValue(0.0);
        } else if (a == 0) {
          if (b == 0) {
            return new NumberValue(Double.NaN);
          } else {
              return new NumberValue(0.0);
          }
        } else if (!Double.isInfinite(a) && a != 0 && b == 0) {
          return new NumberValue(negative ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
        }
        return new NumberValue(a / b);
      }
      case 16: { // modulus
        Check.check(args.length == 2);
        double a = Convert.toNumber(args[0]);
        double b = Convert.toNumber(args[1]);
        if (Double.isNaN(a) || Double.isNaN(b)) {
          return new NumberValue(Double.NaN);
        } else if (Double.isInfinite(a) || b == 0.0) {
          return new NumberValue(Double.NaN);
        } else if (!Double.isInfinite(a) && Double.isInfinite(b)) {
          // A finite dividend with an infinite divisor, or a zero dividend, is returned unchanged.
          return new NumberValue(a);
        } else if (a == 0) {
          return new NumberValue(a);
        }
        // Java's % takes the sign of the dividend, e.g. -7 % 3 gives -1.
        return new NumberValue(a % b);
      }
      case 17: { // multiply
        Check.check(args.length == 2);
        double a = Convert.toNumber(args[0]);
        double b = Convert.toNumber(args[1]);
        if (Double.isNaN(a) || Double.isNaN(b)) {
          return new NumberValue(Double.NaN);
        } else if ((Double.isInfinite(a) && b == 0) || (a == 0 && Double.isInfinite(b))) {
          return new NumberValue(Double.NaN);
        } else if (Double.isInfinite(a) || Double.isInfinite(b)) {
          boolean negative = (Double.compare(a, 0) < 0) ^ (Double.compare(b, 0) < 0);
          return new NumberValue(negative ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
        }
        return new NumberValue(a * b);
      }
      case 18: { // subtract
        Check.check(args.length == 2);
        // Subtraction reuses addition with the second operand negated as a number, e.g. 5 - 3
        // becomes 5 + (-3); the first operand is passed through unconverted.
        NumberValue minus = new NumberValue(-Convert.toNumber(args[1]));
        return new NumberValue(Convert.addNumbers(args[0], minus));
      }
      case 19: { // charAt
        Check.check(args.length == 1 || args.length == 2);
        Check.check(args[0] instanceof StringValue);
        String str = ((StringValue)args[0]).value;
        int arg = 0;
        if (args.length == 2) {
          // The position defaults to 0; the int cast saturates, so 1e20 becomes Integer.MAX_VALUE
          // and falls out of range.
          arg = (int)Convert.toInteger(args[1]);
        }
        // Out-of-range positions give an empty string, not undefined.
        if (arg < 0 || arg >= str.length()) {
          return new StringValue("");
        } else {
          return new StringValue(String.valueOf(str.charAt(arg)));
        }
      }
      case 20: { // concat
        Check.check(args.length > 0);
        // args[0] is the receiver string; every following argument is converted with toJsString
        // and appended.
        Check.check(args[0] instanceof StringValue);
        StringBuilder s = new StringBuilder(((StringValue)args[0]).value);
        for (int i = 1; i < args.length; ++i) {
          s.append(Convert.toJsString(args[i]));
        }
        return new StringValue(s.toString());
      }
      case 21: { // indexOf
        Check.check(args.length == 2 || args.length == 3);
        Check.check(args[0] instanceof StringValue);
        String string = ((StringValue)args[0]).value;
        String searchString = Convert.toJsString(args[1]);
        double position = args.length < 3 ? 0 : Convert.toInteger(args[2]);
        // The start position is clamped to the range 0 to length before Java's indexOf, which
        // returns -1 when nothing is found.
        position = Math.max(position, 0);
        position = Math.min(position, string.length());
        return new NumberValue(
            (double)string.indexOf(searchString, (int)position));
      }
      case 22: { // lastIndexOf
        Check.check(args.length == 2 || args.length == 3);
        Check.check(args[0] instanceof StringValue);
        String string = ((StringValue)args[0]).value;
        String searchString = Convert.toJsString(args[1]);
        double position = Double.POSITIVE_INFINITY;
        // A missing or NaN position means searching from the end: Infinity is clamped to the
        // length, so "abcabc" searched for "c" gives 5.
        if (args.length == 3 && !Double.isNaN(Convert.toNumber(args[2]))) {
          position = Convert.toInteger(args[2]);
        }
        position = Math.max(position, 0);
        position = Math.min(position, string.length());
        return new NumberValue(
            (double)string.lastIndexOf(searchString, (int)position));
      }
      case 23: { // match
        Check.check(args.length == 1 || args.length == 2);
        Check.check(args[0] instanceof StringValue);
        String string = ((StringValue)args[0]).value;
        String regex = args.length >= 2 ? Convert.toJsString(args[1]) : "";
        // The pattern text is compiled with java.util.regex and no flags, and an invalid pattern
        // makes Pattern.compile throw; a missing pattern is the empty regex, which matches at 0.
        Matcher matcher = Pattern.compile(regex).matcher(string);
        if (matcher.find()) {
          ArrayList<Value> result = new ArrayList<>();
          // Only the whole first match is returned, with no capture groups; no match gives null.
          result.add(new StringValue(matcher.group()));
          return new ArrayValue(result);
        } else {
          return Completion.NULL;
        }
      }
      case 24: { // replace
        int numArgs = args.length;
        Check.check(numArgs > 0 && numArgs <= 3);
        Check.check(args[0] instanceof StringValue);
        String string = ((StringValue)args[0]).value;
        if (numArgs == 1) {
          return new StringValue(string);
        }

        String substring = Convert.toJsString(args[1]);
        Value k = numArgs >= 3 ? args[2] : Completion.UNDEFINED;
        // The search text is literal, not a regex, and only its first occurrence is replaced, e.g.
        // "a-b-c" with "-" and "+" gives "a+b-c".
        int index = string.indexOf(substring);
        if (index == -1) {
          return new StringValue(string);
        }
        // A function replacement is called with the matched text, its index and the whole string,
        // and its result is converted to a string.
        if (k instanceof FunctionValue) {
          FunctionValue fv = ((FunctionValue)k);
          k = fv.function
              .call(scope, new StringValue(substring),
                    new NumberValue((double)index), new StringValue(string));
        }
        String replaceString = Convert.toJsString(k);
        return new StringValue(Strings.concatParts(
            string.substring(0, index), replaceString,
            string.substring(substring.length() + index)));
      }
      case 25: { // search
        Check.check(args.length == 1 || args.length == 2);
        Check.check(args[0] instanceof StringValue);
        String string = ((StringValue)args[0]).value;
        String regex = args.length >= 2 ? Convert.toJsString(args[1]) : "";
        Matcher matcher = Pattern.compile(regex).matcher(string);
        // Gives the start of the first regex match, or -1 when there is none.
        return matcher.find() ? new NumberValue((double)matcher.start()) :
            new NumberValue(-1.0);
      }
      case 26: { // slice
        int numArgs = args.length;
        Check.check(numArgs > 0 && numArgs <= 3);
        Check.check(args[0] instanceof StringValue);
        String string = ((StringValue)args[0]).value;
        double start = 0;
        if (numArgs >= 2) {
          start = Convert.toInteger(args[1]);
        }
        double end = string.length();
        if (numArgs == 3 && args[2] != Completion.UNDEFINED) {
          end = Convert.toInteger(args[2]);
        }
        // Negative positions count from the end, so "hello" sliced from -3 starts at 2 and gives
        // "llo"; other positions are capped at the length.
        start = start < 0 ? Math.max(string.length() + start, 0.0) :
            Math.min(start, string.length());
        end =
            end < 0 ? Math.max(string.length() + end, 0.0) : Math.min(end, string.length());
        int from = (int)start;
        // An end before the start yields an empty string, e.g. slice(3,1) gives a length of 0.
        int to = Math.max(0, (int)end - from);
        return new StringValue(string.substring(from, to + from));
      }
      case 28: { // substring
        int numArgs = args.length;
        Check.check(numArgs > 0 && numArgs <= 3);
        Check.check(args[0] instanceof StringValue);
        String string = ((StringValue)args[0]).value;
        int start = (int)Convert.toInteger(numArgs < 2 ? Completion.UNDEFINED : args[1]);
        int end = string.length();
        if (numArgs == 3 && args[2] != Completion.UNDEFINED) {
          // The end argument is passed through Evaluator.getValue before conversion, unlike the
          // start.
          end = (int)Convert.toInteger(Evaluator.getValue(scope, args[2]));
        }
        // Negatives clamp to 0 and the two positions are swapped when reversed, so "hello" with 4
        // and 1 gives "ell".
        start = Math.min(Math.max(start, 0), string.length());
        end = Math.min(Math.max(end, 0), string.length());
        return new StringValue(string.substring(Math.min(start, end), Math.max(start, end)));
      }
      case 27: { // split
        int numArgs = args.length;
        Check.check(numArgs == 1 || numArgs == 2);
        Check.check(args[0] instanceof StringValue);
        ArrayList<Value> result = new ArrayList<>();
        // With no separator the result is a one-element array holding the original string.
        if (numArgs == 1) {
          result.add(args[0]);
        } else {
          String string = ((StringValue)args[0]).value;
          String regex = Convert.toJsString(args[1]);
          boolean emptyRegex = regex.isEmpty();
          // The separator is a regex; a non-empty one uses limit -1 so trailing empty strings are
          // kept, e.g. "a,b," split on "," gives "a", "b" and "".
          String[] splitResult = string.split(regex, emptyRegex ? 0 : -1);

          int start = 0;
          // An empty separator uses limit 0 and drops a leading empty element if split produced
          // one, so "abc" gives "a", "b" and "c".
          if (emptyRegex && splitResult.length > 0 &&
              splitResult[0].isEmpty()) {
            start = 1;
          }
          for (int i = start; i < splitResult.length; ++i) {
            result.add(new StringValue(splitResult[i]));
          }
        }
        return new ArrayValue(result);
      }
      default: { // toLowerCase
        Check.check(args.length == 1);
        Check.check(args[0] instanceof StringValue);
        String string = ((StringValue)args[0]).value;
        // String.toLowerCase without an argument applies the JVM's default locale.
        String string2 = string.toLowerCase();
        return new StringValue(string2);
      }
    }
  }
}
