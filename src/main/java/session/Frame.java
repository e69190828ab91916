/*
 * Holds a typed, timestamped named value whose payload may be a long, a float, a string or a
 * double, and hands its serialization to ParcelCreator.writeFrame.
 */
package session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import codec.ParcelCreator;

public final class Frame extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Frame> CREATOR = new ParcelCreator(25);

    public final int type;
    public final String name;
    public final long timestamp;
    /**
     * The boxed Long, Float and Double may be null, unlike type and timestamp.
     */
    public final Long longValue;
    public final Float floatValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    public Frame(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin,
            Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the frame and the parcel are passed on, so the write flags do not reach writeFrame.
        ParcelCreator.writeFrame(this, dest);
    }
}
