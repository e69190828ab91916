/*
 * Keeps hits waiting to be sent in a SQLite table, made on first open at schema version 1, and
 * deletes them by row id.
 */
package app.script;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.util.WallClock;

import java.util.Arrays;

/** The SQLite store of hits waiting to be sent, table gtm_hits. */
public class HitStore {
	public final WallClock clock = WallClock.INSTANCE;
	private final SQLiteOpenHelper helper;

	public HitStore(Context context, String databaseName) {
		helper = new SQLiteOpenHelper(context, databaseName, null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE gtm_hits (hit_id INTEGER PRIMARY KEY, hit_url TEXT NOT NULL,"
						+ " hit_first_send_time INTEGER NOT NULL DEFAULT 0)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	/** The writable database, or null when it cannot be opened. */
	public SQLiteDatabase openDatabase() {
		try {
			// An open failure becomes null, so every caller must check for it before use.
			return helper.getWritableDatabase();
		} catch (SQLiteException e) {
			return null;
		}
	}

	public void deleteHits(String[] hitIds) {
		SQLiteDatabase db = openDatabase();
		if (db == null || hitIds.length == 0) {
			return;
		}
		// One '?' per id joined by commas: 3 ids give a 5-char array that ends up "?,?,?". The
		// length check above keeps 0 ids from making a negative array size.
		char[] marks = new char[hitIds.length * 2 - 1];
		Arrays.fill(marks, ',');
		for (int i = 0; i < marks.length; i += 2) {
			marks[i] = '?';
		}
		db.delete("gtm_hits", "hit_id IN (" + new String(marks) + ")", hitIds);
	}
}
