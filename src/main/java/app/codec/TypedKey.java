/*
 * Value key taken from a KeySpecBuilder's type and count, which are cast to KeyType and Integer.
 * Equality and hashing use only those two fields, compared null-safely.
 */
package app.codec;

import com.google.common.base.Objects;
import java.util.Arrays;
import keys.KeySpecBuilder;

public final class TypedKey {
    public final KeyType type;
    public final Integer count;

    public TypedKey(KeySpecBuilder builder) {
        this.type = (KeyType) builder.type;
        this.count = (Integer) builder.count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TypedKey)) {
            return false;
        }
        TypedKey typedKey = (TypedKey) obj;
        // The trailing null-with-null comparisons are always true, so only type and count decide
        // the result.
        return Objects.equal(this.type, typedKey.type) && Objects.equal(this.count, typedKey.count) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.type, this.count, null, null});
    }
}
