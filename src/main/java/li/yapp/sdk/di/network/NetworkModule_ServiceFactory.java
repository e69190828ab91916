/*
 * Builds the service from the Application, passed as its Context, and throws through
 * checkNotNullFromProvides if the module returns null.
 */
package li.yapp.sdk.di.network;

import android.app.Application;
import dagger.internal.Preconditions;
import li.yapp.sdk.model.api.YLService;

/** The API service of NetworkModule. */
public final class NetworkModule_ServiceFactory {
    public static YLService service(NetworkModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.service(application));
    }
}
