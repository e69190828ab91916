package app.encoding;

/**
 * The key under which an encoder keeps the {@code @Protobuf} annotation of a field in the
 * field's property map.
 */
public @interface FieldTag {
}
