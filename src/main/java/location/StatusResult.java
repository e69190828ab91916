/*
 * Wraps a single Status and writes it as a SafeParcelable object that holds one field.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusResult> CREATOR = new ParcelCreator(0);

    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // The Status is nested at id 1 through its own writeToParcel; if status is null, the
        // object is written as a header with no fields.
        SafeParcelWriter.writeParcelable(dest, 1, status, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
