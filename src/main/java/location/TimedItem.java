/*
 * Holds a count, a maximum age and a flag, and writes them as one SafeParcelable object.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import codec.ParcelCreator;

public final class TimedItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimedItem> CREATOR = new ParcelCreator(8);

    public final int count;
    public final long maxAge;
    public final boolean flag;

    public TimedItem(int count, long maxAge, boolean flag) {
        this.count = count;
        this.maxAge = maxAge;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // The write order differs from the field order: maxAge takes id 1 and count takes id 2, so
        // the ids, not the declarations, fix the layout.
        SafeParcelWriter.writeLong(dest, 1, maxAge);
        SafeParcelWriter.writeInt(dest, 2, count);
        // All three values are primitives, so each one is always written.
        SafeParcelWriter.writeBoolean(dest, 3, flag);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
