/*
 * Describes a session by id, title, a Frame, three Step objects and several times and flags, and
 * writes it as one SafeParcelable object. The Frame and the Steps are nested inside it, each
 * written through its own writeToParcel, and each Step in turn holds a Payload, so one Session
 * parcel can carry several levels of nested headers.
 */
package session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import codec.ParcelCreator;

public final class Session extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Session> CREATOR = new ParcelCreator(22);

    public final String id;
    public final String title;
    public final Frame frame;
    public final long createdTime;
    public final boolean active;
    public final String trigger;
    public final Step startStep;
    public final long duration;
    public final Step endStep;
    public final long lifetime;
    public final Step updateStep;

    public Session(String id, String title, Frame frame, long createdTime, boolean active, String trigger, Step startStep, long duration, Step endStep, long lifetime, Step updateStep) {
        this.id = id;
        this.title = title;
        this.frame = frame;
        this.createdTime = createdTime;
        this.active = active;
        this.trigger = trigger;
        this.startStep = startStep;
        this.duration = duration;
        this.endStep = endStep;
        this.lifetime = lifetime;
        this.updateStep = updateStep;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // Field ids start at 2, and id 1 is unused.
        SafeParcelWriter.writeString(dest, 2, id, false);
        SafeParcelWriter.writeString(dest, 3, title, false);
        // A null frame is omitted here, as are null steps at ids 8, 10 and 12, while the longs and
        // the boolean are always written.
        SafeParcelWriter.writeParcelable(dest, 4, frame, flags, false);
        SafeParcelWriter.writeLong(dest, 5, createdTime);
        SafeParcelWriter.writeBoolean(dest, 6, active);
        SafeParcelWriter.writeString(dest, 7, trigger, false);
        // The steps alternate with the longs: start at 8, duration at 9, end at 10, lifetime at 11
        // and update at 12.
        SafeParcelWriter.writeParcelable(dest, 8, startStep, flags, false);
        SafeParcelWriter.writeLong(dest, 9, duration);
        SafeParcelWriter.writeParcelable(dest, 10, endStep, flags, false);
        SafeParcelWriter.writeLong(dest, 11, lifetime);
        SafeParcelWriter.writeParcelable(dest, 12, updateStep, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }
}
