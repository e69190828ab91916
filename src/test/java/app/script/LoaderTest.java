/*
 * Drives ContainerLoader against a local MockWebServer and takes each result from a callback
 * queue. The tests check which of the requested sources served a container: in the assertions 0 is
 * the network, 1 a saved copy and 2 a bundled default. They also check the query the network step
 * sends, the fallback after a failed fetch and the failure status. Static server and preview
 * settings are reset after each test.
 */
package app.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoaderTest {
	/**
	 * Capacity 4 is enough because load removes each event before the next call; add on a full
	 * ArrayBlockingQueue throws instead of waiting.
	 */
	private final BlockingQueue<Event> events = new ArrayBlockingQueue<>(4);
	private final LoadCallback callback = events::add;
	private ContainerLoader loader;
	private MockWebServer server;

	@Before
	public void setUp() throws Exception {
		loader = new ContainerLoader(RuntimeEnvironment.getApplication());
		server = new MockWebServer();
		server.start();
	}

	@After
	public void tearDown() throws Exception {
		// serverUrl and the PreviewManager singleton outlive a test, so both are reset here, or a
		// later test would reach a stopped server or stay in preview mode.
		NetworkLoadTask.serverUrl = null;
		PreviewManager.getInstance().mode = 0;
		server.shutdown();
	}

	/**
	 * The sources keep the caller's order in the ArrayList. The method waits up to 10 seconds for
	 * the callback's event and fails the test if none arrives.
	 */
	private Event load(String containerId, Integer... sources) throws InterruptedException {
		loader.loadContainer(containerId, "v1", null, new ArrayList<>(Arrays.asList(sources)), callback, null);
		Event event = events.poll(10, TimeUnit.SECONDS);
		assertTrue("no result", event != null);
		return event;
	}

	@Test
	public void networkThenStorageWithinFifteenMinutes() throws Exception {
		server.enqueue(new MockResponse().setBody("from network"));
		// This second body is served only to the preview-mode load at the end.
		server.enqueue(new MockResponse().setBody("preview"));
		// This is set after start() so that the URL carries the server's port.
		NetworkLoadTask.serverUrl = server.url("/container").toString();

		Event first = load("C-1", 0, 1, 2);
		assertTrue(first.status.isSuccess());
		assertEquals(0, (int) first.source);
		assertEquals("from network", new String(first.data, StandardCharsets.UTF_8));
		// takeRequest returns the first recorded request, so this checks that the network fetch
		// sent id and v as query parameters.
		RecordedRequest request = server.takeRequest();
		assertEquals("C-1", request.getRequestUrl().queryParameter("id"));
		assertEquals("v1", request.getRequestUrl().queryParameter("v"));

		// Fresh: the network is skipped and the saved copy is read.
		Event second = load("C-1", 0, 1, 2);
		// Source 1 returning the network body shows that the first fetch was saved and reused, and
		// the request count stays at 1.
		assertEquals(1, (int) second.source);
		assertEquals("from network", new String(second.data, StandardCharsets.UTF_8));
		assertEquals(1, server.getRequestCount());

		// Preview refresh of this container goes to the network anyway.
		PreviewManager.getInstance().mode = 2;
		PreviewManager.getInstance().containerId = "C-1";
		// Mode 2 with a matching containerId sends the load to source 0 even though the saved copy
		// is fresh, and it consumes the second queued response.
		assertEquals(0, (int) load("C-1", 0, 1, 2).source);
		assertEquals(2, server.getRequestCount());
	}

	@Test
	public void fallsBackToTheDefaultResourceThenFails() throws Exception {
		// Only one response is queued. The 404 fails the network step, and the load ends at source
		// 2 with the bundled body.
		server.enqueue(new MockResponse().setResponseCode(404));
		NetworkLoadTask.serverUrl = server.url("/container").toString();
		Event fallback = load("C-default", 0, 1, 2);
		assertEquals(2, (int) fallback.source);
		assertEquals("default container\n", new String(fallback.data, StandardCharsets.UTF_8));

		// C-none skips the network and has neither a saved nor a bundled copy, so the callback
		// gets failure status 16, reported with source 2, the last one in the list.
		Event failure = load("C-none", 1, 2);
		assertEquals(16, failure.status.getStatusCode());
		assertEquals("There is no valid resource for the container: C-none", failure.status.getStatusMessage());
		assertEquals(2, (int) failure.source);

		try {
			// The exception reaches this thread, so an unknown source is rejected while
			// loadContainer runs, not through the callback.
			load("C-none", 7);
		} catch (UnsupportedOperationException e) {
			assertEquals("Unknown fetching source: 7", e.getMessage());
			return;
		}
		// This is reached only if load returned without throwing.
		throw new AssertionError("an unknown source must throw");
	}
}
