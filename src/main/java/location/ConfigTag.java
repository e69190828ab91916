/*
 * Holds five settings: an on/off flag, a long interval, a float distance, a long expiry and an int
 * count. It writes them in SafeParcel form under ids 1 to 5, in constructor order. ActivityData
 * uses one as its DEFAULT_CONFIG and nests it as field 1.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import codec.ParcelCreator;

public final class ConfigTag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConfigTag> CREATOR = new ParcelCreator(16);

    public final boolean enabled;
    public final long interval;
    public final float distance;
    public final long expiry;
    public final int count;

    public ConfigTag(boolean enabled, long interval, float distance, long expiry, int count) {
        this.enabled = enabled;
        this.interval = interval;
        this.distance = distance;
        this.expiry = expiry;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // These primitive fields are always written; only objects and strings can be left out.
        SafeParcelWriter.writeBoolean(dest, 1, enabled);
        SafeParcelWriter.writeLong(dest, 2, interval);
        SafeParcelWriter.writeFloat(dest, 3, distance);
        SafeParcelWriter.writeLong(dest, 4, expiry);
        SafeParcelWriter.writeInt(dest, 5, count);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
