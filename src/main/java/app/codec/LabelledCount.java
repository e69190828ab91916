package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import location.ParcelCreator;
import safeparcel.AbstractParcelable;

public final class LabelledCount extends AbstractParcelable {
    public static final Parcelable.Creator<LabelledCount> CREATOR = new ParcelCreator(12);
    public String label;
    public String description;
    public int count;

    /**
     * Values are written as fields 2, 3 and 4. The int needs its own header for field 4 declaring
     * 4 bytes, followed by the raw value. finishObject uses start to close the object.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObject(20293, parcel);
        SafeParcelWriter.writeString(parcel, 2, this.label);
        SafeParcelWriter.writeString(parcel, 3, this.description);
        SafeParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.count);
        SafeParcelWriter.finishObject(start, parcel);
    }
}
