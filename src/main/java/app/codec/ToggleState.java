/*
 * Safe-parcelable pair of a count and an enabled flag, with value-based equality and a matching
 * hash, written to a parcel under field ids 2 and 3.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import location.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;
import java.util.Objects;

public final class ToggleState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ToggleState> CREATOR = new ParcelCreator(13);
    public int count;
    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument fails instanceof and yields false.
        if (!(obj instanceof ToggleState)) {
            return false;
        }
        ToggleState toggleState = (ToggleState) obj;
        // Objects.equals autoboxes the two booleans, so they are compared by value just like ==.
        return this.count == toggleState.count && Objects.equals(this.enabled, toggleState.enabled);
    }

    @Override
    public final int hashCode() {
        // Hashing the same two fields that equals compares keeps equal instances at equal hashes;
        // for example count 3 with enabled true on both sides gives the same hash.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.count), Boolean.valueOf(this.enabled)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Both field writes must sit between beginObjectHeader and finishObjectHeader, which
        // closes the header using this start position.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        int countValue = this.count;
        SafeParcelWriter.writeInt(parcel, 2, countValue);
        boolean enabledValue = this.enabled;
        SafeParcelWriter.writeBoolean(parcel, 3, enabledValue);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
