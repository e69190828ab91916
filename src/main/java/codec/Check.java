package codec;

/** Reads the tri-state bytes of a parcel: -1 unset, 0 false, anything else true. */
final class Check {
    private Check() {
    }

    static Boolean toBoolean(byte value) {
        if (value == -1) {
            return null;
        }
        return value != 0;
    }
}
