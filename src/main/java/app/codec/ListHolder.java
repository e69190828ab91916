package app.codec;

/** The source list of a bundle state or target key. */
public final class ListHolder {}
