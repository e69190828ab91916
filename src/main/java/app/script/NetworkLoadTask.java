/*
 * Downloads a container over HTTP and reports to its FetchCallback. A missing server URL, an IO
 * error or a reply other than 200 calls onFailure; otherwise the body bytes go to onSuccess.
 */
package app.script;

import android.content.Context;
import android.net.Uri;

import app.request.ContainerRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads a container from the server at {@link #serverUrl}. */
public final class NetworkLoadTask implements Runnable {
	/** Where containers are downloaded from; with none set the network source fails. */
	public static volatile String serverUrl;

	private final Context context;
	private final ResourceRequest request;
	private final FetchCallback callback;

	public NetworkLoadTask(Context context, ResourceRequest request, FetchCallback callback) {
		this.context = context;
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void run() {
		byte[] data = null;
		try {
			data = download();
		} catch (IOException e) {
			data = null;
		}
		if (data != null) {
			callback.onSuccess(data);
		} else {
			callback.onFailure();
		}
	}

	private byte[] download() throws IOException {
		// The volatile field is read once, so the whole request is built from one value.
		String base = serverUrl;
		if (base == null) {
			return null;
		}
		ContainerRequest r = request.request;
		// The id is always sent; v and env only when set. For example, version 3 with no
		// environment gives base?id=A&v=3.
		Uri.Builder uri = Uri.parse(base).buildUpon().appendQueryParameter("id", r.containerId);
		if (r.version != null) {
			uri.appendQueryParameter("v", r.version);
		}
		if (r.environment != null) {
			uri.appendQueryParameter("env", r.environment);
		}
		// Uri encodes each parameter value, but query is appended as it stands after them.
		String url = uri.build().toString() + (r.query == null ? "" : r.query);
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			try (InputStream in = connection.getInputStream()) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				// read returns -1 at the end of the stream, which ends the loop.
				for (int n; (n = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
				}
				return out.toByteArray();
			}
		} finally {
			// This runs on every path, including a non-200 return and a read error.
			connection.disconnect();
		}
	}
}
