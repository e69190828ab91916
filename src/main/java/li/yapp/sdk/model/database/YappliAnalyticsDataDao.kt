/*
 * Holds the database configuration passed at construction and nothing else.
 */
package li.yapp.sdk.model.database

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration

class YappliAnalyticsDataDao(val database: RoomDatabaseConfiguration)
