package app.script;

/** A stored hit: its row id and when it was first sent (0 before the first try). */
public final class HitRecord {
	public final long hitId;
	public final long firstSendTime;

	public HitRecord(long hitId, long firstSendTime) {
		this.hitId = hitId;
		this.firstSendTime = firstSendTime;
	}
}
