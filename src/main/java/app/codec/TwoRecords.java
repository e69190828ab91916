/*
 * Carries five strings and two Counters values across an Android Parcel as safe-parcel fields 1 to
 * 7, in declaration order.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import location.ParcelCreator;

public final class TwoRecords extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TwoRecords> CREATOR = new ParcelCreator(21);

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final Counters firstCounters;
    public final Counters secondCounters;

    /**
     * Values are stored as given, without checks.
     */
    public TwoRecords(String first, String second, String third, String fourth, String fifth, Counters firstCounters, Counters secondCounters) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.firstCounters = firstCounters;
        this.secondCounters = secondCounters;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header opened here is closed by finishObjectHeader after field 7, which records the
        // object's length.
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // With writeNull false, each null string is skipped and the field is absent from the
        // parcel.
        SafeParcelWriter.writeString(dest, 1, first, false);
        SafeParcelWriter.writeString(dest, 2, second, false);
        SafeParcelWriter.writeString(dest, 3, third, false);
        SafeParcelWriter.writeString(dest, 4, fourth, false);
        SafeParcelWriter.writeString(dest, 5, fifth, false);
        // Each Counters writes itself as a nested object using the caller's flags; a null one is
        // skipped the same way as a null string.
        SafeParcelWriter.writeParcelable(dest, 6, firstCounters, flags, false);
        SafeParcelWriter.writeParcelable(dest, 7, secondCounters, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
