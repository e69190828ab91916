/*
 * Supplies a Google Play services location SettingsClient by passing a Context from its provider
 * to ApplicationModule.provideSettingsClient. get resolves the Context, calls the static method
 * with the stored module, and returns the client; a null result throws NullPointerException.
 * Nothing is cached, so every get repeats both steps.
 */
package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.android.gms.location.SettingsClient;


public final class ApplicationModule_ProvideSettingsClientFactory implements Provider<SettingsClient> {
    public ApplicationModule_ProvideSettingsClientFactory(ApplicationModule applicationModule, Provider<Context> provider) {
        this.module = applicationModule;
        this.contextProvider = provider;
    }

    /**
     * create mirrors the constructor and calls neither the module nor the Context provider.
     */
    public static ApplicationModule_ProvideSettingsClientFactory create(ApplicationModule applicationModule, Provider<Context> provider) {
        return new ApplicationModule_ProvideSettingsClientFactory(applicationModule, provider);
    }

    /**
     * Static entry for callers that already hold a Context. The module's result passes
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static SettingsClient provideSettingsClient(ApplicationModule applicationModule, Context context) {
        SettingsClient provideSettingsClient = applicationModule.provideSettingsClient(context);
        Preconditions.checkNotNullFromProvides(provideSettingsClient);
        return provideSettingsClient;
    }

    @Override
    public SettingsClient get() {
        return provideSettingsClient(this.module, this.contextProvider.get());
    }

    public final ApplicationModule module;

    public final Provider<Context> contextProvider;
}
