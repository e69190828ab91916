// Stand-in for the DI library's application-context module: holds the context the graph is built from.
package appcontext;

import android.content.Context;

public final class ContextHolder {
    public final Context applicationContext;

    public ContextHolder(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
