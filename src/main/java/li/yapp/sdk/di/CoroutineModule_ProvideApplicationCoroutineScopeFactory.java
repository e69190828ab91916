package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Provider of the CoroutineScope returned by CoroutineModule.provideApplicationCoroutineScope. It
 * takes no dependencies.
 */
public final class CoroutineModule_ProvideApplicationCoroutineScopeFactory implements Provider<CoroutineScope> {
    public CoroutineModule_ProvideApplicationCoroutineScopeFactory(CoroutineModule coroutineModule) {
        this.module = coroutineModule;
    }

    public static CoroutineModule_ProvideApplicationCoroutineScopeFactory create(CoroutineModule coroutineModule) {
        return new CoroutineModule_ProvideApplicationCoroutineScopeFactory(coroutineModule);
    }

    /**
     * Static entry usable without a factory instance. The module's result passes
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static CoroutineScope provideApplicationCoroutineScope(CoroutineModule coroutineModule) {
        CoroutineScope provideApplicationCoroutineScope = coroutineModule.provideApplicationCoroutineScope();
        Preconditions.checkNotNullFromProvides(provideApplicationCoroutineScope);
        return provideApplicationCoroutineScope;
    }

    @Override
    public CoroutineScope get() {
        // Each call re-invokes the module. Nothing is cached here.
        return provideApplicationCoroutineScope(this.module);
    }

    public final CoroutineModule module;
}
