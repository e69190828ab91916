package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import location.ParcelCreator;
import parcelable.AbstractParcelable;

import java.util.Arrays;

public final class ToggleState extends AbstractParcelable {
    public static final Parcelable.Creator<ToggleState> CREATOR = new ParcelCreator(13);
    public int count;
    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof ToggleState)) {
            return false;
        }
        ToggleState toggleState = (ToggleState) obj;
        // Equality uses exactly the two fields hashed below, which keeps equals and hashCode
        // consistent.
        return this.count == toggleState.count && ObjectEquals.equal(this.enabled, toggleState.enabled);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.count), Boolean.valueOf(this.enabled)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(20293, parcel);
        int countValue = this.count;
        // Count goes under id 2 and enabled under id 3, each with a 4-byte header; enabled is
        // written as 1 or 0.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(countValue);
        boolean enabledValue = this.enabled;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(enabledValue ? 1 : 0);
        ParcelWriter.finishObject(start, parcel);
    }
}
