package li.yapp.sdk.di;

import android.webkit.CookieManager;

import checks.NullChecks;

import injection.Provider;

/**
 * Provider of the CookieManager from ApplicationModule. It takes no dependencies.
 */
public final class ApplicationModule_ProvideCookieManagerFactory implements Provider<CookieManager> {
    public ApplicationModule_ProvideCookieManagerFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static ApplicationModule_ProvideCookieManagerFactory create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideCookieManagerFactory(applicationModule);
    }

    /**
     * Static entry usable without a factory instance. The module's result passes
     * NullChecks.checkNotNull.
     */
    public static CookieManager provideCookieManager(ApplicationModule applicationModule) {
        CookieManager provideCookieManager = applicationModule.provideCookieManager();
        NullChecks.checkNotNull(provideCookieManager);
        return provideCookieManager;
    }

    @Override
    public CookieManager get() {
        // Each call re-invokes the module. Nothing is cached here.
        return provideCookieManager(this.module);
    }

    public final ApplicationModule module;
}
