/*
 * One mutable static Scope slot, null until assigned and shared by all code that reads it.
 */
package app.codec;

import scopes.Scope;

public abstract class SharedHolder {
    public static Scope scope;
}
