/*
 * Carries fourteen immutable strings across an Android Parcel in the safe-parcel format, each
 * textN written as field N. writeToParcel frames the fields with an object header whose length
 * finishObjectHeader fills in at the end, so any new field must be written between the two calls.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import location.ParcelCreator;

public final class LabelRecord extends AbstractSafeParcelable {
    /**
     * Android rebuilds instances from a Parcel through CREATOR, so its reading side has to use the
     * same field ids as writeToParcel.
     */
    public static final Parcelable.Creator<LabelRecord> CREATOR = new ParcelCreator(23);

    public final String text1;
    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final String text6;
    public final String text7;
    public final String text8;
    public final String text9;
    public final String text10;
    public final String text11;
    public final String text12;
    public final String text13;
    public final String text14;

    /**
     * Arguments are stored as given, in the same order as the fields; none is checked or copied.
     */
    public LabelRecord(String text1, String text2, String text3, String text4, String text5, String text6, String text7, String text8, String text9, String text10, String text11, String text12, String text13, String text14) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // Each id equals the field's number, 1 to 14; with writeNull false, a null text is
        // skipped, so that field is simply absent from the parcel.
        SafeParcelWriter.writeString(dest, 1, text1, false);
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
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
