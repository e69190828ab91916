/*
 * Carries fourteen mutable strings across an Android Parcel as safe-parcel fields, each textN
 * written under id N from 2 to 15.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import codec.ParcelCreator;

public final class Thumbnail extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Thumbnail> CREATOR = new ParcelCreator(5);

    /**
     * There is no constructor: the fields start null and are assigned directly before writing.
     */
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
    public String text8;
    public String text9;
    public String text10;
    public String text11;
    public String text12;
    public String text13;
    public String text14;
    public String text15;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the header position that finishObjectHeader needs to fill in
        // the total length, so the fields must be written between them.
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // No field 1 is written; a string left null is skipped since writeNull is false, so only
        // assigned fields reach the parcel.
        SafeParcelWriter.writeString(dest, 2, text2, false);
        SafeParcelWriter.writeString(dest, 3, text3, false);
        SafeParcelWriter.writeString(dest, 4, text4, false);
        SafeParcelWriter.writeString(dest, 5, text5, false);
        SafeParcelWriter.writeString(dest, 6, text6, false);
        SafeParcelWriter.writeString(dest, 7, text7, false);
        SafeParcelWriter.writeString(dest, 8, text8, false);
        SafeParcelWriter.writeString(dest, 9, text9, false);
        SafeParcelWriter.writeString(dest, 10, text10, false);
        SafeParcelWriter.writeString(dest, 11, text11, false);
        SafeParcelWriter.writeString(dest, 12, text12, false);
        SafeParcelWriter.writeString(dest, 13, text13, false);
        SafeParcelWriter.writeString(dest, 14, text14, false);
        SafeParcelWriter.writeString(dest, 15, text15, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
