/*
 * Supplies a DateTime from ApplicationModule.provideDateTime, which takes no arguments. get
 * delegates to the static method, and a null from the module throws NullPointerException. Each get
 * calls the module again rather than reusing an earlier DateTime.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.entity.DateTime;

public final class ApplicationModule_ProvideDateTimeFactory implements Provider<DateTime> {
    public ApplicationModule_ProvideDateTimeFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static ApplicationModule_ProvideDateTimeFactory create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideDateTimeFactory(applicationModule);
    }

    /**
     * Static entry usable without a factory instance. The result passes Preconditions.checkNotNullFromProvides.
     */
    public static DateTime provideDateTime(ApplicationModule applicationModule) {
        DateTime provideDateTime = applicationModule.provideDateTime();
        Preconditions.checkNotNullFromProvides(provideDateTime);
        return provideDateTime;
    }

    @Override
    public DateTime get() {
        // No DateTime is held here, so repeated gets return different objects if the module
        // creates new ones.
        return provideDateTime(this.module);
    }

    public final ApplicationModule module;
}
