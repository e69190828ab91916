/*
 * Carries two strings across an Android Parcel as safe-parcel fields 1 and 2.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import location.ParcelCreator;

public final class StringText extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringText> CREATOR = new ParcelCreator(28);

    public final String first;
    public final String second;

    public StringText(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // With writeNull false, a null string is left out of the parcel instead of being written
        // as null, so a reader sees the field as absent.
        SafeParcelWriter.writeString(dest, 1, first, false);
        SafeParcelWriter.writeString(dest, 2, second, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
