/*
 * Static helper that gets the health-care data source from a HealthCareModule and fails at once if
 * it is null.
 */
package li.yapp.sdk.features.healthcare.di;

import android.content.Context;
import dagger.internal.Preconditions;
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource;

/** The health-care data source of HealthCareModule. */
public final class HealthCareModule_ProvideHealthCareDataSourceFactory {
    public static HealthCareDataSource provideHealthCareDataSource(HealthCareModule module, Context context) {
        // checkNotNullFromProvides throws a NullPointerException on null.
        return Preconditions.checkNotNullFromProvides(module.provideHealthCareDataSource(context));
    }
}
