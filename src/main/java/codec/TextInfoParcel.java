/*
 * Writes an int and three strings from mutable fields as a SafeParcelable: X at id 2, then Y, Z
 * and g0 at ids 3 to 5.
 */
package codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import location.ParcelCreator;

public final class TextInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextInfoParcel> CREATOR = new ParcelCreator(6);

    public int X;
    public String Y;
    public String Z;
    public String g0;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, X);
        // Null strings are skipped because of the false flag; the int is always written, and is 0
        // when never set.
        SafeParcelWriter.writeString(dest, 3, Y, false);
        SafeParcelWriter.writeString(dest, 4, Z, false);
        SafeParcelWriter.writeString(dest, 5, g0, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
