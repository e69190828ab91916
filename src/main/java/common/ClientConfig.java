package common;

/** The configuration of a detector client; VisionDetectorHolder's second task resolves to it. */
public final class ClientConfig {
}
