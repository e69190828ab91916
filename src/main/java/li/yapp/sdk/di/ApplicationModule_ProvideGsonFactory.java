/*
 * Supplies a Gson instance from ApplicationModule.provideGson, which takes no arguments. get calls
 * the static method each time; a null from the module throws NullPointerException, and no Gson is
 * cached here.
 */
package li.yapp.sdk.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGsonFactory implements Provider<Gson> {
    public ApplicationModule_ProvideGsonFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    /**
     * create stores the module only; nothing is built until get.
     */
    public static ApplicationModule_ProvideGsonFactory create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideGsonFactory(applicationModule);
    }

    /**
     * Static entry usable without a factory instance. The result passes Preconditions.checkNotNullFromProvides.
     */
    public static Gson provideGson(ApplicationModule applicationModule) {
        Gson provideGson = applicationModule.provideGson();
        Preconditions.checkNotNullFromProvides(provideGson);
        return provideGson;
    }

    @Override
    public Gson get() {
        return provideGson(this.module);
    }

    public final ApplicationModule module;
}
