/*
 * Contract for anything the interpreter can call with a scope and arguments.
 */
package app.script;

import interpreter.Scope;

public interface Function {
	Value call(Scope scope, Value... valueArr);
}
