/*
 * Binder client proxy whose exchange call sends a stub binder and a device description as
 * transaction code 1 and returns the LayoutParcel array read from the reply.
 */
package app.codec;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import binder.BaseProxy;
import wrappers.Stub;

public final class ServiceProxy extends BaseProxy {
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final LayoutParcel[] exchange(Stub stub, DeviceInfo deviceInfo) throws RemoteException {
        Parcel data = obtainData();
        int flag = ParcelHelper.FLAG;
        data.writeStrongBinder(stub);
        // The 1 marks the following parcelable as present, the usual non-null marker written
        // before an inline parcelable.
        data.writeInt(1);
        deviceInfo.writeToParcel(data, 0);
        Parcel reply = transact(1, data);
        LayoutParcel[] layoutParcelArr = (LayoutParcel[]) reply.createTypedArray(LayoutParcel.CREATOR);
        reply.recycle();
        return layoutParcelArr;
    }
}
