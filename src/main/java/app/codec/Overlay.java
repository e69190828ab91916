/*
 * Carries five strings and two ModelInfoParcel values across an Android Parcel as safe-parcel
 * fields 2 to 8; the fields are assigned directly after construction rather than through a
 * constructor.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import codec.ParcelCreator;

public final class Overlay extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Overlay> CREATOR = new ParcelCreator(3);

    public String name;
    public String description;
    public String path;
    public String id;
    public String mode;
    public ModelInfoParcel info;
    public ModelInfoParcel data;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field ids start at 2, so no field 1 is written; any field still null is skipped because
        // writeNull is false.
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, name, false);
        SafeParcelWriter.writeString(dest, 3, description, false);
        SafeParcelWriter.writeString(dest, 4, path, false);
        SafeParcelWriter.writeString(dest, 5, id, false);
        SafeParcelWriter.writeString(dest, 6, mode, false);
        // Nested values get the caller's flags.
        SafeParcelWriter.writeParcelable(dest, 7, info, flags, false);
        SafeParcelWriter.writeParcelable(dest, 8, data, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
