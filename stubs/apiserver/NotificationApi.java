// Stand-in for the notification history of the app's API server: it holds the notifications sent to
// each audience and answers an audience's history from them, newest first.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/** GET /notifications/AUDIENCE: a feed of the audience's notifications, newest first (title, summary the body); 404 for an unknown one. */
final class NotificationApi implements ApiServer.Endpoint {
    private static final String PATH = "/notifications/";
    /** The notifications sent to each audience, oldest first: title, body. */
    private final Map<String, List<String[]>> sent = Map.of(
            "all", List.of(new String[] {"Welcome", "Thank you for installing the app."},
                    new String[] {"Spring sale", "Up to 30% off at all stores."},
                    new String[] {"New store", "Our Tokyo store opens on Friday."}),
            "members", List.of());

    @Override
    public String[] answer(String method, String path, Map<String, String> query, Map<String, String> form, byte[] body) {
        if (!"GET".equals(method) || !path.startsWith(PATH)) return null;
        List<String[]> notifications = sent.get(path.substring(PATH.length()));
        if (notifications == null) return new String[] {"404", "{\"error\":\"no such audience\"}"};
        JsonArray entries = new JsonArray();
        for (int i = notifications.size() - 1; i >= 0; i--) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", path + "/" + i);
            entry.addProperty("title", notifications.get(i)[0]);
            entry.addProperty("summary", notifications.get(i)[1]);
            entries.add(entry);
        }
        JsonObject feed = new JsonObject();
        feed.addProperty("id", path);
        feed.add("entry", entries);
        JsonObject json = new JsonObject();
        json.add("feed", feed);
        return new String[] {"200", json.toString()};
    }
}
