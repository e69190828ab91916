/*
 * Carries a uid and package name across Binder as a safe-parcel object, writing each as a numbered
 * field and reading the fields back by number.
 */
package items;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A client on whose behalf a location request is made: its uid and package name. */
public final class ItemEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ItemEntry> CREATOR = new Parcelable.Creator<ItemEntry>() {
        @Override
        public ItemEntry createFromParcel(Parcel parcel) {
            // validateObjectHeader gives the position where this object's fields end, so the loop
            // reads only its own fields.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // A field the parcel lacks keeps its default: uid 0, packageName null.
            int uid = 0;
            String packageName = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        uid = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        packageName = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        // Fields with other ids are skipped, so a parcel carrying extra fields
                        // still reads.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if reading stopped anywhere but the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ItemEntry(uid, packageName);
        }

        @Override
        public ItemEntry[] newArray(int size) {
            return new ItemEntry[size];
        }
    };

    public final int uid;
    public final String packageName;

    public ItemEntry(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, uid);
        // With writeNull false, a null packageName is left out entirely, and the reader then keeps
        // its null default.
        SafeParcelWriter.writeString(dest, 2, packageName, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
