/*
 * Holds twenty-two values, mostly strings, longs and booleans, and writes them as one
 * SafeParcelable object. Each field name ends in the id it is written under, so the constructor,
 * the fields and writeToParcel all run in ascending id order.
 */
package session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import codec.ParcelCreator;

import java.util.ArrayList;

public final class Profile extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Profile> CREATOR = new ParcelCreator(26);

    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final long value6;
    public final long value7;
    public final String text8;
    public final boolean flag9;
    public final boolean flag10;
    public final long value11;
    public final String text12;
    public final long value13;
    public final long value14;
    public final int number15;
    public final boolean flag16;
    public final boolean flag18;
    public final String text19;
    public final Boolean flag21;
    public final long value22;
    public final ArrayList<String> list23;
    public final String text24;
    public final String text25;

    /**
     * Many neighbouring parameters share a type, such as text2 to text5 or value13 and value14, so
     * swapped arguments still compile and silently land under the wrong ids.
     */
    public Profile(String text2, String text3, String text4, String text5, long value6, long value7, String text8, boolean flag9, boolean flag10, long value11, String text12, long value13, long value14, int number15, boolean flag16, boolean flag18, String text19, Boolean flag21, long value22, ArrayList<String> list23, String text24, String text25) {
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.value6 = value6;
        this.value7 = value7;
        this.text8 = text8;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.value11 = value11;
        this.text12 = text12;
        this.value13 = value13;
        this.value14 = value14;
        this.number15 = number15;
        this.flag16 = flag16;
        this.flag18 = flag18;
        this.text19 = text19;
        this.flag21 = flag21;
        this.value22 = value22;
        this.list23 = list23;
        this.text24 = text24;
        this.text25 = text25;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ids run from 2 to 25, and 1, 17 and 20 are never written; a reader matches values by id,
        // so these gaps do not shift the ids that are present.
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // A null string, here and below, is left out of the parcel because of the false argument.
        SafeParcelWriter.writeString(dest, 2, text2, false);
        SafeParcelWriter.writeString(dest, 3, text3, false);
        SafeParcelWriter.writeString(dest, 4, text4, false);
        SafeParcelWriter.writeString(dest, 5, text5, false);
        // Longs, ints and primitive booleans are always written, so a zero or a false still takes
        // its slot.
        SafeParcelWriter.writeLong(dest, 6, value6);
        SafeParcelWriter.writeLong(dest, 7, value7);
        SafeParcelWriter.writeString(dest, 8, text8, false);
        SafeParcelWriter.writeBoolean(dest, 9, flag9);
        SafeParcelWriter.writeBoolean(dest, 10, flag10);
        SafeParcelWriter.writeLong(dest, 11, value11);
        SafeParcelWriter.writeString(dest, 12, text12, false);
        SafeParcelWriter.writeLong(dest, 13, value13);
        SafeParcelWriter.writeLong(dest, 14, value14);
        SafeParcelWriter.writeInt(dest, 15, number15);
        SafeParcelWriter.writeBoolean(dest, 16, flag16);
        SafeParcelWriter.writeBoolean(dest, 18, flag18);
        SafeParcelWriter.writeString(dest, 19, text19, false);
        // flag21 is the only boxed Boolean: writeBooleanObject omits it when it is null, so an
        // unset value can be told apart from false.
        SafeParcelWriter.writeBooleanObject(dest, 21, flag21, false);
        SafeParcelWriter.writeLong(dest, 22, value22);
        // Each list element is written as a string, and a null list is omitted.
        SafeParcelWriter.writeStringList(dest, 23, list23, false);
        SafeParcelWriter.writeString(dest, 24, text24, false);
        SafeParcelWriter.writeString(dest, 25, text25, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
