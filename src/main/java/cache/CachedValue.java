package cache;

/** A value kept once it has been computed. */
public interface CachedValue {}
