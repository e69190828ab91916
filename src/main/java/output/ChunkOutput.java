package output;

/** A sink that a ChunkReader writes chunks to. */
public interface ChunkOutput {}
