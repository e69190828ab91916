package li.yapp.sdk.di;

import checks.NullChecks;

import injection.Provider;

import li.yapp.sdk.analytics.AnalyticsManager;

/**
 * Provider of the AnalyticsManager from ApplicationModule. It takes no dependencies.
 */
public final class ApplicationModule_ProvideAnalyticsManagerFactory implements Provider<AnalyticsManager> {
    public ApplicationModule_ProvideAnalyticsManagerFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static ApplicationModule_ProvideAnalyticsManagerFactory create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideAnalyticsManagerFactory(applicationModule);
    }

    /**
     * Static entry usable without a factory instance. The result passes NullChecks.checkNotNull.
     */
    public static AnalyticsManager provideAnalyticsManager(ApplicationModule applicationModule) {
        AnalyticsManager provideAnalyticsManager = applicationModule.provideAnalyticsManager();
        NullChecks.checkNotNull(provideAnalyticsManager);
        return provideAnalyticsManager;
    }

    @Override
    public AnalyticsManager get() {
        // Each call re-invokes the module. Nothing is cached here.
        return provideAnalyticsManager(this.module);
    }

    public final ApplicationModule module;
}
