package app.codec;

import lang.Checks;

public abstract class HttpMethodsKt {
    /**
     * Only exactly GET or HEAD returns false; every other string returns true.
     */
    public static final boolean isUnsafeMethod(String method) {
        Checks.requireNotNull(method, "method");
        return (Checks.areEqual(method, "GET") || Checks.areEqual(method, "HEAD")) ? false : true;
    }
}
