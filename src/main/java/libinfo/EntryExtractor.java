package libinfo;

import android.content.Context;

/** Reads a library's version from the app's context. */
public interface EntryExtractor {
    String extract(Context context);
}
