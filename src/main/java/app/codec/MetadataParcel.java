package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.AbstractParcelable;
import location.ParcelCreator;

public final class MetadataParcel extends AbstractParcelable {
    public static final Parcelable.Creator<MetadataParcel> CREATOR = new ParcelCreator(24);

    public final int id;
    public final String title;
    public final String author;
    public final String url;

    public MetadataParcel(String title, String author, String url, int id) {
        this.id = id;
        this.title = title;
        this.author = author;
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(id);
        ParcelWriter.writeString(dest, 2, title);
        ParcelWriter.writeString(dest, 3, author);
        ParcelWriter.writeString(dest, 4, url);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
