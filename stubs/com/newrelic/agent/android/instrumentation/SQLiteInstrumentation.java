// Stand-in for New Relic's SQLite instrumentation (its agent is not served): hands each call on to
// Android's own SQLiteDatabase without measuring it.
package com.newrelic.agent.android.instrumentation;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class SQLiteInstrumentation {
	private SQLiteInstrumentation() {
	}

	public static int update(SQLiteDatabase db, String table, ContentValues values, String whereClause,
	                         String[] whereArgs) {
		return db.update(table, values, whereClause, whereArgs);
	}
}
