/*
 * Pairs a Status with a FlagSet and writes both as nested parcelables, so the resulting object
 * carries the FlagSet's own header and its six booleans inside it.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import codec.ParcelCreator;

public final class ResultStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultStatus> CREATOR = new ParcelCreator(13);

    public final Status status;
    public final FlagSet states;

    public ResultStatus(Status status, FlagSet states) {
        this.status = status;
        this.states = states;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // Each nested object goes through its own writeToParcel with the same flags; a null Status
        // or a null FlagSet is left out rather than written as empty.
        SafeParcelWriter.writeParcelable(dest, 1, status, flags, false);
        SafeParcelWriter.writeParcelable(dest, 2, states, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
