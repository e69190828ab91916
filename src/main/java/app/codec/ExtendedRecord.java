/*
 * An immutable record of a type, two strings, a byte array, points, a format and nine nested
 * parcelables, written to a Parcel as safe-parcel fields 1 to 15. The constructor only stores its
 * fifteen arguments. writeToParcel puts each one under its own id inside one object header and
 * passes flags on to the nested writes.
 */
package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import codec.StringIntItem;
import codec.TwoStringItem;
import location.ParcelCreator;

public final class ExtendedRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ExtendedRecord> CREATOR = new ParcelCreator(18);

    public final int type;
    public final String first;
    public final String second;
    public final byte[] bytes;
    public final Point[] points;
    public final int format;
    public final MetadataParcel metadata;
    public final IdText idText;
    public final StringText stringText;
    public final StringIntItem stringIntItem;
    public final TwoStringItem twoStringItem;
    public final CoordinateParcel coordinate;
    public final TwoRecords twoRecords;
    public final ListRecord listRecord;
    public final LabelRecord labelRecord;

    /**
     * Nothing is copied or checked: the byte and Point arrays are kept as given, so later changes
     * the caller makes to them show up in the parcel.
     */
    public ExtendedRecord(int type, String first, String second, byte[] bytes, Point[] points, int format, MetadataParcel metadata, IdText idText, StringText stringText, StringIntItem stringIntItem, TwoStringItem twoStringItem, CoordinateParcel coordinate, TwoRecords twoRecords, ListRecord listRecord, LabelRecord labelRecord) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.bytes = bytes;
        this.points = points;
        this.format = format;
        this.metadata = metadata;
        this.idText = idText;
        this.stringText = stringText;
        this.stringIntItem = stringIntItem;
        this.twoStringItem = twoStringItem;
        this.coordinate = coordinate;
        this.twoRecords = twoRecords;
        this.listRecord = listRecord;
        this.labelRecord = labelRecord;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // finishObjectHeader needs this position to write the length of all fifteen fields, so the
        // nested objects must also be written between the two calls.
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, type);
        SafeParcelWriter.writeString(dest, 2, first, false);
        SafeParcelWriter.writeString(dest, 3, second, false);
        SafeParcelWriter.writeByteArray(dest, 4, bytes, false);
        // Each Point is written as a typed Parcelable with the given flags; with false, a null
        // array leaves field 5 out.
        SafeParcelWriter.writeTypedArray(dest, 5, points, flags, false);
        SafeParcelWriter.writeInt(dest, 6, format);
        // From here each nested record is written as a Parcelable under ids 7 to 15; with false, a
        // null one leaves its id out of the parcel.
        SafeParcelWriter.writeParcelable(dest, 7, metadata, flags, false);
        SafeParcelWriter.writeParcelable(dest, 8, idText, flags, false);
        SafeParcelWriter.writeParcelable(dest, 9, stringText, flags, false);
        SafeParcelWriter.writeParcelable(dest, 10, stringIntItem, flags, false);
        SafeParcelWriter.writeParcelable(dest, 11, twoStringItem, flags, false);
        SafeParcelWriter.writeParcelable(dest, 12, coordinate, flags, false);
        SafeParcelWriter.writeParcelable(dest, 13, twoRecords, flags, false);
        SafeParcelWriter.writeParcelable(dest, 14, listRecord, flags, false);
        SafeParcelWriter.writeParcelable(dest, 15, labelRecord, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
