package app.codec;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * An error code, written as its number.
 */
public final class ErrorCode implements ProtoEnum {
    public final int code;

    public ErrorCode(int code) {
        this.code = code;
    }

    @Override
    public int getNumber() {
        return code;
    }
}
