/*
 * Collects a map marker's options in mutable public fields and writes them as one SafeParcelable
 * object with ids 2 to 15. Callers set the fields they need, and the rest keep the defaults below.
 */
package marker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.maps.model.LatLng;

import codec.ParcelCreator;
import icon.IconDescriptor;

public final class MarkerParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MarkerParams> CREATOR = new ParcelCreator(20);

    public LatLng position;
    public String title;
    public String snippet;
    public IconDescriptor icon;
    /**
     * These defaults place the anchor at the horizontal middle and bottom edge of the icon, and
     * the marker starts out visible and fully opaque.
     */
    public float anchorU = 0.5F;
    public float anchorV = 1.0F;
    public boolean draggable;
    public boolean visible = true;
    public boolean flat;
    public float rotation;
    public float infoWindowAnchorU = 0.5F;
    public float infoWindowAnchorV;
    public float alpha = 1.0F;
    public float zIndex;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 2, position, flags, false);
        SafeParcelWriter.writeString(dest, 3, title, false);
        SafeParcelWriter.writeString(dest, 4, snippet, false);
        // The icon is sent as the binder of its remote object; a null icon gives a null binder,
        // which the false argument leaves out of the parcel.
        SafeParcelWriter.writeIBinder(dest, 5, icon == null ? null : icon.remoteObject.asBinder(), false);
        // Floats and booleans are always written, even when they still hold their defaults.
        SafeParcelWriter.writeFloat(dest, 6, anchorU);
        SafeParcelWriter.writeFloat(dest, 7, anchorV);
        SafeParcelWriter.writeBoolean(dest, 8, draggable);
        SafeParcelWriter.writeBoolean(dest, 9, visible);
        SafeParcelWriter.writeBoolean(dest, 10, flat);
        SafeParcelWriter.writeFloat(dest, 11, rotation);
        SafeParcelWriter.writeFloat(dest, 12, infoWindowAnchorU);
        SafeParcelWriter.writeFloat(dest, 13, infoWindowAnchorV);
        SafeParcelWriter.writeFloat(dest, 14, alpha);
        SafeParcelWriter.writeFloat(dest, 15, zIndex);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
