/*
 * Wraps one Bundle and writes it as a SafeParcelable object; Step holds one of these as its
 * payload.
 */
package session;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import codec.ParcelCreator;

public final class Payload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Payload> CREATOR = new ParcelCreator(23);

    public final Bundle bundle;

    public Payload(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // The Bundle takes id 2 and id 1 is unused; a null bundle is left out of the parcel.
        SafeParcelWriter.writeBundle(dest, 2, bundle, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
