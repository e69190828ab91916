/*
 * get hands the stored module to the static providesDefaultDispatcher, which calls the module and
 * lets a null result end in NullPointerException rather than reaching the caller. No dispatcher is
 * held here, so each get goes back to the module.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provider of the CoroutineDispatcher returned by CoroutineModule.providesDefaultDispatcher. It takes no
 * dependencies.
 */
public final class CoroutineModule_ProvidesDefaultDispatcherFactory implements Provider<CoroutineDispatcher> {
    public CoroutineModule_ProvidesDefaultDispatcherFactory(CoroutineModule coroutineModule) {
        this.module = coroutineModule;
    }

    /**
     * create only stores the module; the dispatcher is obtained lazily on each get.
     */
    public static CoroutineModule_ProvidesDefaultDispatcherFactory create(CoroutineModule coroutineModule) {
        return new CoroutineModule_ProvidesDefaultDispatcherFactory(coroutineModule);
    }

    /**
     * Static entry usable without a factory instance. The result passes Preconditions.checkNotNullFromProvides.
     */
    public static CoroutineDispatcher providesDefaultDispatcher(CoroutineModule coroutineModule) {
        CoroutineDispatcher providesDefaultDispatcher = coroutineModule.providesDefaultDispatcher();
        Preconditions.checkNotNullFromProvides(providesDefaultDispatcher);
        return providesDefaultDispatcher;
    }

    @Override
    public CoroutineDispatcher get() {
        // Whether every caller sees the same dispatcher depends solely on what the module returns.
        return providesDefaultDispatcher(this.module);
    }

    public final CoroutineModule module;
}
