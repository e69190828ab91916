/*
 * Lazily creates one shared SharedPreferences through Callables.call and caches it in a static
 * field, so every later call, whatever context it passes, gets the first instance.
 */
package app.codec;

import android.content.Context;
import android.content.SharedPreferences;
import runtime.ContextCallable;

abstract public class PreferencesProvider {

    static public SharedPreferences preferences;

    static public SharedPreferences getPreferences(final Context context) throws Exception {
        synchronized (SharedPreferences.class) {
            // If Callables.call throws, the field stays null and the next caller tries again.
            if (null == preferences) {
                preferences = (SharedPreferences) Callables.call(new ContextCallable(2, context));
            }
            return PreferencesProvider.preferences;
        }
    }

}
