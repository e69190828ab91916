package wrappers;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The local end of a remote interface, handed to the other side as a binder. */
public abstract class Stub extends Binder implements IInterface {
    protected Stub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
