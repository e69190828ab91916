// Stand-in for the DI library's application lookup: finds the Application behind a context holder.
package appcontext;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

public final class ApplicationResolver {
    private ApplicationResolver() {
    }

    public static Application resolve(ContextHolder holder) {
        Context context = holder.applicationContext;
        while (!(context instanceof Application) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Application) {
            return (Application) context;
        }
        throw new IllegalStateException("No Application behind " + holder.applicationContext);
    }
}
