/*
 * Holds the database configuration given at construction and nothing else.
 */
package li.yapp.sdk.features.freelayout.data.db

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration

class SearchBarHistoryDao(val database: RoomDatabaseConfiguration)
