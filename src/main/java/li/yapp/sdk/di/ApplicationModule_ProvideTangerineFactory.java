/*
 * Supplies a YLTangerine from ApplicationModule.provideTangerine, which takes no arguments, so the
 * factory keeps only the module. get delegates to the static method, and a null from the module
 * raises NullPointerException. Each get calls the module again instead of reusing a result.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.support.YLTangerine;

public final class ApplicationModule_ProvideTangerineFactory implements Provider<YLTangerine> {
    public ApplicationModule_ProvideTangerineFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static ApplicationModule_ProvideTangerineFactory create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideTangerineFactory(applicationModule);
    }

    /**
     * Static entry usable without a factory instance. The module's result passes
     * Preconditions.checkNotNullFromProvides.
     */
    public static YLTangerine provideTangerine(ApplicationModule applicationModule) {
        YLTangerine provideTangerine = applicationModule.provideTangerine();
        Preconditions.checkNotNullFromProvides(provideTangerine);
        return provideTangerine;
    }

    @Override
    public YLTangerine get() {
        // No instance is held between calls.
        return provideTangerine(this.module);
    }

    public final ApplicationModule module;
}
