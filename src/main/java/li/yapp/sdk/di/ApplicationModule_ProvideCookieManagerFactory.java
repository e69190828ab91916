/*
 * Supplies the WebView CookieManager from ApplicationModule.provideCookieManager, which needs no
 * dependencies, so only the module is stored. get delegates to the static method, and a null
 * result from the module throws NullPointerException. Since nothing is cached, each get asks the
 * module again.
 */
package li.yapp.sdk.di;

import android.webkit.CookieManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCookieManagerFactory implements Provider<CookieManager> {
    public ApplicationModule_ProvideCookieManagerFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static ApplicationModule_ProvideCookieManagerFactory create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideCookieManagerFactory(applicationModule);
    }

    /**
     * Static entry usable without a factory instance. The module's result passes
     * Preconditions.checkNotNullFromProvides.
     */
    public static CookieManager provideCookieManager(ApplicationModule applicationModule) {
        CookieManager provideCookieManager = applicationModule.provideCookieManager();
        Preconditions.checkNotNullFromProvides(provideCookieManager);
        return provideCookieManager;
    }

    @Override
    public CookieManager get() {
        // Whether callers share one CookieManager depends only on what the module returns.
        return provideCookieManager(this.module);
    }

    public final ApplicationModule module;
}
