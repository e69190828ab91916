package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import parcelable.AbstractParcelable;
import parcels.SelectorCreator;

public final class LabelInfoParcel extends AbstractParcelable {
    public static final Parcelable.Creator<LabelInfoParcel> CREATOR = new SelectorCreator(8);
    public String checksum;
    public String displayName;
    public String mimeType;
    public String name;
    public String path;
    public String uri;
    public String version;

    @Override
    public final void writeToParcel(Parcel out, int parcelFlags) {
        // The position from beginObjectHeader must be passed to finishObjectHeader. All field
        // writes belong between the two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, out);
        // The seven strings are written under ids 2 to 8. The id, not the field name, identifies
        // each value in the output.
        ParcelWriter.writeString(out, 2, this.name);
        ParcelWriter.writeString(out, 3, this.displayName);
        ParcelWriter.writeString(out, 4, this.mimeType);
        ParcelWriter.writeString(out, 5, this.uri);
        ParcelWriter.writeString(out, 6, this.path);
        ParcelWriter.writeString(out, 7, this.version);
        ParcelWriter.writeString(out, 8, this.checksum);
        ParcelWriter.finishObjectHeader(beginObjectHeader, out);
    }
}
