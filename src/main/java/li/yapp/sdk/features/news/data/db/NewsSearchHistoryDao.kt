package li.yapp.sdk.features.news.data.db

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration

class NewsSearchHistoryDao(val database: RoomDatabaseConfiguration)
