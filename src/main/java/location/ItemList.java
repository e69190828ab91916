/*
 * Carries two strings, an int and a list of CellSignal objects, and writes them as one
 * SafeParcelable object with the list first.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import codec.ParcelCreator;

import java.util.List;

public final class ItemList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ItemList> CREATOR = new ParcelCreator(7);

    public final String tag;
    public final String attributionTag;
    public final int initialTrigger;
    public final List<CellSignal> signals;

    public ItemList(String tag, String attributionTag, int initialTrigger, List<CellSignal> signals) {
        this.tag = tag;
        this.attributionTag = attributionTag;
        this.initialTrigger = initialTrigger;
        this.signals = signals;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // The list takes id 1 even though it is declared last; writeTypedList writes each element
        // through its own writeToParcel, and a null list is left out because of the false
        // argument.
        SafeParcelWriter.writeTypedList(dest, 1, signals, false);
        SafeParcelWriter.writeInt(dest, 2, initialTrigger);
        // Both strings come after the int, at ids 3 and 4, and a null string is omitted rather
        // than written.
        SafeParcelWriter.writeString(dest, 3, tag, false);
        SafeParcelWriter.writeString(dest, 4, attributionTag, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
