package scopes;

/** A scope shared through app.codec.SharedHolder. */
public class Scope {
}
