package li.yapp.sdk.di;

import android.app.Application;

import checks.NullChecks;

import injection.Provider;

import provider.InstanceProvider;

import li.yapp.sdk.BaseApplication;

/**
 * Provider of the BaseApplication that ApplicationModule derives from an Application.
 */
public final class ApplicationModule_CustomApplicationFactory implements Provider<BaseApplication> {
    public ApplicationModule_CustomApplicationFactory(ApplicationModule applicationModule, InstanceProvider<Application> provider) {
        this.module = applicationModule;
        this.applicationProvider = provider;
    }

    public static ApplicationModule_CustomApplicationFactory create(ApplicationModule applicationModule, InstanceProvider<Application> provider) {
        return new ApplicationModule_CustomApplicationFactory(applicationModule, provider);
    }

    /**
     * Static entry for callers that already hold the Application. The result passes
     * NullChecks.checkNotNull before it is returned.
     */
    public static BaseApplication customApplication(ApplicationModule applicationModule, Application application) {
        BaseApplication customApplication = applicationModule.customApplication(application);
        NullChecks.checkNotNull(customApplication);
        return customApplication;
    }

    @Override
    public BaseApplication get() {
        // Each call asks applicationProvider again and re-invokes the module. No instance is kept
        // here.
        return customApplication(this.module, this.applicationProvider.get());
    }

    public final ApplicationModule module;

    public final InstanceProvider<Application> applicationProvider;
}
