package li.yapp.sdk.model.database

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration

class BarcodeReaderHistoryDao(val database: RoomDatabaseConfiguration)
