package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import parcelable.AbstractParcelable;
import parcels.SelectorCreator;

public final class ModelInfoParcel extends AbstractParcelable {
    public static final Parcelable.Creator<ModelInfoParcel> CREATOR = new SelectorCreator(29);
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
        // The returned position must be passed to finishObjectHeader at the end, and every field
        // write has to fall between the two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, out);
        // Each int field is written as a header with its field id, then the value. Ids run 2 to 9
        // in write order.
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(this.width);
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(this.height);
        ParcelWriter.writeHeader(out, 4, 4);
        out.writeInt(this.format);
        ParcelWriter.writeHeader(out, 5, 4);
        out.writeInt(this.quality);
        ParcelWriter.writeHeader(out, 6, 4);
        out.writeInt(this.orientation);
        ParcelWriter.writeHeader(out, 7, 4);
        out.writeInt(this.flags);
        ParcelWriter.writeHeader(out, 8, 4);
        // The boolean is written as an int: 1 for true, 0 for false.
        out.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeString(out, 9, this.label);
        ParcelWriter.finishObjectHeader(beginObjectHeader, out);
    }
}
