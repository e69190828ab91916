/*
 * Safe-parcelable record of layout data: a type, two strings, an int field named flags, a points
 * array, ten nested parcelables, a byte payload, a boolean and a double. writeToParcel writes them
 * all inside one object header under field ids 2 to 18. Instances are read back through the shared
 * CREATOR, which ServiceProxy.exchange uses to build arrays of these from a binder reply.
 */
package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import codec.GeoPointParcel;
import codec.StringPairParcel;
import codec.TextInfoParcel;
import location.NamedValue;
import location.ParcelCreator;
import location.TextValue;

public final class LayoutParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LayoutParcel> CREATOR = new ParcelCreator(17);
    public int type;
    public String label;
    public String description;
    public int flags;
    public Point[] points;
    public TextInfoParcel header;
    public TextValue footer;
    public StringPairParcel margin;
    public LabelledCount border;
    public NamedValue shadow;
    public GeoPointParcel fill;
    public Overlay stroke;
    public DetectionResultParcel gradient;
    public Thumbnail effect;
    public byte[] payload;
    public boolean enabled;
    public double ratio;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is needed by finishObjectHeader to close the header, so
        // every field write must fall between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        int typeValue = this.type;
        // Ids run consecutively from 2 to 18, one per field, so renumbering or reusing an id
        // changes the written layout.
        SafeParcelWriter.writeInt(parcel, 2, typeValue);
        // With false, a null string is skipped instead of being written as an explicit null field.
        SafeParcelWriter.writeString(parcel, 3, this.label, false);
        SafeParcelWriter.writeString(parcel, 4, this.description, false);
        int flagsValue = this.flags;
        SafeParcelWriter.writeInt(parcel, 5, flagsValue);
        // The flags passed on to the points array and the nested parcelables are the writeToParcel
        // parameter, not the field of the same name written at id 5.
        SafeParcelWriter.writeTypedArray(parcel, 6, this.points, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.header, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.footer, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.margin, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.border, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.shadow, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.fill, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 13, this.stroke, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 14, this.gradient, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 15, this.effect, flags, false);
        // A null payload is skipped the same way as the null strings.
        SafeParcelWriter.writeByteArray(parcel, 16, this.payload, false);
        boolean enabledValue = this.enabled;
        SafeParcelWriter.writeBoolean(parcel, 17, enabledValue);
        double ratioValue = this.ratio;
        SafeParcelWriter.writeDouble(parcel, 18, ratioValue);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
