/*
 * Parcelable holding an int code and a string array, written in the SafeParcelable format with
 * code as field 1 and values as field 2 inside an object header; reading back goes through
 * CREATOR.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import location.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringArrayParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringArrayParcel> CREATOR = new ParcelCreator(16);

    public final int code;

    public final String[] values;

    public StringArrayParcel(String[] values, int code) {
        this.code = code;
        this.values = values;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position returned here must be passed to finishObjectHeader after all fields,
        // which fills in the object's length.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        // Passing false leaves a null array out of the parcel instead of writing an explicit null.
        SafeParcelWriter.writeStringArray(parcel, 2, this.values, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
