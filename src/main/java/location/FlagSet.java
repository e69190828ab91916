/*
 * Holds six booleans and writes them as a SafeParcelable object, each under its own field id from
 * 1 to 6. The fields are final and set only by the constructor, so an instance cannot change once
 * it is built.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import codec.ParcelCreator;

public final class FlagSet extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagSet> CREATOR = new ParcelCreator(14);

    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final boolean fourth;
    public final boolean fifth;
    public final boolean sixth;

    public FlagSet(boolean first, boolean second, boolean third, boolean fourth, boolean fifth, boolean sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader reserves a header and returns its position, and finishObjectHeader at
        // the end fills in the object's total length, so every field write must fall between the
        // two.
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // Primitive booleans are always written, whether true or false, and their ids follow
        // declaration order.
        SafeParcelWriter.writeBoolean(dest, 1, first);
        SafeParcelWriter.writeBoolean(dest, 2, second);
        SafeParcelWriter.writeBoolean(dest, 3, third);
        SafeParcelWriter.writeBoolean(dest, 4, fourth);
        SafeParcelWriter.writeBoolean(dest, 5, fifth);
        SafeParcelWriter.writeBoolean(dest, 6, sixth);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
