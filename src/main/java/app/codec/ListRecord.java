/*
 * Carries an address, two strings and four arrays across an Android Parcel as safe-parcel fields 1
 * to 7, in declaration order.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import location.ParcelCreator;

public final class ListRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ListRecord> CREATOR = new ParcelCreator(22);

    public final AddressParcel address;
    public final String first;
    public final String second;
    public final IdText[] idTexts;
    public final MetadataParcel[] metadata;
    public final String[] texts;
    public final StringArrayParcel[] arrays;

    /**
     * The arrays are stored as given, not copied, so later changes by the caller show up in what
     * is written.
     */
    public ListRecord(AddressParcel address, String first, String second, IdText[] idTexts, MetadataParcel[] metadata, String[] texts, StringArrayParcel[] arrays) {
        this.address = address;
        this.first = first;
        this.second = second;
        this.idTexts = idTexts;
        this.metadata = metadata;
        this.texts = texts;
        this.arrays = arrays;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // flags is passed on so nested parcelables write themselves with the caller's flags; a
        // null address is skipped since writeNull is false.
        SafeParcelWriter.writeParcelable(dest, 1, address, flags, false);
        SafeParcelWriter.writeString(dest, 2, first, false);
        SafeParcelWriter.writeString(dest, 3, second, false);
        // Typed arrays write each element through its own writeToParcel; a null array, like a null
        // texts at field 6, is left out.
        SafeParcelWriter.writeTypedArray(dest, 4, idTexts, flags, false);
        SafeParcelWriter.writeTypedArray(dest, 5, metadata, flags, false);
        SafeParcelWriter.writeStringArray(dest, 6, texts, false);
        SafeParcelWriter.writeTypedArray(dest, 7, arrays, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
