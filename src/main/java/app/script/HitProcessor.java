/*
 * Manages the send time of one stored hit. On a hit's first pass, its first-send time is written
 * into its gtm_hits row. On later passes, the hit is deleted once that time is more than four
 * hours old.
 */
package app.script;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import app.log.Logger;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class HitProcessor {
	public final HitStore store;

	public HitProcessor(HitStore hitStore) {
		this.store = hitStore;
	}

	public final void processHit(HitRecord hitRecord) {
		long firstEnqueueTime = hitRecord.firstSendTime;
		HitStore hitStore = this.store;
		long hitId = hitRecord.hitId;

		if (firstEnqueueTime == 0) {
			hitStore.clock.getClass();

			long now = System.currentTimeMillis();
			SQLiteDatabase db = hitStore.openDatabase();
			// If no database is returned, nothing is stamped and the hit is left as it is.
			if (db != null) {
				ContentValues values = new ContentValues();
				values.put("hit_first_send_time", now);
				String hitIdStr = String.valueOf(hitId);
				String[] args = {hitIdStr};

				try {
					SQLiteInstrumentation.update(db, "gtm_hits", values, "hit_id=?", args);
				} catch (SQLiteException e) {
					e.getMessage();
					Logger.isLoggable(5);
					// A row whose first-send time cannot be written is deleted rather than kept
					// without a timestamp.
					hitStore.deleteHits(new String[]{hitIdStr});
				}
			}
			return;
		}

		hitStore.clock.getClass();

		// 14400000 ms is 4 hours. Example: a hit first sent at T is deleted on any pass after T +
		// 4 h.
		long expiration = firstEnqueueTime + 14400000;
		long now = System.currentTimeMillis();
		if (expiration < now) {
			String hitIdStr = String.valueOf(hitId);
			hitStore.deleteHits(new String[]{hitIdStr});

			Logger.isLoggable(2);
		}
	}
}
