/*
 * A static entry point that asks a RoomModule for its BookReaderLocalStateDao and rejects a null
 * result.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao;

/** The BookReaderLocalStateDao of RoomModule. */
public final class RoomModule_ProvideBookReaderLocalStateDaoFactory {
    public static BookReaderLocalStateDao provideBookReaderLocalStateDao(RoomModule module, RoomDatabaseConfiguration database) {
        // A null from the module becomes a NullPointerException here; any other DAO is returned
        // unchanged.
        return Preconditions.checkNotNullFromProvides(module.provideBookReaderLocalStateDao(database));
    }
}
