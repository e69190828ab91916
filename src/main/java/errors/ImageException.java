package errors;

/** An image that cannot be converted; code tells why (13: unsupported format). */
public class ImageException extends Exception {
    public final int code;

    public ImageException(String message, int code) {
        super(message);
        this.code = code;
    }
}
