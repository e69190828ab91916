/*
 * Forwards the module and its three dependencies to provideOkHttpClient. It passes the result
 * through checkNotNullFromProvides, which throws rather than handing on a null client.
 */
package li.yapp.sdk.di;

import android.content.Context;
import dagger.internal.Preconditions;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.model.YLAdIDManager;
import okhttp3.OkHttpClient;

/** The HTTP client of OkHttpClientModule. */
public final class OkHttpClientModule_ProvideOkHttpClientFactory {
    public static OkHttpClient provideOkHttpClient(OkHttpClientModule module, Context context, YLAdIDManager adIdManager, ActivationManager activationManager) {
        return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(context, adIdManager, activationManager));
    }
}
