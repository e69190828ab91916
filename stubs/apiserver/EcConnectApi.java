// Stand-in for the app's API server, EC-Connect part: a shop's products, each tab's look and
// search parameters, and the user's favourites, all held here; each answer is computed from them
// and the request.
package apiserver;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * GET /api/v1/ecconnect/list/{tab}: a page (page, from 1; ten products) of the tab's products
 * narrowed by the free word q (in the title), color and category (values joined by commas; a
 * category group's id stands for its categories), the price range min_price..max_price and sale=1
 * (on sale only), in the sort's order; .../{tab}/appearance and .../{tab}/query_params. POST /favorite (id, favorite)
 * sets a favourite of a product the shop has, refuses (404) any other id. GET /ec/{tab}/cart/add?id= puts a
 * product in the tab's cart (a page that says so), GET /ec/{tab}/cart lists the cart.
 */
final class EcConnectApi implements ApiServer.Endpoint {
    static final String LIST_PATH = "/api/v1/ecconnect/list/";
    static final int PAGE_SIZE = 10;
    private static final String[] COLORS = {"Red", "Blue", "Green", "Black"};
    private static final String[] CATEGORIES = {"T-shirt", "Sweater", "Cap", "Bag", "Sneakers", "Scarf"};
    /** The categories' groups: each group's id and label, then its categories. */
    private static final String[][] GROUPS = {{"tops", "Tops", "T-shirt", "Sweater"},
            {"accessories", "Accessories", "Cap", "Bag", "Scarf"}, {"shoes", "Shoes", "Sneakers"}};
    private static final String[] SIZES = {"S", "M", "L"};
    /** The tabs of the shop, each with its colours: background, text. */
    private static final Map<String, String[]> TABS = Map.of("shop", new String[] {"#FAFAFA", "#212121"},
            "outlet", new String[] {"#FFF3E0", "#BF360C"});

    private final Gson gson = new Gson();
    private final List<Map<String, Object>> products = new ArrayList<>();
    private final Set<String> favorites = ConcurrentHashMap.newKeySet();
    /** Each tab's cart: the titles of the products put in it, in order. */
    private final Map<String, List<String>> carts = new ConcurrentHashMap<>();

    EcConnectApi() {
        for (int i = 1; i <= 24; i++) {
            String id = String.format(Locale.ROOT, "p%02d", i);
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("id", id);
            product.put("color", COLORS[i % COLORS.length]);
            product.put("category", CATEGORIES[i % CATEGORIES.length]);
            product.put("title", COLORS[i % COLORS.length] + " " + CATEGORIES[i % CATEGORIES.length] + " " + i);
            product.put("priceValue", 1000 + (i * 370) % 4000);
            product.put("isNew", i % 5 == 0);
            product.put("isSale", i % 4 == 0);
            product.put("hasStock", i % 7 != 0);
            product.put("favoriteId", "fav-" + id);
            product.put("isLite", i % 6 == 0);
            products.add(product);
        }
    }

    @Override
    public String[] answer(String method, String path, Map<String, String> query, Map<String, String> form, byte[] body) {
        if ("POST".equals(method) && "/favorite".equals(path)) {
            return favorite(form.getOrDefault("id", ""), Boolean.parseBoolean(form.get("favorite")));
        }
        if ("GET".equals(method) && path.matches("/ec/[^/]+/products/[^/]+")) return detail(path.split("/")[2], path.split("/")[4]);
        if ("GET".equals(method) && path.matches("/ec/[^/]+/cart(/add)?")) return cart(path.split("/")[2], path.endsWith("/add") ? query.getOrDefault("id", "") : null);
        if (!"GET".equals(method) || !path.startsWith(LIST_PATH)) return null;
        String[] parts = path.substring(LIST_PATH.length()).split("/");
        String[] colors = TABS.get(parts[0]);
        if (colors == null) return new String[] {"404", "{\"error\":\"no such tab\"}"};
        if (parts.length == 1) return new String[] {"200", gson.toJson(list(parts[0], query))};
        if ("appearance".equals(parts[1])) {
            Map<String, Object> view = Map.of("backgroundColor", colors[0], "textColor", colors[1]);
            return new String[] {"200", gson.toJson(Map.of("list", Map.of("backgroundColor", colors[0], "textColor", colors[1],
                    "columnCount", 2), "detailView", view, "searchView", view, "freeWordSearchView", view))};
        }
        if ("query_params".equals(parts[1])) {
            return new String[] {"200", gson.toJson(Map.of(
                    "sorts", List.of(Map.of("label", "Recommended", "defaultFlg", true), Map.of("label", "Price", "defaultFlg", false)),
                    "sections", List.of(section("color", "Colour"), section("category", "Category")), "category", categoryTree()))};
        }
        return new String[] {"404", "{\"error\":\"not found\"}"};
    }

    private String[] favorite(String id, boolean favorite) {
        Map<String, Object> product = products.stream().filter(p -> id.equals(p.get("favoriteId")) || id.equals(p.get("id"))).findFirst().orElse(null);
        if (product == null) return new String[] {"404", "{\"error\":\"no such product\"}"};
        String favoriteId = (String) product.get("favoriteId");
        if (favorite) favorites.add(favoriteId); else favorites.remove(favoriteId);
        return new String[] {"204", ""};
    }

    /** Puts product [add] in the tab's cart when it is given, else lists the cart: an HTML page. */
    private String[] cart(String tab, String add) {
        if (!TABS.containsKey(tab)) return new String[] {"404", "<html><body>No such shop</body></html>", "text/html"};
        List<String> cart = carts.computeIfAbsent(tab, t -> new java.util.concurrent.CopyOnWriteArrayList<>());
        if (add != null) {
            Map<String, Object> p = products.stream().filter(product -> add.equals(product.get("id"))).findFirst().orElse(null);
            if (p == null) return new String[] {"404", "<html><body>No such product</body></html>", "text/html"};
            cart.add((String) p.get("title"));
            return new String[] {"200", "<html><body>Added to the cart: " + p.get("title") + "</body></html>", "text/html"};
        }
        StringBuilder page = new StringBuilder("<html><body><h1>Cart</h1><ul>");
        for (String title : cart) page.append("<li>").append(title).append("</li>");
        return new String[] {"200", page.append("</ul></body></html>").toString(), "text/html"};
    }

    private String[] detail(String tab, String id) {
        Map<String, Object> p = products.stream().filter(product -> id.equals(product.get("id"))).findFirst().orElse(null);
        if (!TABS.containsKey(tab) || p == null) return new String[] {"404", "{\"error\":\"no such product\"}"};
        List<Map<String, String>> variations = new ArrayList<>();
        for (String size : SIZES) variations.add(Map.of("id", id + "-" + size, "color", (String) p.get("color"), "size", size));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", id);
        answer.put("name", p.get("title"));
        answer.put("description", String.format(Locale.ROOT, "A %s %s for ¥%,d.", ((String) p.get("color")).toLowerCase(Locale.ROOT),
                ((String) p.get("category")).toLowerCase(Locale.ROOT), (Integer) p.get("priceValue")));
        answer.put("color", p.get("color"));
        answer.put("size", SIZES[0]);
        answer.put("variations", variations);
        answer.put("taxText", "tax incl.");
        answer.put("cartUrl", "https://" + ApiServer.HOST + "/ec/" + tab + "/cart");
        answer.put("cartAddUrl", "https://" + ApiServer.HOST + "/ec/" + tab + "/cart/add?id=" + id);
        answer.put("favoriteId", p.get("favoriteId"));
        answer.put("favorite", favorites.contains(p.get("favoriteId")));
        return new String[] {"200", gson.toJson(answer)};
    }

    /** A parameter's values: those that the shop's products have, in the order first met. */
    private Map<String, Object> section(String name, String label) {
        List<Map<String, String>> items = products.stream().map(p -> (String) p.get(name)).distinct()
                .map(value -> Map.of("id", value.toLowerCase(Locale.ROOT), "name", value)).collect(Collectors.toList());
        return Map.of("name", name, "label", label, "items", items);
    }

    /** The groups of the categories, under the top category, which is named as the parameter. */
    private static Map<String, Object> categoryTree() {
        List<Object> groups = new ArrayList<>();
        for (String[] group : GROUPS) {
            List<Object> categories = new ArrayList<>();
            for (String name : Arrays.asList(group).subList(2, group.length)) {
                String id = name.toLowerCase(Locale.ROOT);
                categories.add(category(id, name, List.of("category", group[0], id), List.of()));
            }
            groups.add(category(group[0], group[1], List.of("category", group[0]), categories));
        }
        return category("category", "Categories", List.of("category"), groups);
    }

    private static Map<String, Object> category(String id, String label, List<String> breadcrumb, List<Object> children) {
        return Map.of("id", id, "label", label, "idBreadCrumb", breadcrumb, "children", children);
    }

    /** A product's category is asked for by its own id or by its group's. */
    private static boolean inCategory(String asked, Object category) {
        String group = Arrays.stream(GROUPS).filter(g -> Arrays.asList(g).contains(category)).map(g -> g[0]).findFirst().orElse("");
        return matches(asked, category) || matches(asked, group);
    }

    private Map<String, Object> list(String tab, Map<String, String> query) {
        String word = query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = products.stream()
                .filter(p -> ((String) p.get("title")).toLowerCase(Locale.ROOT).contains(word))
                .filter(p -> matches(query.get("color"), p.get("color")) && inCategory(query.get("category"), p.get("category")))
                .filter(p -> (Integer) p.get("priceValue") >= parseInt(query.get("min_price"), 0)
                        && (Integer) p.get("priceValue") <= parseInt(query.get("max_price"), Integer.MAX_VALUE))
                .filter(p -> !"1".equals(query.get("sale")) || (Boolean) p.get("isSale"))
                .collect(Collectors.toList());
        if ("Price".equals(query.get("sort"))) found.sort(Comparator.comparingInt(p -> (Integer) p.get("priceValue")));
        int page = Math.max(1, parseInt(query.get("page"), 1));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> p : found.subList(Math.min(found.size(), (page - 1) * PAGE_SIZE), Math.min(found.size(), page * PAGE_SIZE))) {
            Map<String, Object> item = new LinkedHashMap<>(p);
            String detail = "https://" + ApiServer.HOST + "/ec/" + tab + "/products/" + p.get("id");
            item.put("price", String.format(Locale.ROOT, "¥%,d", (Integer) p.get("priceValue")));
            item.put("taxText", "tax incl.");
            item.put("subTitle", p.get("category"));
            item.put("favorite", favorites.contains(p.get("favoriteId")));
            item.put("detailUrl", (Boolean) p.get("isLite") ? "https://" + ApiServer.HOST + "/ec/lite?url=" + detail : detail);
            items.add(item);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("totalCount", found.size());
        answer.put("countText", found.size() + " items");
        answer.put("cartUrl", "https://" + ApiServer.HOST + "/ec/" + tab + "/cart");
        answer.put("screenNameId", "ecconnect-" + tab);
        answer.put("items", items);
        return answer;
    }

    /** No values asked: any product; else one of the values (ids are the lower-case names). */
    private static boolean matches(String asked, Object value) {
        return asked == null || asked.isEmpty()
                || Arrays.asList(asked.split(",")).contains(((String) value).toLowerCase(Locale.ROOT));
    }

    private static int parseInt(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
