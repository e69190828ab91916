/*
 * Stores two ints and two longs and writes them as a SafeParcelable object, with ids 1 to 4 in
 * declaration order.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import codec.ParcelCreator;

public final class Interval extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Interval> CREATOR = new ParcelCreator(15);

    public final int kind;
    public final int state;
    public final long start;
    public final long end;

    public Interval(int kind, int state, long start, long end) {
        this.kind = kind;
        this.state = state;
        this.start = start;
        this.end = end;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header opened here is closed by finishObjectHeader, which records the object's
        // length so that a reader can step over the object as a whole.
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, kind);
        SafeParcelWriter.writeInt(dest, 2, state);
        SafeParcelWriter.writeLong(dest, 3, start);
        SafeParcelWriter.writeLong(dest, 4, end);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
