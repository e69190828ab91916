/*
 * Forwards each frame to every registered processor in insertion order.
 */
package app.encoding;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProcessorGroup implements FrameProcessor {
    /**
     * Raw list, so every element must be a FrameProcessor or processFrame throws
     * ClassCastException.
     */
    public final ArrayList processors = new ArrayList();

    public ProcessorGroup(Context contextProvider, LoggingOptions options) {
        // Only a true enableFirelog adds the ContextLogEncoder; otherwise the list stays empty and
        // processFrame does nothing.
        if (options.enableFirelog) {
            this.processors.add(new ContextLogEncoder(contextProvider, options));
        }

    }

    @Override
    public void processFrame(events.Scope frame) {
        Iterator iterator = this.processors.iterator();

        while (iterator.hasNext()) {
            FrameProcessor processor = (FrameProcessor) iterator.next();
            processor.processFrame(frame);
        }

    }
}
