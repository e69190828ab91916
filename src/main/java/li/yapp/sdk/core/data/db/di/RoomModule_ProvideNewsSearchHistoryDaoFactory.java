/*
 * Hands Dagger the news search history DAO that RoomModule builds from the Room database
 * configuration.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;

/** The NewsSearchHistoryDao of RoomModule. */
public final class RoomModule_ProvideNewsSearchHistoryDaoFactory {
    public static NewsSearchHistoryDao provideNewsSearchHistoryDao(RoomModule module, RoomDatabaseConfiguration database) {
        // A null from the module throws here instead of reaching whatever is being injected.
        return Preconditions.checkNotNullFromProvides(module.provideNewsSearchHistoryDao(database));
    }
}
