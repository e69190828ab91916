package li.yapp.sdk.di;

import android.content.Context;
import android.content.res.Resources;

import checks.NullChecks;

import injection.Provider;

import provider.InstanceProvider;

/**
 * Provider of the Resources that ApplicationModule takes from a Context.
 */
public final class ApplicationModule_ProvideResourcesFactory implements Provider<Resources> {
    public ApplicationModule_ProvideResourcesFactory(ApplicationModule applicationModule, InstanceProvider<Context> provider) {
        this.module = applicationModule;
        this.contextProvider = provider;
    }

    public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule applicationModule, InstanceProvider<Context> provider) {
        return new ApplicationModule_ProvideResourcesFactory(applicationModule, provider);
    }

    /**
     * Static entry for callers that already hold a Context. The module's result passes
     * NullChecks.checkNotNull before it is returned.
     */
    public static Resources provideResources(ApplicationModule applicationModule, Context context) {
        Resources provideResources = applicationModule.provideResources(context);
        NullChecks.checkNotNull(provideResources);
        return provideResources;
    }

    @Override
    public Resources get() {
        // Each call fetches a Context and calls the module anew. Nothing is cached here.
        return provideResources(this.module, this.contextProvider.get());
    }

    public final ApplicationModule module;

    public final InstanceProvider<Context> contextProvider;
}
