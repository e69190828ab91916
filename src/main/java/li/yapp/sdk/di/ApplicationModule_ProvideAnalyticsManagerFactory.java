/*
 * Supplies an AnalyticsManager from ApplicationModule.provideAnalyticsManager, which takes no
 * arguments, so the factory holds only the module. get delegates to the static method, which
 * rejects a null result with NullPointerException. No instance is cached, so every get asks the
 * module again.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.analytics.AnalyticsManager;

public final class ApplicationModule_ProvideAnalyticsManagerFactory implements Provider<AnalyticsManager> {
    public ApplicationModule_ProvideAnalyticsManagerFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    /**
     * create only wraps the module; the module is not called until get.
     */
    public static ApplicationModule_ProvideAnalyticsManagerFactory create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideAnalyticsManagerFactory(applicationModule);
    }

    /**
     * Static entry usable without a factory instance. The result passes Preconditions.checkNotNullFromProvides.
     */
    public static AnalyticsManager provideAnalyticsManager(ApplicationModule applicationModule) {
        AnalyticsManager provideAnalyticsManager = applicationModule.provideAnalyticsManager();
        Preconditions.checkNotNullFromProvides(provideAnalyticsManager);
        return provideAnalyticsManager;
    }

    @Override
    public AnalyticsManager get() {
        return provideAnalyticsManager(this.module);
    }

    public final ApplicationModule module;
}
