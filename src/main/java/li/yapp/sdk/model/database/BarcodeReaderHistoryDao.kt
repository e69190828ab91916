/*
 * Keeps the barcode history in its own SQLite file at schema version 1. The file is opened through
 * a SQLiteOpenHelper on the configuration's context, and getAll reads the codes back from that
 * table.
 */
package li.yapp.sdk.model.database

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration

/** The barcode reader's history: each code read, with when it was read. */
class BarcodeReaderHistoryDao(val database: RoomDatabaseConfiguration) {
    /**
     * The helper opens or creates the file only when a database is first requested from it.
     */
    private val helper = object : SQLiteOpenHelper(database.context, DATABASE_NAME, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE $TABLE (code TEXT NOT NULL, read_at INTEGER NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // Any change of version drops the table with its whole history before recreating it
            // empty.
            db.execSQL("DROP TABLE IF EXISTS $TABLE")
            onCreate(db)
        }
    }

    /** The codes read, the latest first. */
    fun getAll(): List<String> =
        helper.readableDatabase.rawQuery("SELECT code FROM $TABLE ORDER BY read_at DESC", null).use { cursor ->
            List(cursor.count) { cursor.moveToNext(); cursor.getString(0) }
        }

    companion object {
        const val DATABASE_NAME = "barcode_reader_history.db"
        const val TABLE = "barcode_reader_history"
    }
}
