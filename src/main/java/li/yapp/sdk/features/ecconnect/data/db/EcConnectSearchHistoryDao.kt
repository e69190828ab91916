package li.yapp.sdk.features.ecconnect.data.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration

/** The product search history: each searched word once, with when it was last searched. */
class EcConnectSearchHistoryDao(val database: RoomDatabaseConfiguration) {
    private val helper = object : SQLiteOpenHelper(database.context, DATABASE_NAME, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE $TABLE (word TEXT PRIMARY KEY NOT NULL, searched_at INTEGER NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            db.execSQL("DROP TABLE IF EXISTS $TABLE")
            onCreate(db)
        }
    }

    /** Saves [word], or moves it to [searchedAt] if it is saved already. */
    fun insert(word: String, searchedAt: Long) {
        val values = ContentValues().apply {
            put("word", word)
            put("searched_at", searchedAt)
        }
        helper.writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    companion object {
        const val DATABASE_NAME = "ec_connect_search_history.db"
        const val TABLE = "ec_connect_search_history"
    }
}
