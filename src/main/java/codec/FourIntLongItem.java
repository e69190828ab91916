/*
 * Holds four ints and a long and writes them as a SafeParcelable under field ids 1 to 5.
 */
package codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FourIntLongItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FourIntLongItem> CREATOR = new ParcelCreator(2);

    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final long timestamp;

    public FourIntLongItem(int first, int second, int third, int fourth, long timestamp) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header position is kept so finishObjectHeader can fill in the length after the
        // fields.
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // Primitive fields are always written, so a reader finds all five ids. A reader matches
        // each field by id and type, so both must stay as written.
        SafeParcelWriter.writeInt(dest, 1, first);
        SafeParcelWriter.writeInt(dest, 2, second);
        SafeParcelWriter.writeInt(dest, 3, third);
        SafeParcelWriter.writeInt(dest, 4, fourth);
        SafeParcelWriter.writeLong(dest, 5, timestamp);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
