package li.yapp.sdk.features.ecconnect.data.db

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration

class EcConnectSearchHistoryDao(val database: RoomDatabaseConfiguration)
