package li.yapp.sdk.features.ebook.data.db

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration

class BookReaderLocalStateDao(val database: RoomDatabaseConfiguration)
