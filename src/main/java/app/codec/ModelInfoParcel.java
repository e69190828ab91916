/*
 * Holds six int settings, a boolean and a label, and writes them as one SafeParcelable object
 * under field ids 2 through 9. Reading back is handled by CREATOR.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import location.ParcelCreator;

public final class ModelInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ModelInfoParcel> CREATOR = new ParcelCreator(29);
    public boolean enabled;
    public int flags;
    public int format;
    public int height;
    public String label;
    public int orientation;
    public int quality;
    public int width;

    @Override
    public final void writeToParcel(Parcel out, int parcelFlags) {
        // writeInt and writeBoolean always emit their field, so zero or false values still appear
        // in the parcel.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, this.width);
        SafeParcelWriter.writeInt(out, 3, this.height);
        SafeParcelWriter.writeInt(out, 4, this.format);
        SafeParcelWriter.writeInt(out, 5, this.quality);
        SafeParcelWriter.writeInt(out, 6, this.orientation);
        SafeParcelWriter.writeInt(out, 7, this.flags);
        SafeParcelWriter.writeBoolean(out, 8, this.enabled);
        // The label is the only field that can be left out: its write passes false for nulls, so a
        // null label is skipped.
        SafeParcelWriter.writeString(out, 9, this.label, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}
