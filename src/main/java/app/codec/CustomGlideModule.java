/*
 * Base for Glide setup hooks whose two methods do nothing by default, so a subclass overrides only
 * the hook it needs.
 */
package app.codec;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

public abstract class CustomGlideModule {
    public void applyOptions(Context context, GlideBuilder builder) {}

    public void registerComponents(Context context, Glide glide, Registry registry) {}
}
