package li.yapp.sdk.di;

import checks.NullChecks;

import injection.Provider;

import store.PreferenceStore;

/**
 * Provider of the PreferenceStore returned by CoroutineModule.provideApplicationCoroutineScope. It
 * takes no dependencies.
 */
public final class CoroutineModule_ProvideApplicationCoroutineScopeFactory implements Provider<PreferenceStore> {
    public CoroutineModule_ProvideApplicationCoroutineScopeFactory(CoroutineModule coroutineModule) {
        this.module = coroutineModule;
    }

    public static CoroutineModule_ProvideApplicationCoroutineScopeFactory create(CoroutineModule coroutineModule) {
        return new CoroutineModule_ProvideApplicationCoroutineScopeFactory(coroutineModule);
    }

    /**
     * Static entry usable without a factory instance. The module's result passes
     * NullChecks.checkNotNull before it is returned.
     */
    public static PreferenceStore provideApplicationCoroutineScope(CoroutineModule coroutineModule) {
        PreferenceStore provideApplicationCoroutineScope = coroutineModule.provideApplicationCoroutineScope();
        NullChecks.checkNotNull(provideApplicationCoroutineScope);
        return provideApplicationCoroutineScope;
    }

    @Override
    public PreferenceStore get() {
        // Each call re-invokes the module. Nothing is cached here.
        return provideApplicationCoroutineScope(this.module);
    }

    public final CoroutineModule module;
}
