/*
 * Holds a string and a list of strings, and writes them as a SafeParcelable object.
 */
package route;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import codec.ParcelCreator;

import java.util.ArrayList;

public final class Tags extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Tags> CREATOR = new ParcelCreator(29);

    public final String text;
    public final ArrayList<String> list;

    public Tags(String text, ArrayList<String> list) {
        this.text = text;
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // The list goes first at id 1 and the single string at id 2, the reverse of the field
        // order; each element is written as a string, and a null list or a null string is left
        // out.
        SafeParcelWriter.writeStringList(dest, 1, list, false);
        SafeParcelWriter.writeString(dest, 2, text, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
