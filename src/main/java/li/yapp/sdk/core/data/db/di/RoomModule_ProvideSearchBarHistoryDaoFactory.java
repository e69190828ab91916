/*
 * Hands Dagger the search bar history DAO that RoomModule builds from the Room database
 * configuration.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao;

/** The SearchBarHistoryDao of RoomModule. */
public final class RoomModule_ProvideSearchBarHistoryDaoFactory {
    public static SearchBarHistoryDao provideSearchBarHistoryDao(RoomModule module, RoomDatabaseConfiguration database) {
        // A null from the module throws here instead of reaching whatever is being injected.
        return Preconditions.checkNotNullFromProvides(module.provideSearchBarHistoryDao(database));
    }
}
