package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.AbstractParcelable;
import location.ParcelCreator;

public final class CoordinateParcel extends AbstractParcelable {
    public static final Parcelable.Creator<CoordinateParcel> CREATOR = new ParcelCreator(25);

    public final double latitude;
    public final double longitude;

    public CoordinateParcel(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeFieldHeader(dest, 1, 8);
        dest.writeDouble(latitude);
        ParcelWriter.writeFieldHeader(dest, 2, 8);
        dest.writeDouble(longitude);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
