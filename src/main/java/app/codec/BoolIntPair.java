/*
 * An immutable pair of an int and a boolean that writes itself to a Parcel as safe-parcel fields 1
 * and 2.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import location.ParcelCreator;

public final class BoolIntPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BoolIntPair> CREATOR = new ParcelCreator(19);

    public final int number;
    public final boolean flag;

    public BoolIntPair(int number, boolean flag) {
        this.number = number;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the header's position, and finishObjectHeader needs it to
        // write the length of everything written between the two calls.
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, number);
        SafeParcelWriter.writeBoolean(dest, 2, flag);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
