package app.codec;

/** A detected box, written by BoundingBoxEncoder. */
public final class BoundingBoxModel {
}
