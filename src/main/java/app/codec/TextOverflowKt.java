/*
 * Turns an integer overflow mode into its display name: 1 is Clip, 2 is Ellipsis, 3 is Visible,
 * and any other value, such as 0, is Invalid.
 */
package app.codec;

public abstract class TextOverflowKt {

    public static final boolean isSameMode(int n, int n2) {
        return n == n2;
    }

    static public String modeName(int n) {
        if (isSameMode(n, 1)) {
            return "Clip";
        }
        else {
            if (isSameMode(n, 2)) {
                return "Ellipsis";
            }
            if (isSameMode(n, 3)) {
                return "Visible";
            }
            return "Invalid";
        }
    }
}
