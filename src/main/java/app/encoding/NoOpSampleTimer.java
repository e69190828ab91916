/*
 * SampleTimer whose timing methods all do nothing, so close never throws even when start2 was not
 * called; DISABLED is one shared instance.
 */
package app.encoding;

public final class NoOpSampleTimer extends SampleTimer {
    public static final NoOpSampleTimer DISABLED = new NoOpSampleTimer("unusedTag");

    public NoOpSampleTimer(String tag) {
        super(tag);
    }

    @Override
    public void start2() {
    }

    @Override
    public void record(long elapsedMicros) {
    }

    @Override
    public void recordSince(long beginMicros) {
    }

    @Override
    public void close() {
    }
}
