/*
 * Supplies a FusedLocationProviderClient from Google Play services by passing a Context from its
 * provider to ApplicationModule.provideFusedLocationProviderClient. get resolves the Context on
 * each call, invokes the static method with the stored module, and returns the client; a null from
 * the module becomes a NullPointerException. The factory stores no client, so sharing one depends
 * on the module or on scoping outside this class.
 */
package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.android.gms.location.FusedLocationProviderClient;


/**
 * Provider of the FusedLocationProviderClient that ApplicationModule builds from a Context.
 */
public final class ApplicationModule_ProvideFusedLocationProviderClientFactory implements Provider<FusedLocationProviderClient> {
    public ApplicationModule_ProvideFusedLocationProviderClientFactory(ApplicationModule applicationModule, Provider<Context> provider) {
        this.module = applicationModule;
        this.contextProvider = provider;
    }

    public static ApplicationModule_ProvideFusedLocationProviderClientFactory create(ApplicationModule applicationModule, Provider<Context> provider) {
        return new ApplicationModule_ProvideFusedLocationProviderClientFactory(applicationModule, provider);
    }

    /**
     * Static entry for callers that already hold a Context. The module's result passes
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static FusedLocationProviderClient provideFusedLocationProviderClient(ApplicationModule applicationModule, Context context) {
        FusedLocationProviderClient provideFusedLocationProviderClient = applicationModule.provideFusedLocationProviderClient(context);
        Preconditions.checkNotNullFromProvides(provideFusedLocationProviderClient);
        return provideFusedLocationProviderClient;
    }

    @Override
    public FusedLocationProviderClient get() {
        // The Context provider is consulted before the module is touched; an exception from it
        // propagates and the module is not called.
        return provideFusedLocationProviderClient(this.module, this.contextProvider.get());
    }

    public final ApplicationModule module;

    public final Provider<Context> contextProvider;
}
