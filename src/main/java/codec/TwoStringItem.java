/*
 * Holds two immutable strings and writes them as a SafeParcelable under field ids 1 and 2.
 */
package codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TwoStringItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TwoStringItem> CREATOR = new ParcelCreator(0);

    public final String first;
    public final String second;

    public TwoStringItem(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header opened here is closed by finishObjectHeader after both fields, which records
        // the written length.
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // A null string is omitted rather than written, as the false flag asks.
        SafeParcelWriter.writeString(dest, 1, first, false);
        SafeParcelWriter.writeString(dest, 2, second, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
