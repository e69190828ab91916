/*
 * Writes a mutable int X and a string Y as a SafeParcelable object; there is no constructor, so
 * callers assign the fields directly.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TextValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextValue> CREATOR = new ParcelCreator(9);

    public int X;
    public String Y;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // Ids begin at 2; the int is always written, while a null Y is omitted.
        SafeParcelWriter.writeInt(dest, 2, X);
        SafeParcelWriter.writeString(dest, 3, Y, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
