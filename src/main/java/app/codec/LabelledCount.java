/*
 * Parcelable record of a label, description and count, written in SafeParcel format; CREATOR comes
 * from a ParcelCreator built with 12.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import location.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabelledCount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabelledCount> CREATOR = new ParcelCreator(12);
    public String label;
    public String description;
    public int count;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position from beginObjectHeader must reach finishObjectHeader after field ids
        // 2, 3 and 4 are written. The false flag skips a null string instead of writing a null
        // marker.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.label, false);
        SafeParcelWriter.writeString(parcel, 3, this.description, false);
        SafeParcelWriter.writeInt(parcel, 4, this.count);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
