// Stand-in for the news search of the app's API server: it holds a few news entries and answers a
// search with those whose title holds every word of the query, and each entry's picture.
package apiserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Locale;
import java.util.Map;

/** GET /news/search?q=WORDS: a feed of the matching entries; GET /news/images/N.png: entry N's picture. */
final class NewsSearchApi implements ApiServer.Endpoint {
    private static final String BASE = "https://" + ApiServer.HOST + "/news/";
    private static final String[] TITLES = {
        "Spring sale starts at all stores",
        "New store opens in Tokyo",
        "Tokyo store hours change in May",
        "App update: faster search",
        "Autumn sale: up to 30% off",
    };

    @Override
    public String[] answer(String method, String path, Map<String, String> query, Map<String, String> form, byte[] body) {
        if (!"GET".equals(method)) return null;
        if ("/news/search".equals(path)) return search(query.getOrDefault("q", ""));
        if (path.matches("/news/images/\\d+\\.png")) return image(Integer.parseInt(path.replaceAll("\\D", "")));
        return null;
    }

    private String[] search(String q) {
        String[] words = q.toLowerCase(Locale.ROOT).trim().split("\\s+");
        StringBuilder entries = new StringBuilder();
        for (int id = 1; id <= TITLES.length; id++) {
            String title = TITLES[id - 1];
            boolean match = true;
            for (String word : words) match &= title.toLowerCase(Locale.ROOT).contains(word);
            if (!match) continue;
            if (entries.length() > 0) entries.append(',');
            entries.append("{\"id\":\"").append(id).append("\",\"title\":\"").append(title)
                    .append("\",\"link\":[{\"_href\":\"").append(BASE).append("entries/").append(id)
                    .append("\",\"_type\":\"text/html\"},{\"_href\":\"").append(BASE).append("images/").append(id)
                    .append(".png\",\"_type\":\"image/png\"}]}");
        }
        return new String[] {"200", "{\"feed\":{\"title\":\"news search\",\"entry\":[" + entries + "]}}"};
    }

    /** A square of one colour, its hue from the entry's number. */
    private String[] image(int id) {
        if (id < 1 || id > TITLES.length) return new String[] {"404", "{\"error\":\"no such image\"}"};
        return square(id / (float) TITLES.length);
    }

    /** A 32-pixel PNG square of one colour of the given hue (also the home feed's pictures). */
    static String[] square(float hue) {
        BufferedImage picture = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(hue, 0.6f, 0.9f);
        for (int y = 0; y < 32; y++) for (int x = 0; x < 32; x++) picture.setRGB(x, y, rgb);
        return ApiServer.png(picture);
    }
}
