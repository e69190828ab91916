/*
 * Holds an int operation, an ActivityData and two binders, and writes them under SafeParcel ids 1
 * to 4. The ActivityData goes in through its own writeToParcel, which nests its header inside this
 * one.
 */
package location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConnectionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ParcelCreator(5);

    public final int operation;
    public final ActivityData data;
    public final IBinder first;
    public final IBinder second;

    public ConnectionInfo(int operation, ActivityData data, IBinder first, IBinder second) {
        this.operation = operation;
        this.data = data;
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, operation);
        SafeParcelWriter.writeParcelable(dest, 2, data, flags, false);
        // With the false flag, a null binder or ActivityData writes nothing, and its id is absent
        // from the parcel.
        SafeParcelWriter.writeIBinder(dest, 3, first, false);
        SafeParcelWriter.writeIBinder(dest, 4, second, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
