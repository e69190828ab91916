/*
 * Holds a name, a byte array, five arrays of byte arrays and an int array, and writes them as a
 * SafeParcelable under field ids 2 to 9.
 */
package binary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import codec.ParcelCreator;

public final class Blob extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Blob> CREATOR = new ParcelCreator(27);

    public final String name;
    public final byte[] bytes;
    public final byte[][] arrays4;
    public final byte[][] arrays5;
    public final byte[][] arrays6;
    public final byte[][] arrays7;
    public final int[] ints8;
    public final byte[][] arrays9;

    public Blob(String name, byte[] bytes, byte[][] arrays4, byte[][] arrays5, byte[][] arrays6, byte[][] arrays7, int[] ints8, byte[][] arrays9) {
        this.name = name;
        this.bytes = bytes;
        this.arrays4 = arrays4;
        this.arrays5 = arrays5;
        this.arrays6 = arrays6;
        this.arrays7 = arrays7;
        this.ints8 = ints8;
        this.arrays9 = arrays9;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the header position that finishObjectHeader later fills with
        // the object's length, so every field write must come between the two calls.
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // With false as the last argument, a null field is left out rather than written as null,
        // so a reader finds it absent. Readers match fields by id, so these ids must stay fixed.
        SafeParcelWriter.writeString(dest, 2, name, false);
        SafeParcelWriter.writeByteArray(dest, 3, bytes, false);
        SafeParcelWriter.writeByteArrayArray(dest, 4, arrays4, false);
        SafeParcelWriter.writeByteArrayArray(dest, 5, arrays5, false);
        SafeParcelWriter.writeByteArrayArray(dest, 6, arrays6, false);
        SafeParcelWriter.writeByteArrayArray(dest, 7, arrays7, false);
        SafeParcelWriter.writeIntArray(dest, 8, ints8, false);
        SafeParcelWriter.writeByteArrayArray(dest, 9, arrays9, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
