/*
 * A static entry point that asks a RoomModule for its BarcodeReaderHistoryDao and rejects a null
 * result.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;

/** The BarcodeReaderHistoryDao of RoomModule. */
public final class RoomModule_ProvideBarcodeReaderHistoryDaoFactory {
    public static BarcodeReaderHistoryDao provideBarcodeReaderHistoryDao(RoomModule module, RoomDatabaseConfiguration database) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, and
        // otherwise passes the DAO through.
        return Preconditions.checkNotNullFromProvides(module.provideBarcodeReaderHistoryDao(database));
    }
}
