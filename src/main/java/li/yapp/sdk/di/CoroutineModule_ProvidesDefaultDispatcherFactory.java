package li.yapp.sdk.di;

import checks.NullChecks;

import injection.Provider;

import store.KeyValueStore;

/**
 * Provider of the KeyValueStore returned by CoroutineModule.providesDefaultDispatcher. It takes no
 * dependencies.
 */
public final class CoroutineModule_ProvidesDefaultDispatcherFactory implements Provider<KeyValueStore> {
    public CoroutineModule_ProvidesDefaultDispatcherFactory(CoroutineModule coroutineModule) {
        this.module = coroutineModule;
    }

    public static CoroutineModule_ProvidesDefaultDispatcherFactory create(CoroutineModule coroutineModule) {
        return new CoroutineModule_ProvidesDefaultDispatcherFactory(coroutineModule);
    }

    /**
     * Static entry usable without a factory instance. The result passes NullChecks.checkNotNull.
     */
    public static KeyValueStore providesDefaultDispatcher(CoroutineModule coroutineModule) {
        KeyValueStore providesDefaultDispatcher = coroutineModule.providesDefaultDispatcher();
        NullChecks.checkNotNull(providesDefaultDispatcher);
        return providesDefaultDispatcher;
    }

    @Override
    public KeyValueStore get() {
        // Each call re-invokes the module. Nothing is cached here.
        return providesDefaultDispatcher(this.module);
    }

    public final CoroutineModule module;
}
