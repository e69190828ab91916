package input;

/** A source that a ChunkReader reads chunks from. */
public interface ChunkInput {}
