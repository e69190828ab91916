/*
 * Immutable value holding a library name, a Firelog flag and an event type; equality, hashing and
 * text form all derive from these three fields.
 */
package app.encoding;

public final class LoggingOptions {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public LoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    /**
     * Two instances are equal only when all three fields match, and a null libraryName on this
     * instance throws NullPointerException here and in hashCode.
     */
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof LoggingOptions) {
                LoggingOptions that = (LoggingOptions) obj;
                Object thatLibraryName = that.libraryName;
                if (this.libraryName.equals(thatLibraryName) && this.enableFirelog == that.enableFirelog && this.firelogEventType == that.firelogEventType) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003 and uses 1231 for true and 1237 for false,
        // as Boolean.hashCode does, so equal objects hash equally.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003 ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003 ^ this.firelogEventType;
    }

    public final String toString() {
        String name = this.libraryName;
        boolean firelog = this.enableFirelog;
        int eventType = this.firelogEventType;
        return new StringBuilder("MLKitLoggingOptions{libraryName=").append(name).append(", enableFirelog=").append(firelog).append(", firelogEventType=").append(eventType).append("}").toString();
    }
}
