/*
 * Holds nine values given at construction and writes them in SafeParcel form, each under its own
 * field id from 1 to 9, between a header and its finished length.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CellSignal extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CellSignal> CREATOR = new ParcelCreator(3);

    public final String id;
    public final int transitions;
    public final short type;
    public final double latitude;
    public final double longitude;
    public final float radius;
    public final long expiry;
    public final int responsiveness;
    public final int loiterDelay;

    public CellSignal(String id, int transitions, short type, double latitude, double longitude, float radius, long expiry, int responsiveness, int loiterDelay) {
        this.id = id;
        this.transitions = transitions;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expiry = expiry;
        this.responsiveness = responsiveness;
        this.loiterDelay = loiterDelay;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // The false flag means a null id is skipped, so no field is written for it.
        SafeParcelWriter.writeString(dest, 1, id, false);
        // The field id, not the constructor order, ties each value to its slot. Expiry, the
        // seventh parameter, is field 2, and transitions, the second, is field 7, so changing an
        // id changes where a reader finds that value.
        SafeParcelWriter.writeLong(dest, 2, expiry);
        SafeParcelWriter.writeShort(dest, 3, type);
        SafeParcelWriter.writeDouble(dest, 4, latitude);
        SafeParcelWriter.writeDouble(dest, 5, longitude);
        SafeParcelWriter.writeFloat(dest, 6, radius);
        SafeParcelWriter.writeInt(dest, 7, transitions);
        SafeParcelWriter.writeInt(dest, 8, responsiveness);
        SafeParcelWriter.writeInt(dest, 9, loiterDelay);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
