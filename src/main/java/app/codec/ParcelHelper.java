package app.codec;

/** Shared values for writing a remote call's arguments. */
final class ParcelHelper {
    /** The writeToParcel flags for an argument: none, as it is not a return value. */
    static final int FLAG = 0;

    private ParcelHelper() {
    }
}
