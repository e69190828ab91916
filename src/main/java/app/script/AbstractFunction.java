/*
 * Base for callable script functions. call checks every argument and evaluates it in the caller's
 * scope, then hands the values to a subclass's invoke, which must return a non-null result.
 * Loop-control completions (BREAK, CONTINUE) may neither enter nor come out of argument
 * evaluation.
 */
package app.script;

import evaluator.Evaluator;
import interpreter.Scope;
import app.codec.Check;

public abstract class AbstractFunction implements Function {

    @Override
    public final Value call(final Scope scope, final Value... args) {
        Value[] evalArgs;
        Value result;

        Check.checkArgument(args != null);
        evalArgs = new Value[args.length];
        for (int i = 0; i < args.length; i++) {
            Check.checkArgument(args[i] != null);
            Check.checkArgument(args[i] != Completion.BREAK);
            Check.checkArgument(args[i] != Completion.CONTINUE);
            // Arguments are evaluated in the caller's scope, so invoke only ever sees evaluated
            // values.
            evalArgs[i] = Evaluator.evaluate(scope, args[i]);
            Check.checkArgument(evalArgs[i] != Completion.BREAK);
            Check.checkArgument(evalArgs[i] != Completion.CONTINUE);
        }
        result = invoke(scope, evalArgs);
        Check.checkState(result != null);
        return result;
    }

    public abstract Value invoke(final Scope scope, final Value... args);
}
