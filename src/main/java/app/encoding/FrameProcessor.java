package app.encoding;

/**
 * Receives a {@link events.Scope} for processing.
 */
public interface FrameProcessor {

    /**
     * Each processor in a ProcessorGroup receives the same Scope instance.
     */
    void processFrame(events.Scope scope);
}
