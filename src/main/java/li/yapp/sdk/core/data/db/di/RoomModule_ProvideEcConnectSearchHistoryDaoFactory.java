/*
 * A static entry point that asks a RoomModule for its EcConnectSearchHistoryDao and rejects a null
 * result.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao;

/** The EcConnectSearchHistoryDao of RoomModule. */
public final class RoomModule_ProvideEcConnectSearchHistoryDaoFactory {
    public static EcConnectSearchHistoryDao provideEcConnectSearchHistoryDao(RoomModule module, RoomDatabaseConfiguration database) {
        // checkNotNullFromProvides throws a NullPointerException on a null DAO, and otherwise
        // returns the module's instance as it is.
        return Preconditions.checkNotNullFromProvides(module.provideEcConnectSearchHistoryDao(database));
    }
}
