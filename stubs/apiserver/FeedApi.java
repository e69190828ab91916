// The API server stand-in's feeds of home screens and bookshelves (see ApiServer).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GET /home/ID answers the home screen that the server holds under ID: one entry for each of its
 * items, linking to a path on this server or to a page elsewhere. GET /book/ID answers the
 * bookshelf held under ID: one entry for each series, whose links are its books. An unknown ID is
 * 404.
 */
final class FeedApi implements ApiServer.Endpoint {
    /** Home screens by ID: each item's title and link (a path here, or a whole URL elsewhere). */
    private final Map<String, String[][]> homes = new LinkedHashMap<>();
    /** Bookshelves by ID: each series' title, then its books' titles. */
    private final Map<String, String[][]> shelves = new LinkedHashMap<>();

    FeedApi() {
        homes.put("top", new String[][] {{"News", "/news/search?q=tokyo"}, {"Shop", "https://shop.example.org/"}, {"Notices", "/notifications/all"}});
        shelves.put("shelf", new String[][] {{"Samples", "Sample", "Comic"}, {"Travel", "Kyoto"}});
    }

    @Override
    public String[] answer(String method, String path, Map<String, String> query, Map<String, String> form, byte[] body) {
        if (!"GET".equals(method)) return null;
        if (path.startsWith("/home/")) {
            String[] idAndPicture = path.substring("/home/".length()).split("/", 2);
            String[][] items = homes.get(idAndPicture[0]);
            if (items == null) return notFound();
            if (idAndPicture.length > 1) {
                // GET /home/ID/N.png: item N's picture, a square of one colour, its hue from N
                String picture = idAndPicture[1];
                int n = picture.matches("\\d{1,4}\\.png") ? Integer.parseInt(picture.substring(0, picture.length() - 4)) : 0;
                return n < 1 || n > items.length ? notFound() : NewsSearchApi.square(n / (float) items.length);
            }
            JsonArray entries = new JsonArray();
            for (int n = 1; n <= items.length; n++) {
                String[] item = items[n - 1];
                String href = item[1].startsWith("/") ? "https://" + ApiServer.HOST + item[1] : item[1];
                JsonArray links = new JsonArray();
                links.add(link(item[0], href));
                JsonObject entry = entry(item[0], links);
                JsonObject content = new JsonObject();
                content.addProperty("_src", "https://" + ApiServer.HOST + "/home/" + idAndPicture[0] + "/" + n + ".png");
                entry.add("content", content);
                entries.add(entry);
            }
            return feed(path, entries);
        }
        if (path.startsWith("/book/")) {
            String id = path.substring("/book/".length());
            String[][] series = shelves.get(id);
            if (series == null) return notFound();
            JsonArray entries = new JsonArray();
            for (String[] books : series) {
                JsonArray links = new JsonArray();
                for (int i = 1; i < books.length; i++) {
                    // the book's description that BookApi serves, named by its title in lower case (none for Kyoto)
                    links.add(link(books[i], "https://" + ApiServer.HOST + "/books/" + books[i].toLowerCase(java.util.Locale.ROOT) + ".json"));
                }
                entries.add(entry(books[0], links));
            }
            return feed(path, entries);
        }
        return null;
    }

    private static JsonObject entry(String title, JsonArray links) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", title);
        entry.addProperty("title", title);
        entry.add("link", links);
        return entry;
    }

    private static JsonObject link(String title, String href) {
        JsonObject link = new JsonObject();
        link.addProperty("_title", title);
        link.addProperty("_href", href);
        return link;
    }

    private static String[] feed(String path, JsonArray entries) {
        JsonObject feed = new JsonObject();
        feed.addProperty("id", path);
        feed.add("entry", entries);
        JsonObject json = new JsonObject();
        json.add("feed", feed);
        return new String[] {"200", json.toString()};
    }

    private static String[] notFound() {
        return new String[] {"404", "{\"error\":\"not found\"}"};
    }
}
