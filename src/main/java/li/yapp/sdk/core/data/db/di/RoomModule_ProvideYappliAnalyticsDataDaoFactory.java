/*
 * Hands Dagger the analytics data DAO that RoomModule builds from the Room database configuration.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

/** The analytics data DAO of RoomModule. */
public final class RoomModule_ProvideYappliAnalyticsDataDaoFactory {
    public static YappliAnalyticsDataDao provideYappliAnalyticsDataDao(RoomModule module, RoomDatabaseConfiguration database) {
        // A null from the module throws here instead of reaching whatever is being injected.
        return Preconditions.checkNotNullFromProvides(module.provideYappliAnalyticsDataDao(database));
    }
}
