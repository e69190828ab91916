/*
 * Holds two strings and an int and writes them as a SafeParcelable under field ids 1 to 3.
 */
package codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringIntItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringIntItem> CREATOR = new ParcelCreator(1);

    public final String first;
    public final String second;
    public final int number;

    public StringIntItem(String first, String second, int number) {
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // Because of the false flag, a null string is left out of the parcel, while the int at id
        // 3 is always written.
        SafeParcelWriter.writeString(dest, 1, first, false);
        SafeParcelWriter.writeString(dest, 2, second, false);
        SafeParcelWriter.writeInt(dest, 3, number);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
