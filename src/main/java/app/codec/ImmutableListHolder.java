/*
 * Wraps the ReadOnlyList taken from an EditorValue so that holders compare and hash by that list:
 * equality defers to the list's own equals, and the hash is built from the list alone.
 */
package app.codec;

import editor.EditorValue;
import com.google.common.base.Objects;
import java.util.Arrays;

public final class ImmutableListHolder {
    public final ReadOnlyList items;

    public ImmutableListHolder(EditorValue editorValue) {
        // The cast throws ClassCastException when the EditorValue holds something other than a
        // ReadOnlyList.
        this.items = (ReadOnlyList) editorValue.value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ImmutableListHolder)) {
            return false;
        }
        return Objects.equal(this.items, ((ImmutableListHolder) object).items);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.items});
    }
}
