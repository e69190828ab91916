/*
 * Casts the key, index and target held by a LogFieldSettings into typed final fields.
 */
package app.codec;

public final class ConfigWrapper {
    public final TargetKey key;
    public final Integer index;
    public final Target target;

    public ConfigWrapper(LogFieldSettings builder) {
        key = (TargetKey) builder.key;
        index = (Integer) builder.index;
        target = (Target) builder.target;
    }
}
