/*
 * Abstract base type with no members beyond a public no-argument constructor.
 */
package app.encoding;

public abstract class ChainLambdaBase {

    public ChainLambdaBase() {
    }
}
