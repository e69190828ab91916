/*
 * Tests HitProcessor against a real SQLite database opened by HitStore. A hit with no first send
 * time gets stamped with the current time. A hit stamped less than four hours ago is kept, an
 * older one is deleted, and a hit whose stamp cannot be written is deleted too. insert and
 * firstSendTime work on the table directly to set up rows and read them back.
 */
package app.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HitStoreTest {
	private HitStore store;
	private HitProcessor processor;

	@Before
	public void setUp() {
		// Runs before each test, so each one gets its own store and processor.
		store = new HitStore(RuntimeEnvironment.getApplication(), "hits.db");
		processor = new HitProcessor(store);
	}

	private long insert(long firstSendTime) {
		ContentValues values = new ContentValues();
		values.put("hit_url", "https://example.com/hit");
		values.put("hit_first_send_time", firstSendTime);
		// insert returns the new row id, which HitRecord and firstSendTime use as hit_id.
		return store.openDatabase().insert("gtm_hits", null, values);
	}

	/** The hit's first send time, or -1 once it is deleted. */
	private long firstSendTime(long hitId) {
		try (Cursor cursor = store.openDatabase().rawQuery(
				"SELECT hit_first_send_time FROM gtm_hits WHERE hit_id = ?", new String[]{String.valueOf(hitId)})) {
			return cursor.moveToFirst() ? cursor.getLong(0) : -1;
		}
	}

	@Test
	public void stampsFirstSendThenExpiresAfterFourHours() {
		long now = System.currentTimeMillis();
		long fresh = insert(0);
		// A first send time of 0 counts as unsent, so processing writes the current time, which is
		// at or after now.
		processor.processHit(new HitRecord(fresh, 0));
		assertTrue(firstSendTime(fresh) >= now);

		long recent = insert(now - 1000);
		// 14400000 ms is four hours, so this hit is one second past the limit, while the recent
		// hit is only one second old.
		long old = insert(now - 14400000 - 1000);
		processor.processHit(new HitRecord(recent, now - 1000));
		processor.processHit(new HitRecord(old, now - 14400000 - 1000));
		assertEquals(now - 1000, firstSendTime(recent));
		assertEquals(-1, firstSendTime(old));
	}

	@Test
	public void failedStampDeletesTheHit() {
		SQLiteDatabase db = store.openDatabase();
		// The trigger makes every UPDATE on the table abort, so no stamp can be written.
		db.execSQL("CREATE TRIGGER no_stamp BEFORE UPDATE ON gtm_hits BEGIN SELECT RAISE(ABORT, 'read only'); END");
		long hit = insert(0);
		// processHit does not pass the failure on; the hit is deleted instead.
		processor.processHit(new HitRecord(hit, 0));
		assertEquals(-1, firstSendTime(hit));
	}
}
