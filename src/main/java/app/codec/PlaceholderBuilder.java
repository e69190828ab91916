/*
 * Appends count comma-joined question marks, so 3 gives "?,?,?"; a zero or negative count appends
 * nothing.
 */
package app.codec;

public abstract class PlaceholderBuilder {
    public static final void appendPlaceholders(int count, StringBuilder sb) {
        for (int i = 0; i < count; i++) {
            sb.append("?");
            if (i < count - 1) {
                sb.append(",");
            }
        }
    }
}
