package li.yapp.sdk.di;

import android.content.Context;

import checks.NullChecks;

import injection.Provider;

import location.LocationClient;

import provider.InstanceProvider;

/**
 * Provider of the LocationClient that ApplicationModule builds from a Context.
 */
public final class ApplicationModule_ProvideFusedLocationProviderClientFactory implements Provider<LocationClient> {
    public ApplicationModule_ProvideFusedLocationProviderClientFactory(ApplicationModule applicationModule, InstanceProvider<Context> provider) {
        this.module = applicationModule;
        this.contextProvider = provider;
    }

    public static ApplicationModule_ProvideFusedLocationProviderClientFactory create(ApplicationModule applicationModule, InstanceProvider<Context> provider) {
        return new ApplicationModule_ProvideFusedLocationProviderClientFactory(applicationModule, provider);
    }

    /**
     * Static entry for callers that already hold a Context. The module's result passes
     * NullChecks.checkNotNull before it is returned.
     */
    public static LocationClient provideFusedLocationProviderClient(ApplicationModule applicationModule, Context context) {
        LocationClient provideFusedLocationProviderClient = applicationModule.provideFusedLocationProviderClient(context);
        NullChecks.checkNotNull(provideFusedLocationProviderClient);
        return provideFusedLocationProviderClient;
    }

    @Override
    public LocationClient get() {
        // Each call fetches a Context and re-invokes the module. Nothing is cached here, so reuse
        // depends on the module.
        return provideFusedLocationProviderClient(this.module, this.contextProvider.get());
    }

    public final ApplicationModule module;

    public final InstanceProvider<Context> contextProvider;
}
