package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import location.ParcelCreator;
import parcelable.AbstractParcelable;

public final class LayoutParcel extends AbstractParcelable {
    public static final Parcelable.Creator<LayoutParcel> CREATOR = new ParcelCreator(17);
    public int type;
    public String label;
    public String description;
    public int flags;
    public Point[] points;
    public Contour header;
    public Attachment footer;
    public MarginInfo margin;
    public LabelledCount border;
    public ShadowInfo shadow;
    public FillInfo fill;
    public Overlay stroke;
    public DetectionResultParcel gradient;
    public Thumbnail effect;
    public byte[] payload;
    public boolean enabled;
    public double ratio;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids run from 2 to 18 in declaration order; changing an id changes the written
        // layout.
        int start = ParcelWriter.beginObject(20293, parcel);
        int typeValue = this.type;
        // Primitive fields get an explicit header with their byte size: 4 for int and boolean, 8
        // for double.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(typeValue);
        ParcelWriter.writeString(parcel, 3, this.label);
        ParcelWriter.writeString(parcel, 4, this.description);
        int flagsValue = this.flags;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(flagsValue);
        ParcelWriter.writeTypedArray(parcel, 6, this.points, flags);
        ParcelWriter.writeParcelable(parcel, 7, this.header, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.footer, flags);
        ParcelWriter.writeParcelable(parcel, 9, this.margin, flags);
        ParcelWriter.writeParcelable(parcel, 10, this.border, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.shadow, flags);
        ParcelWriter.writeParcelable(parcel, 12, this.fill, flags);
        ParcelWriter.writeParcelable(parcel, 13, this.stroke, flags);
        ParcelWriter.writeParcelable(parcel, 14, this.gradient, flags);
        ParcelWriter.writeParcelable(parcel, 15, this.effect, flags);
        ParcelWriter.writeByteArray(parcel, 16, this.payload);
        boolean enabledValue = this.enabled;
        ParcelWriter.writeHeader(parcel, 17, 4);
        // The boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(enabledValue ? 1 : 0);
        double ratioValue = this.ratio;
        ParcelWriter.writeHeader(parcel, 18, 8);
        parcel.writeDouble(ratioValue);
        // Closes the object at the start position returned by beginObject.
        ParcelWriter.finishObject(start, parcel);
    }
}
