/*
 * Holds a detection result and writes it as one SafeParcelable object. The nested LabelInfoParcel,
 * title, summary and four arrays go out under field ids 2 through 8, between a header start and
 * finish. Reading back is handled by CREATOR.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import codec.ParcelCreator;
import codec.TextInfoParcel;
import location.TextValue;

public final class DetectionResultParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DetectionResultParcel> CREATOR = new ParcelCreator(4);
    public TextValue[] boxes;
    public LabelInfoParcel details;
    public TextInfoParcel[] landmarks;
    public String[] labels;
    public ArrayValue[] pois;
    public String summary;
    public String title;

    @Override
    public final void writeToParcel(Parcel out, int parcelFlags) {
        // beginObjectHeader returns the position that finishObjectHeader uses to record the
        // object's total size, so every field write must sit between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        // Each write passes false for writing nulls, so a null field is left out of the parcel
        // rather than recorded as a null entry.
        SafeParcelWriter.writeParcelable(out, 2, this.details, parcelFlags, false);
        SafeParcelWriter.writeString(out, 3, this.title, false);
        SafeParcelWriter.writeString(out, 4, this.summary, false);
        SafeParcelWriter.writeTypedArray(out, 5, this.boxes, parcelFlags, false);
        SafeParcelWriter.writeTypedArray(out, 6, this.landmarks, parcelFlags, false);
        SafeParcelWriter.writeStringArray(out, 7, this.labels, false);
        SafeParcelWriter.writeTypedArray(out, 8, this.pois, parcelFlags, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}
