/*
 * Keeps per-book reader state in its own SQLite database, one row per URL, with the position and
 * the saved file path in separate columns. Reads return null when the row, or that column's value,
 * is missing. Writes first make sure the row exists, then update only the given column, so saving
 * one value keeps the other.
 */
package li.yapp.sdk.features.ebook.data.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration

/**
 * What the book reader keeps on the device for each book, by its address: the page last read, and
 * the folder the book was saved to.
 */
class BookReaderLocalStateDao(val database: RoomDatabaseConfiguration) {
    private companion object {
        const val TABLE = "book_reader_local_state"
    }

    /**
     * Opened with the configuration's context; the database file is created on the first
     * readableDatabase or writableDatabase call.
     */
    private val helper = object : SQLiteOpenHelper(database.context, "book_reader_local_state.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE $TABLE (url TEXT PRIMARY KEY NOT NULL, position INTEGER NOT NULL DEFAULT 0, file_path TEXT)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // Any version change drops the table, so every stored position and path is lost on
            // upgrade.
            db.execSQL("DROP TABLE IF EXISTS $TABLE")
            onCreate(db)
        }
    }

    /**
     * A missing row or a NULL position gives null; otherwise the column is read as text and parsed
     * back to Int.
     */
    fun getPosition(url: String): Int? = read(url, "position")?.toInt()

    fun savePosition(url: String, position: Int) = write(url, ContentValues().apply { put("position", position) })

    fun getFilePath(url: String): String? = read(url, "file_path")

    fun saveFilePath(url: String, path: String) = write(url, ContentValues().apply { put("file_path", path) })

    private fun read(url: String, column: String): String? =
        helper.readableDatabase.query(TABLE, arrayOf(column), "url = ?", arrayOf(url), null, null, null).use {
            // Only the first row is read; url is the primary key, so at most one matches.
            if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null
        }

    private fun write(url: String, values: ContentValues) {
        val db = helper.writableDatabase
        // CONFLICT_IGNORE leaves an existing row untouched. For example, savePosition(u, 5) on a
        // new URL inserts (u, 0, NULL), then the update sets position to 5.
        db.insertWithOnConflict(TABLE, null, ContentValues().apply { put("url", url) }, SQLiteDatabase.CONFLICT_IGNORE)
        db.update(TABLE, values, "url = ?", arrayOf(url))
    }
}
