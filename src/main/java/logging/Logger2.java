package logging;

/** Where the script runtime's log messages go. */
public interface Logger2 {
	void error(String message);

	void debug(String message);

	/** The lowest android.util.Log priority that is written. */
	int getLogLevel();
}
