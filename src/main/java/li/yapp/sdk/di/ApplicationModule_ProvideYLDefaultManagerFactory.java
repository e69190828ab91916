/*
 * Supplies a YLDefaultManager by passing a Context from its provider to
 * ApplicationModule.provideYLDefaultManager. get resolves the Context, calls the static method
 * with the stored module, and returns the manager; a null result throws NullPointerException. No
 * instance is kept here, so whether callers share one manager is decided by the module or by
 * scoping outside this class.
 */
package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;


import li.yapp.sdk.config.YLDefaultManager;

public final class ApplicationModule_ProvideYLDefaultManagerFactory implements Provider<YLDefaultManager> {
    public ApplicationModule_ProvideYLDefaultManagerFactory(ApplicationModule applicationModule, Provider<Context> provider) {
        this.module = applicationModule;
        this.contextProvider = provider;
    }

    /**
     * create only stores its arguments; no provider or module call happens until get.
     */
    public static ApplicationModule_ProvideYLDefaultManagerFactory create(ApplicationModule applicationModule, Provider<Context> provider) {
        return new ApplicationModule_ProvideYLDefaultManagerFactory(applicationModule, provider);
    }

    /**
     * Static entry for callers that already hold a Context. The module's result passes
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static YLDefaultManager provideYLDefaultManager(ApplicationModule applicationModule, Context context) {
        YLDefaultManager provideYLDefaultManager = applicationModule.provideYLDefaultManager(context);
        Preconditions.checkNotNullFromProvides(provideYLDefaultManager);
        return provideYLDefaultManager;
    }

    @Override
    public YLDefaultManager get() {
        return provideYLDefaultManager(this.module, this.contextProvider.get());
    }

    public final ApplicationModule module;

    public final Provider<Context> contextProvider;
}
