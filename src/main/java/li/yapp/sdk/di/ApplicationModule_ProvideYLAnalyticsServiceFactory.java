/*
 * Supplies a YLAnalyticsService by passing the Application from its provider to
 * ApplicationModule.provideYLAnalyticsService. get resolves the Application, calls the static
 * method with the stored module, and returns the service; a null from the module throws
 * NullPointerException. The factory caches nothing, so each get asks both the provider and the
 * module again.
 */
package li.yapp.sdk.di;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;


import li.yapp.sdk.model.api.YLAnalyticsService;

public final class ApplicationModule_ProvideYLAnalyticsServiceFactory implements Provider<YLAnalyticsService> {
    public ApplicationModule_ProvideYLAnalyticsServiceFactory(ApplicationModule applicationModule, Provider<Application> provider) {
        this.module = applicationModule;
        this.applicationProvider = provider;
    }

    public static ApplicationModule_ProvideYLAnalyticsServiceFactory create(ApplicationModule applicationModule, Provider<Application> provider) {
        return new ApplicationModule_ProvideYLAnalyticsServiceFactory(applicationModule, provider);
    }

    /**
     * Static entry for callers that already hold the Application. The module's result passes
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static YLAnalyticsService provideYLAnalyticsService(ApplicationModule applicationModule, Application application) {
        YLAnalyticsService provideYLAnalyticsService = applicationModule.provideYLAnalyticsService(application);
        Preconditions.checkNotNullFromProvides(provideYLAnalyticsService);
        return provideYLAnalyticsService;
    }

    @Override
    public YLAnalyticsService get() {
        // The Application provider is called first; if it throws, the module is not reached.
        return provideYLAnalyticsService(this.module, this.applicationProvider.get());
    }

    public final ApplicationModule module;

    public final Provider<Application> applicationProvider;
}
