/*
 * Takes the Event of a finished container load; LoadCallback extends it.
 */
package app.script;

public interface ResultHandler {
	void onResult(Event event);
}
