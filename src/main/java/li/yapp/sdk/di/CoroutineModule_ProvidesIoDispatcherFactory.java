/*
 * Calls CoroutineModule.providesIoDispatcher and passes the result through
 * checkNotNullFromProvides, which throws if the module returned null.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/** The IO dispatcher of CoroutineModule. */
public final class CoroutineModule_ProvidesIoDispatcherFactory {
    public static CoroutineDispatcher providesIoDispatcher(CoroutineModule coroutineModule) {
        return Preconditions.checkNotNullFromProvides(coroutineModule.providesIoDispatcher());
    }
}
