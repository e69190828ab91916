/*
 * Wraps one byte array as a plain Parcelable, written and read with the Parcel byte-array calls.
 */
package blob;

import android.os.Parcel;
import android.os.Parcelable;

import codec.ParcelCreator;

/** A plain (untagged) Parcelable holding one block of bytes. */
public final class ParcelBlob implements Parcelable {
    public static final Parcelable.Creator<ParcelBlob> CREATOR = new ParcelCreator(6);

    public final byte[] bytes;

    public ParcelBlob(byte[] bytes) {
        this.bytes = bytes;
    }

    public ParcelBlob(Parcel in) {
        // This must mirror writeToParcel; createByteArray returns null for a null array written
        // there.
        this.bytes = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(bytes);
    }
}
