/*
 * Writes an int X and a string array Y as safe-parcel fields 2 and 3 inside one object header.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import location.ParcelCreator;

public final class ArrayValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ArrayValue> CREATOR = new ParcelCreator(15);

    public int X;
    public String[] Y;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, X);
        // With false, a null Y is left out of the parcel instead of being written as null.
        SafeParcelWriter.writeStringArray(dest, 3, Y, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
