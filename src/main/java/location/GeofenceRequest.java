/*
 * Bundles an operation code with a location request, three binders, a pending intent and a tag,
 * and writes them all as one SafeParcelable object.
 */
package location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GeofenceRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GeofenceRequest> CREATOR = new ParcelCreator(2);

    public final int operation;
    public final ClientLocationRequest request;
    public final IBinder first;
    public final IBinder second;
    public final PendingIntent pendingIntent;
    public final IBinder third;
    public final String tag;

    public GeofenceRequest(int operation, ClientLocationRequest request, IBinder first, IBinder second, PendingIntent pendingIntent, IBinder third, String tag) {
        this.operation = operation;
        this.request = request;
        this.first = first;
        this.second = second;
        this.pendingIntent = pendingIntent;
        this.third = third;
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, operation);
        // With false as the last argument, a null value is left out of the parcel entirely instead
        // of being written as an empty field; the binders, the intent and the tag below follow the
        // same rule.
        SafeParcelWriter.writeParcelable(dest, 2, request, flags, false);
        SafeParcelWriter.writeIBinder(dest, 3, first, false);
        // Ids follow the parcel layout, not field order: pendingIntent takes 4 and second takes 5,
        // and id 7 is never written, so the tag sits at 8.
        SafeParcelWriter.writeParcelable(dest, 4, pendingIntent, flags, false);
        SafeParcelWriter.writeIBinder(dest, 5, second, false);
        SafeParcelWriter.writeIBinder(dest, 6, third, false);
        SafeParcelWriter.writeString(dest, 8, tag, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
