package app.script;

/**
 * Last update time of a container resource.
 */
public final class ResourceTimestamp {
	/**
	 * Epoch milliseconds, compared with System.currentTimeMillis().
	 */
	public long timestamp;
}
