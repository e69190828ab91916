/*
 * Holds a LocationRequest, a client list, and several strings, flags and a maximum age. It writes
 * them in SafeParcel form, with the request under id 1 and the rest under ids 5 to 14.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;

import items.ItemEntry;

import java.util.Collections;
import java.util.List;

public final class ClientLocationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientLocationRequest> CREATOR = new ParcelCreator(1);
    /**
     * A shared empty list for the clients; Collections.emptyList returns an immutable list.
     */
    public static final List<ItemEntry> EMPTY_LIST = Collections.emptyList();

    public final LocationRequest request;
    public final List<ItemEntry> clients;
    public final String tag;
    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final String moduleId;
    public final boolean fourth;
    public final boolean fifth;
    public final String contextTag;
    public final long maxAge;

    public ClientLocationRequest(LocationRequest request, List<ItemEntry> clients, String tag, boolean first, boolean second, boolean third, String moduleId, boolean fourth, boolean fifth, String contextTag, long maxAge) {
        this.request = request;
        this.clients = clients;
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.moduleId = moduleId;
        this.fourth = fourth;
        this.fifth = fifth;
        this.contextTag = contextTag;
        this.maxAge = maxAge;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, request, flags, false);
        // No value is written under ids 2 to 4, so the ids in the parcel jump from 1 to 5.
        SafeParcelWriter.writeTypedList(dest, 5, clients, false);
        SafeParcelWriter.writeString(dest, 6, tag, false);
        // The five flags keep their ids in field order, and moduleId (id 10) sits between the
        // third and the fourth.
        SafeParcelWriter.writeBoolean(dest, 7, first);
        SafeParcelWriter.writeBoolean(dest, 8, second);
        SafeParcelWriter.writeBoolean(dest, 9, third);
        // With the false flag, a null string is not written at all, and its id is absent from the
        // parcel.
        SafeParcelWriter.writeString(dest, 10, moduleId, false);
        SafeParcelWriter.writeBoolean(dest, 11, fourth);
        SafeParcelWriter.writeBoolean(dest, 12, fifth);
        SafeParcelWriter.writeString(dest, 13, contextTag, false);
        SafeParcelWriter.writeLong(dest, 14, maxAge);
        // finishObjectHeader closes the object by filling in its length from the position that
        // beginObjectHeader returned.
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
