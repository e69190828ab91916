package app.codec;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What a remote detector is told about the device: its language and screen size in pixels. */
public final class DeviceInfo extends AbstractSafeParcelable {
    public String language;
    public int screenWidth;
    public int screenHeight;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, language, false);
        SafeParcelWriter.writeInt(dest, 2, screenWidth);
        SafeParcelWriter.writeInt(dest, 3, screenHeight);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
