package app.script;

/** Receives the result of a container load. */
public interface LoadCallback extends ResultHandler {
}
