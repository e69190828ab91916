/*
 * Holds two ints and an Intent, and writes them as a SafeParcelable object at ids 1 to 3.
 */
package route;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import codec.ParcelCreator;

public final class Route extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Route> CREATOR = new ParcelCreator(28);

    public final int kind;
    public final int code;
    public final Intent intent;

    public Route(int kind, int code, Intent intent) {
        this.kind = kind;
        this.code = code;
        this.intent = intent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, kind);
        SafeParcelWriter.writeInt(dest, 2, code);
        // The Intent is written as a nested parcelable with the caller's flags; a null intent is
        // omitted, while both ints are always written.
        SafeParcelWriter.writeParcelable(dest, 3, intent, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
