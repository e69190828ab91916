/*
 * Collects timing samples in microseconds from the monotonic elapsed-realtime clock, keeping a
 * count and min/max that reset after 500 samples or a one-second gap; start2 marks the begin time
 * that close measures against.
 */
package app.encoding;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class SampleTimer implements Closeable {

    public static final HashMap REGISTRY = new HashMap();

    public int count;
    public long startMicros;
    public long last;
    /**
     * The extremes start at int limits widened to long, so the first sample becomes both min and
     * max.
     */
    public long minElapsed = Integer.MAX_VALUE;
    public long maxElapsed = Integer.MIN_VALUE;

    public SampleTimer(String tag) {
    }

    public void start2() {
        this.startMicros = elapsedRealtime();
    }

    public void record(long elapsedMicros) {
        long now = elapsedRealtime();
        // A gap of at least 1,000,000 µs (one second) since the previous sample discards the
        // window; last == 0 means no sample has been seen yet.
        if (this.last != 0 && now - this.last >= 1_000_000L) {
            this.count = 0;
            this.startMicros = 0;
            minElapsed = Integer.MAX_VALUE;
            maxElapsed = Integer.MIN_VALUE;
        }

        this.last = now;
        this.count++;
        minElapsed = Math.min(minElapsed, elapsedMicros);
        maxElapsed = Math.max(maxElapsed, elapsedMicros);
        if (this.count % 50 == 0) {
            Locale locale = Locale.US;
            EncoderRegistry.getInstance();
        }

        // Because 500 is a multiple of 50, the 500th sample takes both branches before count
        // returns to 0.
        if (this.count % 500 == 0) {
            this.count = 0;
            this.startMicros = 0;
            minElapsed = Integer.MAX_VALUE;
            maxElapsed = Integer.MIN_VALUE;
        }
    }

    public void recordSince(long beginMicros) {
        record(elapsedRealtime() - beginMicros);
    }

    @Override
    public void close() {
        // Resets also set startMicros to 0, so close after a reset with no new start2 throws.
        if (this.startMicros == 0) {
            throw new IllegalStateException("Did you forget to call start()?");
        } else {
            recordSince(this.startMicros);
        }
    }

    private static long elapsedRealtime() {
        return SystemClock.elapsedRealtimeNanos() / 1000L;
    }

}
