package li.yapp.sdk.features.news.data.db

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration

/** The news search words, newest first, in a table of their own in the app's files. */
class NewsSearchHistoryDao(val database: RoomDatabaseConfiguration) {
    private val helper = object : SQLiteOpenHelper(database.context, "news_search_history.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE news_search_history (word TEXT PRIMARY KEY NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            db.execSQL("DROP TABLE IF EXISTS news_search_history")
            onCreate(db)
        }
    }

    /** A word searched again is replaced, so it takes a new rowid and comes first. */
    fun getAll(): List<String> =
        helper.readableDatabase.rawQuery("SELECT word FROM news_search_history ORDER BY rowid DESC", null).use { cursor ->
            List(cursor.count) { cursor.moveToNext(); cursor.getString(0) }
        }

    fun insert(word: String) {
        helper.writableDatabase.execSQL("INSERT OR REPLACE INTO news_search_history (word) VALUES (?)", arrayOf(word))
    }

    fun delete(word: String) {
        helper.writableDatabase.delete("news_search_history", "word = ?", arrayOf(word))
    }
}
