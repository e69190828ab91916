/*
 * Carries an int id and a string across an Android Parcel as safe-parcel fields 1 and 2.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import location.ParcelCreator;

public final class IdText extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IdText> CREATOR = new ParcelCreator(27);

    public final int id;
    public final String text;

    public IdText(int id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // finishObjectHeader fills in the length, so each field must be written between the two
        // calls.
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, id);
        // With writeNull false, a null text is left out of the parcel.
        SafeParcelWriter.writeString(dest, 2, text, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
