/*
 * Turns one RoomDatabaseConfiguration into each of six DAO types; the generated Dagger factories
 * call these methods and null-check what they return.
 */
package li.yapp.sdk.core.data.db.di

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

/** The DAOs of the app database. */
class RoomModule {
    /**
     * Each call builds a new DAO around the given configuration; nothing is cached here, so any
     * sharing depends on how the caller scopes it.
     */
    fun provideBarcodeReaderHistoryDao(database: RoomDatabaseConfiguration) = BarcodeReaderHistoryDao(database)

    fun provideBookReaderLocalStateDao(database: RoomDatabaseConfiguration) = BookReaderLocalStateDao(database)

    fun provideEcConnectSearchHistoryDao(database: RoomDatabaseConfiguration) = EcConnectSearchHistoryDao(database)

    fun provideNewsSearchHistoryDao(database: RoomDatabaseConfiguration) = NewsSearchHistoryDao(database)

    fun provideSearchBarHistoryDao(database: RoomDatabaseConfiguration) = SearchBarHistoryDao(database)

    /**
     * Follows the same pattern as the five methods above.
     */
    fun provideYappliAnalyticsDataDao(database: RoomDatabaseConfiguration) = YappliAnalyticsDataDao(database)
}
