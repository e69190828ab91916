/*
 * Failure listener that, on task failure, stores its fixed long into the holder's counter; the
 * counter must be an AtomicLong or the cast throws.
 */
package app.codec;

import holders.ValueHolder;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongSetter implements OnFailureListener {
    public final ValueHolder target;
    public final long value;

    public AtomicLongSetter(ValueHolder target, long value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onFailure(Exception e) {
        ((AtomicLong) this.target.counter).set(this.value);
    }
}
