/*
 * Holds a ConfigTag, a list of ItemEntry clients and a tag string, and writes them in SafeParcel
 * form under field ids 1 to 3. The nested config is written through its own writeToParcel.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import items.ItemEntry;

import java.util.Collections;
import java.util.List;

public final class ActivityData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ActivityData> CREATOR = new ParcelCreator(4);
    /**
     * The defaults are enabled, interval 50 and distance 0, with expiry and count at their types'
     * largest values.
     */
    public static final ConfigTag DEFAULT_CONFIG = new ConfigTag(true, 50L, 0.0f, Long.MAX_VALUE, Integer.MAX_VALUE);
    public static final List<ItemEntry> EMPTY_LIST = Collections.emptyList();

    public final ConfigTag config;
    public final List<ItemEntry> clients;
    public final String tag;

    public ActivityData(ConfigTag config, List<ItemEntry> clients, String tag) {
        this.config = config;
        this.clients = clients;
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, config, flags, false);
        SafeParcelWriter.writeTypedList(dest, 2, clients, false);
        SafeParcelWriter.writeString(dest, 3, tag, false);
        // Finishing the header fills in the object's length, counted from the position that
        // beginObjectHeader returned.
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
