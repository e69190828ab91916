/*
 * Unpacks an ObjectTuple into six typed settings fields by casting slots a through f in order; a
 * slot holding the wrong type throws ClassCastException in the constructor.
 */
package app.codec;

import tuples.ObjectTuple;

public final class SettingsHolder {
    public final ConfigInfo config;
    public final SourceInfo source;
    public final IntEnumType mode;
    public final KeyInfo key;
    public final ErrorResponse sink;
    public final ConfigWrapper buffer;

    public SettingsHolder(ObjectTuple tuple) {
        this.config = (ConfigInfo) tuple.a;
        this.source = (SourceInfo) tuple.b;
        this.mode = (IntEnumType) tuple.c;
        this.key = (KeyInfo) tuple.d;
        this.sink = (ErrorResponse) tuple.e;
        this.buffer = (ConfigWrapper) tuple.f;
        Object extra = tuple.g;
    }
}
