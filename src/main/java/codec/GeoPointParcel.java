/*
 * Writes two mutable double fields, X and Y, as a SafeParcelable under field ids 2 and 3.
 */
package codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import location.ParcelCreator;

public final class GeoPointParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GeoPointParcel> CREATOR = new ParcelCreator(7);

    public double X;
    public double Y;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // Doubles are always written; the default constructor leaves both at 0.0 until they are
        // set.
        SafeParcelWriter.writeDouble(dest, 2, X);
        SafeParcelWriter.writeDouble(dest, 3, Y);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
