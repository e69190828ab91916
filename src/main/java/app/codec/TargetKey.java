/*
 * Value key filled from five FieldSet slots. equals and hashCode use the same fields, laid out as
 * seven positions with nulls at positions 1 and 3, so equal keys hash alike.
 */
package app.codec;

import com.google.common.base.Objects;
import java.util.Arrays;
import holder.FieldSet;

public final class TargetKey {
    public final Kind kind;
    public final Boolean enabled;
    public final ListHolder source;
    public final ValueList primary;
    public final ValueList secondary;

    public TargetKey(FieldSet fields) {
        kind = (Kind) fields.first;
        enabled = (Boolean) fields.second;
        source = (ListHolder) fields.third;
        primary = (ValueList) fields.fourth;
        secondary = (ValueList) fields.fifth;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also rejects null, and Objects.equal treats two null fields as equal.
        if (!(o instanceof TargetKey)) {
            return false;
        }
        TargetKey other = (TargetKey) o;
        // Slots 1 and 3 are always empty.
        return Objects.equal(kind, other.kind) && Objects.equal(null, null) && Objects.equal(enabled, other.enabled)
                && Objects.equal(null, null) && Objects.equal(source, other.source)
                && Objects.equal(primary, other.primary) && Objects.equal(secondary, other.secondary);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode multiplies by 31 at each position, so the null slots still shift the
        // result, and reordering the slots changes every hash.
        Object[] values = new Object[7];
        values[0] = kind;
        values[1] = null;
        values[2] = enabled;
        values[3] = null;
        values[4] = source;
        values[5] = primary;
        values[6] = secondary;
        return Arrays.hashCode(values);
    }
}
