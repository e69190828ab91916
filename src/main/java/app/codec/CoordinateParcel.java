/*
 * Latitude and longitude pair written to a Parcel in SafeParcel layout as two doubles under ids 1
 * and 2, within one object header. CREATOR is the static Parcelable.Creator that Android uses to
 * read it back.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import location.ParcelCreator;

public final class CoordinateParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CoordinateParcel> CREATOR = new ParcelCreator(25);

    public final double latitude;
    public final double longitude;

    public CoordinateParcel(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // When reading, the field id rather than the write position identifies each value, so the
        // ids must stay as they are.
        SafeParcelWriter.writeDouble(dest, 1, latitude);
        SafeParcelWriter.writeDouble(dest, 2, longitude);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
