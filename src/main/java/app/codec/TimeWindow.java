/*
 * Carries four ints and a long timestamp across an Android Parcel as safe-parcel fields 2 to 6.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import location.ParcelCreator;

public final class TimeWindow extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimeWindow> CREATOR = new ParcelCreator(14);

    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final long timestamp;

    /**
     * The constructor order (first, second, third, fourth, timestamp) differs from the id order,
     * where timestamp is 5 and fourth is 6.
     */
    public TimeWindow(int first, int second, int third, int fourth, long timestamp) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // Ints and longs are always written, as primitives have no null case; ids begin at 2.
        SafeParcelWriter.writeInt(dest, 2, first);
        SafeParcelWriter.writeInt(dest, 3, second);
        SafeParcelWriter.writeInt(dest, 4, third);
        SafeParcelWriter.writeLong(dest, 5, timestamp);
        SafeParcelWriter.writeInt(dest, 6, fourth);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
