/*
 * Gets a RuntimeChecker from the module for the given Context, throwing through
 * checkNotNullFromProvides if the module returns null.
 */
package li.yapp.sdk.di;

import android.content.Context;
import dagger.internal.Preconditions;

/** The runtime checker of RuntimeConfigModule. */
public final class RuntimeConfigModule_ProvideRuntimeCheckerFactory {
    public static RuntimeChecker provideRuntimeChecker(RuntimeConfigModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideRuntimeChecker(context));
    }
}
