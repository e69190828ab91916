/*
 * Returns false only for an exact, case-sensitive GET or HEAD; any other method, including "get",
 * returns true.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;

public abstract class HttpMethodsKt {
    public static final boolean isUnsafeMethod(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return (Intrinsics.areEqual(method, "GET") || Intrinsics.areEqual(method, "HEAD")) ? false : true;
    }
}
