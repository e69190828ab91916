// Stand-in for androidx.recyclerview:recyclerview-selection (not served at any version tried): maps
// a list's positions to selection keys and back.
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {
    /** Keys for every position of the adapter, shown or not. */
    public static final int SCOPE_MAPPED = 0;
    /** Keys only for the positions shown. */
    public static final int SCOPE_CACHED = 1;

    /** The scope is not used: this stand-in asks the provider for any position. */
    protected ItemKeyProvider(int scope) {
    }

    /** The key at the position, or null if there is none. */
    public abstract K getKey(int position);

    /** The position of the key, or RecyclerView.NO_POSITION (-1). */
    public abstract int getPosition(K key);
}
