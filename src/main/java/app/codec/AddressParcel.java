/*
 * Immutable record of seven strings that Android can carry in a Parcel using the SafeParcel
 * layout. writeToParcel writes each field under its own id, 1 to 7, inside one object header.
 * CREATOR is the static Parcelable.Creator that Android looks up to rebuild instances.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import location.ParcelCreator;

public final class AddressParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AddressParcel> CREATOR = new ParcelCreator(26);

    public final String street;
    public final String city;
    public final String region;
    public final String postalCode;
    public final String country;
    public final String phone;
    public final String email;

    public AddressParcel(String street, String city, String region, String postalCode, String country, String phone, String email) {
        this.street = street;
        this.city = city;
        this.region = region;
        this.postalCode = postalCode;
        this.country = country;
        this.phone = phone;
        this.email = email;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // start marks where the header was written, so finishObjectHeader can fill in the object's
        // length; every field write must sit between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // With false, a null string writes nothing for its id rather than an explicit null entry.
        SafeParcelWriter.writeString(dest, 1, street, false);
        SafeParcelWriter.writeString(dest, 2, city, false);
        SafeParcelWriter.writeString(dest, 3, region, false);
        SafeParcelWriter.writeString(dest, 4, postalCode, false);
        SafeParcelWriter.writeString(dest, 5, country, false);
        SafeParcelWriter.writeString(dest, 6, phone, false);
        SafeParcelWriter.writeString(dest, 7, email, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
