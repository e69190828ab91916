/*
 * An immutable record of six ints, a boolean and a string, written to a Parcel as safe-parcel
 * fields 1 to 8 in declaration order.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import location.ParcelCreator;

public final class Counters extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Counters> CREATOR = new ParcelCreator(20);

    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;
    public final int sixth;
    public final boolean flag;
    public final String text;

    public Counters(int first, int second, int third, int fourth, int fifth, int sixth, boolean flag, String text) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field goes between this header and finishObjectHeader, which writes their total
        // length into it.
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // Readers match fields by these ids, so each id must stay with its field.
        SafeParcelWriter.writeInt(dest, 1, first);
        SafeParcelWriter.writeInt(dest, 2, second);
        SafeParcelWriter.writeInt(dest, 3, third);
        SafeParcelWriter.writeInt(dest, 4, fourth);
        SafeParcelWriter.writeInt(dest, 5, fifth);
        SafeParcelWriter.writeInt(dest, 6, sixth);
        SafeParcelWriter.writeBoolean(dest, 7, flag);
        // With false, a null text leaves field 8 out instead of marking it null.
        SafeParcelWriter.writeString(dest, 8, text, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
