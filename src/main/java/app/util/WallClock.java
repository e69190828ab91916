package app.util;

/** The clock of the system: System.currentTimeMillis(). */
public final class WallClock {
	public static final WallClock INSTANCE = new WallClock();

	private WallClock() {
	}
}
