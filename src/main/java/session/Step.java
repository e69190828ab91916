/*
 * Holds a name, a Payload, a source string and a time, and leaves its serialization to
 * ParcelCreator.writeEntry.
 */
package session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import codec.ParcelCreator;

public final class Step extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Step> CREATOR = new ParcelCreator(24);

    public final String name;
    public final Payload payload;
    public final String source;
    public final long time;

    public Step(String name, Payload payload, String source, long time) {
        this.name = name;
        this.payload = payload;
        this.source = source;
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike Frame.writeToParcel, this call also passes on the write flags.
        ParcelCreator.writeEntry(this, dest, flags);
    }
}
