/*
 * Parcelable record of an int id and three strings, written in SafeParcel layout with the id under
 * field 1 and title, author and url under ids 2 to 4.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import location.ParcelCreator;

public final class MetadataParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MetadataParcel> CREATOR = new ParcelCreator(24);

    public final int id;
    public final String title;
    public final String author;
    public final String url;

    /**
     * The id comes last here although it is written first, so callers pass the three strings
     * before it.
     */
    public MetadataParcel(String title, String author, String url, int id) {
        this.id = id;
        this.title = title;
        this.author = author;
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, id);
        SafeParcelWriter.writeString(dest, 2, title, false);
        SafeParcelWriter.writeString(dest, 3, author, false);
        SafeParcelWriter.writeString(dest, 4, url, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
