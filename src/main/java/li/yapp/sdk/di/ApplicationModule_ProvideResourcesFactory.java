/*
 * Supplies Android Resources by passing a Context from its provider to
 * ApplicationModule.provideResources. get resolves the Context, calls the static method with the
 * stored module, and returns the Resources; a null result throws NullPointerException. Each get
 * repeats both calls, since nothing is cached.
 */
package li.yapp.sdk.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class ApplicationModule_ProvideResourcesFactory implements Provider<Resources> {
    public ApplicationModule_ProvideResourcesFactory(ApplicationModule applicationModule, Provider<Context> provider) {
        this.module = applicationModule;
        this.contextProvider = provider;
    }

    public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule applicationModule, Provider<Context> provider) {
        return new ApplicationModule_ProvideResourcesFactory(applicationModule, provider);
    }

    /**
     * Static entry for callers that already hold a Context. The module's result passes
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static Resources provideResources(ApplicationModule applicationModule, Context context) {
        Resources provideResources = applicationModule.provideResources(context);
        Preconditions.checkNotNullFromProvides(provideResources);
        return provideResources;
    }

    @Override
    public Resources get() {
        // An exception from the Context provider propagates, and the module is not called for that
        // get.
        return provideResources(this.module, this.contextProvider.get());
    }

    public final ApplicationModule module;

    public final Provider<Context> contextProvider;
}
