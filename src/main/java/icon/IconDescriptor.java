package icon;

import com.google.android.gms.dynamic.IObjectWrapper;

/** A marker icon: the remote object that stands for its bitmap. */
public final class IconDescriptor {
    public final IObjectWrapper remoteObject;

    public IconDescriptor(IObjectWrapper remoteObject) {
        this.remoteObject = remoteObject;
    }
}
