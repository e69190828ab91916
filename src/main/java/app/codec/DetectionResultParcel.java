package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import parcelable.AbstractParcelable;

public final class DetectionResultParcel extends AbstractParcelable {
    public static final Parcelable.Creator<DetectionResultParcel> CREATOR = new ParcelCreator(4);
    public Attachment[] boxes;
    public LabelInfoParcel details;
    public Contour[] landmarks;
    public String[] labels;
    public ArrayValue[] pois;
    public String summary;
    public String title;

    @Override
    public final void writeToParcel(Parcel out, int parcelFlags) {
        // The returned position must be passed to finishObjectHeader. Every field write must fall
        // between the two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, out);
        // The nested details object and the three typed arrays all receive the parcelFlags the
        // caller passed in.
        ParcelWriter.writeParcelable(out, 2, this.details, parcelFlags);
        // Field ids run 2 to 8 in write order, and id 1 is never written here.
        ParcelWriter.writeString(out, 3, this.title);
        ParcelWriter.writeString(out, 4, this.summary);
        ParcelWriter.writeTypedArray(out, 5, this.boxes, parcelFlags);
        ParcelWriter.writeTypedArray(out, 6, this.landmarks, parcelFlags);
        ParcelWriter.writeStringArray(out, 7, this.labels);
        ParcelWriter.writeTypedArray(out, 8, this.pois, parcelFlags);
        ParcelWriter.finishObjectHeader(beginObjectHeader, out);
    }
}
