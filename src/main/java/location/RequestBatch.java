/*
 * Wraps a list of LocationRequest objects and two booleans, and writes them as one SafeParcelable
 * object.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;

import codec.ParcelCreator;

import java.util.List;

public final class RequestBatch extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RequestBatch> CREATOR = new ParcelCreator(12);

    public final List<LocationRequest> requests;
    public final boolean alwaysShow;
    public final boolean needBle;

    public RequestBatch(List<LocationRequest> requests, boolean alwaysShow, boolean needBle) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // Each request is written through its own writeToParcel under id 1; a null list is
        // omitted, while an empty list is still written with no elements.
        SafeParcelWriter.writeTypedList(dest, 1, requests, false);
        // Both booleans are always written, at ids 2 and 3.
        SafeParcelWriter.writeBoolean(dest, 2, alwaysShow);
        SafeParcelWriter.writeBoolean(dest, 3, needBle);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
