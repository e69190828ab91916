/*
 * Typed holder that copies five values out of a FieldSet in slot order, first to fifth; a slot
 * holding another type fails its cast with ClassCastException during construction.
 */
package app.codec;

import holder.FieldSet;

public final class BundleState {
    public final Mode mode;
    public final ListHolder source;
    public final ValueList primary;
    public final ValueList secondary;
    public final Options options;

    public BundleState(FieldSet fields) {
        mode = (Mode) fields.first;
        source = (ListHolder) fields.second;
        primary = (ValueList) fields.third;
        secondary = (ValueList) fields.fourth;
        options = (Options) fields.fifth;
    }
}
