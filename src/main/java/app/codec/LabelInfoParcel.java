/*
 * Carries seven strings describing a label and writes them as one SafeParcelable object under
 * field ids 2 through 8. Reading back is handled by CREATOR.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import location.ParcelCreator;

public final class LabelInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabelInfoParcel> CREATOR = new ParcelCreator(8);
    public String checksum;
    public String displayName;
    public String mimeType;
    public String name;
    public String path;
    public String uri;
    public String version;

    @Override
    public final void writeToParcel(Parcel out, int parcelFlags) {
        // Readers of this object, CREATOR included, match fields by these ids rather than by
        // position. An id must therefore not be changed or reused.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        // Passing false means a null string is simply omitted, so a reader sees the field as
        // absent rather than as an explicit null.
        SafeParcelWriter.writeString(out, 2, this.name, false);
        SafeParcelWriter.writeString(out, 3, this.displayName, false);
        SafeParcelWriter.writeString(out, 4, this.mimeType, false);
        SafeParcelWriter.writeString(out, 5, this.uri, false);
        SafeParcelWriter.writeString(out, 6, this.path, false);
        SafeParcelWriter.writeString(out, 7, this.version, false);
        SafeParcelWriter.writeString(out, 8, this.checksum, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}
