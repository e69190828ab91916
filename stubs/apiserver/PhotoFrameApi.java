// Stand-in for the photo frames of the app's API server: it holds sets of frames, each frame a title,
// the message shared with a framed picture and a colour, and answers a set's feed and the frames' pictures.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.util.Map;

/**
 * GET /photoframe/ID: a feed of the frames held under ID (title, summary the message shared, the
 * frame's picture, analytics), with the set's id and updated time; GET /photoframe/ID/N.png: frame
 * N's picture, a border of its colour around a clear middle. An unknown ID or frame is 404.
 */
final class PhotoFrameApi implements ApiServer.Endpoint {
    private static final String PATH = "/photoframe/";
    /** Frame sets by ID: the time the set was last updated, then each frame's title, shared message and colour. */
    private final Map<String, Object[]> sets = Map.of(
            "spring", new Object[] {"2024-03-20T10:00:00+09:00", new Object[][] {
                    {"Cherry", "Cherry blossoms at our spring fair!", 0xFFE91E63},
                    {"Sky", "A blue sky day at the store.", 0xFF2196F3},
                    {"Leaf", "Fresh green from the garden corner.", 0xFF4CAF50}}},
            "winter", new Object[] {"2024-12-01T09:00:00+09:00", new Object[][] {
                    {"Snow", "Snowy greetings from the store.", 0xFFB0BEC5},
                    {"Candle", "Warm nights at the winter market.", 0xFFFF9800}}});

    @Override
    public String[] answer(String method, String path, Map<String, String> query, Map<String, String> form, byte[] body) {
        if (!"GET".equals(method) || !path.startsWith(PATH)) return null;
        String[] parts = path.substring(PATH.length()).split("/");
        Object[] set = sets.get(parts[0]);
        if (set == null || parts.length > 2) return new String[] {"404", "{\"error\":\"no such frame\"}"};
        Object[][] frames = (Object[][]) set[1];
        if (parts.length == 2) {
            int n = parts[1].matches("\\d+\\.png") ? Integer.parseInt(parts[1].replace(".png", "")) : -1;
            return n >= 0 && n < frames.length ? picture((int) frames[n][2]) : new String[] {"404", "{\"error\":\"no such frame\"}"};
        }
        JsonArray entries = new JsonArray();
        for (int i = 0; i < frames.length; i++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", parts[0] + "/" + i);
            entry.addProperty("title", (String) frames[i][0]);
            entry.addProperty("summary", (String) frames[i][1]);
            JsonObject content = new JsonObject();
            content.addProperty("_src", "https://" + ApiServer.HOST + PATH + parts[0] + "/" + i + ".png");
            entry.add("content", content);
            JsonObject analytics = new JsonObject();
            analytics.addProperty("category", "photoframe");
            analytics.addProperty("label", (String) frames[i][0]);
            entry.add("analytics", analytics);
            entries.add(entry);
        }
        JsonObject feed = new JsonObject();
        feed.addProperty("id", parts[0]);
        feed.addProperty("title", "Photo frames");
        feed.addProperty("updated", (String) set[0]);
        feed.add("entry", entries);
        JsonObject json = new JsonObject();
        json.add("feed", feed);
        return new String[] {"200", json.toString()};
    }

    /** A square frame: a border of [argb] an eighth of the side wide, clear inside. */
    private static String[] picture(int argb) {
        int side = 64, border = side / 8;
        BufferedImage frame = new BufferedImage(side, side, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                boolean edge = x < border || y < border || x >= side - border || y >= side - border;
                frame.setRGB(x, y, edge ? argb : 0);
            }
        }
        return ApiServer.png(frame);
    }
}
