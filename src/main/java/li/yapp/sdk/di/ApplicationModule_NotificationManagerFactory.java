/*
 * Supplies the platform NotificationManager by passing a Context from its provider to
 * ApplicationModule.notificationManager. get resolves the Context, calls the static method with
 * the stored module, and returns the result, throwing NullPointerException if the module gave
 * null. Each get repeats the module call, so any reuse of one manager depends on the module or on
 * the Context provider.
 */
package li.yapp.sdk.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class ApplicationModule_NotificationManagerFactory implements Provider<NotificationManager> {
    public ApplicationModule_NotificationManagerFactory(ApplicationModule applicationModule, Provider<Context> provider) {
        this.module = applicationModule;
        this.contextProvider = provider;
    }

    public static ApplicationModule_NotificationManagerFactory create(ApplicationModule applicationModule, Provider<Context> provider) {
        return new ApplicationModule_NotificationManagerFactory(applicationModule, provider);
    }

    /**
     * Static entry for callers that already hold a Context. The module's result passes
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static NotificationManager notificationManager(ApplicationModule applicationModule, Context context) {
        NotificationManager notificationManager = applicationModule.notificationManager(context);
        Preconditions.checkNotNullFromProvides(notificationManager);
        return notificationManager;
    }

    @Override
    public NotificationManager get() {
        // The Context provider is called on every get, so a scoped provider decides whether the
        // same Context is reused.
        return notificationManager(this.module, this.contextProvider.get());
    }

    public final ApplicationModule module;

    public final Provider<Context> contextProvider;
}
