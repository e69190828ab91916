/*
 * Supplies a BaseApplication by handing the Application from its provider to
 * ApplicationModule.customApplication. get fetches the Application and passes it with the stored
 * module to the static method. A null result stops with a NullPointerException instead of reaching
 * the caller. Nothing is cached, so each get call goes back to the module.
 */
package li.yapp.sdk.di;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;


import li.yapp.sdk.BaseApplication;

public final class ApplicationModule_CustomApplicationFactory implements Provider<BaseApplication> {
    public ApplicationModule_CustomApplicationFactory(ApplicationModule applicationModule, Provider<Application> provider) {
        this.module = applicationModule;
        this.applicationProvider = provider;
    }

    public static ApplicationModule_CustomApplicationFactory create(ApplicationModule applicationModule, Provider<Application> provider) {
        return new ApplicationModule_CustomApplicationFactory(applicationModule, provider);
    }

    /**
     * Static entry for callers that already hold the Application. The result passes
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static BaseApplication customApplication(ApplicationModule applicationModule, Application application) {
        BaseApplication customApplication = applicationModule.customApplication(application);
        Preconditions.checkNotNullFromProvides(customApplication);
        return customApplication;
    }

    @Override
    public BaseApplication get() {
        // The application provider is asked first, on every call, and the module only after it
        // returns.
        return customApplication(this.module, this.applicationProvider.get());
    }

    public final ApplicationModule module;

    public final Provider<Application> applicationProvider;
}
