/*
 * Abstract chunk reader: subclasses supply readChunk, and getLimit returns null unless overridden.
 */
package app.codec;

import input.ChunkInput;
import output.ChunkOutput;

public abstract class ChunkReader {
    public abstract int readChunk(int size, ChunkInput input, ChunkOutput output, int extra);

    public Integer getLimit(ChunkOutput output) {
        return null;
    }
}
