package holders;

import java.util.concurrent.atomic.AtomicLong;

/** Holds a counter that a failure listener may set. */
public final class ValueHolder {
    public final AtomicLong counter = new AtomicLong();
}
