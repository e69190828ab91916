package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.AbstractParcelable;
import location.ParcelCreator;

public final class AddressParcel extends AbstractParcelable {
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
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, street);
        ParcelWriter.writeString(dest, 2, city);
        ParcelWriter.writeString(dest, 3, region);
        ParcelWriter.writeString(dest, 4, postalCode);
        ParcelWriter.writeString(dest, 5, country);
        ParcelWriter.writeString(dest, 6, phone);
        ParcelWriter.writeString(dest, 7, email);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
