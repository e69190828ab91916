package app.script;

import app.codec.Convert;
import interpreter.Scope;

/** The default sort order of arrays: by string form. */
public final class DefaultOptions extends AbstractFunction {
	@Override
	public Value invoke(Scope scope, Value... args) {
		return new NumberValue(Convert.toJsString(args[0]).compareTo(Convert.toJsString(args[1])));
	}
}
