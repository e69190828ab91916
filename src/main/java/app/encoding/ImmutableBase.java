/*
 * Empty abstract base type with no members or behavior of its own.
 */
package app.encoding;

public abstract class ImmutableBase {}
