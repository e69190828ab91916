/*
 * Tests Tracker in three areas. summarize reduces values to coarse text for logging, and
 * initialization may happen only once, counted by ComponentContext. Once a tracker is set as
 * Tracker.instance, Log2 routes debug and error messages to the logger. Log2.logger and
 * Tracker.instance are static, so the last test restores both in a finally block.
 */
package app.script;

import app.codec.DeviceInfo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import logging.Logger2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentTest {
	@Test
	public void summarizeRedactsNumbersIntoRanges() {
		// A number becomes the range of its digit count: 4567 has four digits, giving 1000...9999.
		// A negative number keeps the sign on both ends, and 42 is shown as it is.
		assertEquals("1000...9999", Tracker.summarize(4567));
		assertEquals("-1000...-9999", Tracker.summarize(-4567L));
		assertEquals("42", Tracker.summarize(42));
		// A boolean keeps its value and a throwable becomes its class name. Any other string
		// becomes "-", and null stays null.
		assertEquals("true", Tracker.summarize(true));
		assertEquals("java.lang.IllegalStateException", Tracker.summarize(new IllegalStateException()));
		assertEquals("-", Tracker.summarize("secret"));
		assertNull(Tracker.summarize(null));
	}

	@Test
	public void initializesOnlyOnce() {
		ComponentContext context = new ComponentContext(RuntimeEnvironment.getApplication());
		// Constructing the tracker registers it with the context as one component.
		Tracker tracker = new Tracker(context, 1);
		assertEquals(1, context.componentCount);
		try {
			// Any use before initializeOnce throws IllegalStateException with this message.
			tracker.collectDeviceInfo();
			fail("used before initialisation");
		} catch (IllegalStateException e) {
			assertEquals("Not initialized", e.getMessage());
		}
		tracker.initializeOnce();
		assertEquals(1, context.initializedCount);
		try {
			tracker.initializeOnce();
			fail("initialised twice");
		} catch (IllegalStateException e) {
			assertEquals("Can't initialize twice", e.getMessage());
		}
		DeviceInfo info = tracker.collectDeviceInfo();
		// Robolectric's default locale and display give an English language and a positive screen
		// size.
		assertTrue(info.language.startsWith("en"));
		assertTrue(info.screenWidth > 0 && info.screenHeight > 0);
	}

	@Test
	public void debugMessagesReachTheLoggerWithATracker() {
		Tracker tracker = new Tracker(new ComponentContext(RuntimeEnvironment.getApplication()), 0);
		Logger2 previous = Log2.logger;
		final StringBuilder seen = new StringBuilder();
		// Each message is recorded with a level prefix, so the assertion checks both the routing
		// and the order of calls.
		Log2.logger = new Logger2() {
			@Override public void error(String message) { seen.append("E:").append(message); }
			@Override public void debug(String message) { seen.append("D:").append(message); }
			@Override public int getLogLevel() { return 2; }
		};
		try {
			// initialize sets Tracker.instance, so Log2 runs with a tracker in place.
			tracker.initialize();
			assertSame(tracker, Tracker.instance);
			Log2.logDebug("loaded");
			// logError is passed a null throwable here, and only its text reaches the logger.
			Log2.logError(null, "failed");
			assertEquals("D:loadedE:failed", seen.toString());
		} finally {
			Log2.logger = previous;
			Tracker.instance = null;
		}
	}
}
