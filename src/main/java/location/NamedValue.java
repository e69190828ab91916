/*
 * Writes two public, mutable string fields as a SafeParcelable object; there is no constructor, so
 * callers set X and Y directly before writing.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NamedValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedValue> CREATOR = new ParcelCreator(11);

    public String X;
    public String Y;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // Ids start at 2 and id 1 is not used; a null string is left out of the parcel.
        SafeParcelWriter.writeString(dest, 2, X, false);
        SafeParcelWriter.writeString(dest, 3, Y, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
