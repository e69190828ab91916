// Stand-in for the form API of the app's server (the real one cannot be had): serves the forms it
// holds, checks each page of answers sent against the form's fields and keeps the answers, and finds
// the address of a postal code in the addresses it holds.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** GET /form2/address?postal_code=, GET /form2/{form}, POST /form2/{form}/pages/{page} (form-encoded answers by key). */
final class Form2Api implements ApiServer.Endpoint {
    private static final Pattern PAGE = Pattern.compile("/form2/([\\w-]+)/pages/([\\w-]+)");
    private static final Pattern FORM = Pattern.compile("/form2/([\\w-]+)");

    private final Map<String, JsonObject> forms = new ConcurrentHashMap<>();
    private final Map<String, String[]> addresses = new ConcurrentHashMap<>();
    /** The answers kept for each form, by key, as the pages are sent. */
    private final Map<String, Map<String, String>> answers = new ConcurrentHashMap<>();

    Form2Api() {
        forms.put("contact", contactForm());
        forms.put("checkin", checkinForm());
        addresses.put("1000001", new String[] {"Tokyo", "Chiyoda"});
        addresses.put("5300001", new String[] {"Osaka", "Kita"});
    }

    @Override
    public String[] answer(String method, String path, Map<String, String> query, Map<String, String> form, byte[] body) {
        if ("GET".equals(method) && "/form2/address".equals(path)) {
            String[] address = addresses.get(query.getOrDefault("postal_code", ""));
            if (address == null) return new String[] {"404", "{\"error\":\"unknown postal code\"}"};
            JsonObject json = new JsonObject();
            json.addProperty("prefecture", address[0]);
            json.addProperty("city", address[1]);
            return new String[] {"200", json.toString()};
        }
        Matcher page = PAGE.matcher(path);
        if ("POST".equals(method) && page.matches()) {
            return sendPage(page.group(1), page.group(2), form);
        }
        Matcher layout = FORM.matcher(path);
        if ("GET".equals(method) && layout.matches()) {
            JsonObject held = forms.get(layout.group(1));
            return held == null ? new String[] {"404", "{\"error\":\"no such form\"}"} : new String[] {"200", held.toString()};
        }
        return null;
    }

    /** Each field of the page is checked against what is sent; the answers are kept once none is refused. */
    private String[] sendPage(String formId, String pageId, Map<String, String> sent) {
        JsonObject held = forms.get(formId);
        JsonObject page = null;
        for (JsonElement each : held == null ? new JsonArray() : held.getAsJsonArray("pages")) {
            if (pageId.equals(each.getAsJsonObject().get("id").getAsString())) page = each.getAsJsonObject();
        }
        if (page == null) return new String[] {"404", "{\"error\":\"no such page\"}"};
        JsonObject errors = new JsonObject();
        Map<String, String> fields = new LinkedHashMap<>();
        for (JsonElement each : page.getAsJsonArray("components")) {
            JsonObject component = each.getAsJsonObject();
            for (String key : keys(component)) {
                String value = sent.getOrDefault(key, "").trim();
                fields.put(key, value);
                List<String> messages = check(component, key, value);
                if (!messages.isEmpty()) {
                    JsonArray list = new JsonArray();
                    messages.forEach(list::add);
                    errors.add(key, list);
                }
            }
        }
        if (errors.size() == 0) answers.computeIfAbsent(formId, k -> new ConcurrentHashMap<>()).putAll(fields);
        JsonObject out = new JsonObject();
        out.add("errors", errors);
        return new String[] {"200", out.toString()};
    }

    /** The keys that a component's answers come under (a name and an address have several). */
    private static List<String> keys(JsonObject component) {
        String type = component.get("type").getAsString();
        List<String> keys = new ArrayList<>();
        if (!component.has("key")) return keys;
        String key = component.get("key").getAsString();
        if ("name".equals(type)) {
            keys.add(key + ".last");
            keys.add(key + ".first");
        } else if ("address".equals(type)) {
            keys.add(key + ".postal_code");
            keys.add(key + ".prefecture");
            keys.add(key + ".city");
        } else {
            keys.add(key);
        }
        return keys;
    }

    private static List<String> check(JsonObject component, String key, String value) {
        List<String> messages = new ArrayList<>();
        if (value.isEmpty()) {
            if (component.has("required") && component.get("required").getAsBoolean()) messages.add("Required");
            return messages;
        }
        String format = component.has("format") ? component.get("format").getAsString() : "";
        if ("email".equals(format) && !value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) messages.add("Not an e-mail address");
        if (("number".equals(format) || key.endsWith(".postal_code")) && !value.matches("\\d+")) messages.add("Digits only");
        if ("date".equals(component.get("type").getAsString()) && !value.matches("\\d{4}-\\d{2}-\\d{2}")) messages.add("Not a date");
        if (component.has("max_length") && value.length() > component.get("max_length").getAsInt()) messages.add("Too long");
        // a select's or a shop's answer is the ids picked, each among the component's held ones
        for (String held : new String[] {"options", "shops"}) {
            if (!component.has(held)) continue;
            List<String> ids = new ArrayList<>();
            for (JsonElement each : component.getAsJsonArray(held)) ids.add(each.getAsJsonObject().get("id").getAsString());
            if (!ids.containsAll(List.of(value.split(",")))) messages.add("Not a choice");
        }
        return messages;
    }

    private static JsonObject contactForm() {
        JsonObject form = new JsonObject();
        form.addProperty("id", "contact");
        JsonObject appearance = new JsonObject();
        appearance.addProperty("show_list", false);
        appearance.addProperty("show_confirm", false);
        JsonObject input = new JsonObject();
        input.addProperty("next_button", "Continue");
        input.addProperty("prev_button", "Back");
        input.addProperty("background_color", "#FFFFFF");
        input.addProperty("button_color", "#1565C0");
        input.addProperty("button_text_color", "#FFFFFF");
        appearance.add("input", input);
        JsonObject sheet = new JsonObject();
        sheet.addProperty("background_color", "#FAFAFA");
        sheet.addProperty("text_color", "#212121");
        appearance.add("bottom_sheet", sheet);
        form.add("appearance", appearance);
        JsonArray pages = new JsonArray();
        pages.add(page("you", "About you",
                component("text", null, "text", "Tell us how to reach you."),
                field("input_text", "email", "E-mail", true, "format", "email", "max_length", 40)));
        JsonObject topic = field("select", "topic", "Topic", true);
        JsonArray options = new JsonArray();
        for (String[] option : new String[][] {{"order", "An order"}, {"shop", "A shop"}, {"other", "Something else"}}) {
            JsonObject each = new JsonObject();
            each.addProperty("id", option[0]);
            each.addProperty("label", option[1]);
            options.add(each);
        }
        topic.add("options", options);
        JsonObject member = field("input_text", "member", "Member number", false, "format", "number");
        JsonArray barcode = new JsonArray();
        barcode.add(1);
        barcode.add(32);
        member.add("barcode", barcode);
        pages.add(page("visit", "Your visit", topic, field("date", "visit_date", "Date of the visit", false), member));
        JsonObject address = field("address", "home", "Address", false);
        JsonArray prefectures = new JsonArray();
        prefectures.add("Osaka");
        prefectures.add("Tokyo");
        address.add("prefectures", prefectures);
        pages.add(page("where", "Where you live", address));
        form.add("pages", pages);
        form.add("complete", page("done", "Thank you", component("text", null, "text", "We will answer within three days.")));
        return form;
    }

    /** The contact form's look, with one page: the shop visited (of the shops held) and the date of the visit. */
    private static JsonObject checkinForm() {
        JsonObject form = contactForm();
        form.addProperty("id", "checkin");
        JsonObject shop = field("shop", "shop", "Shop", true);
        JsonArray shops = new JsonArray();
        for (Object[] each : new Object[][] {{"tokyo", "Tokyo store", 35.681, 139.767}, {"osaka", "Osaka store", 34.702, 135.496}}) {
            JsonObject held = new JsonObject();
            held.addProperty("id", (String) each[0]);
            held.addProperty("name", (String) each[1]);
            held.addProperty("latitude", (Double) each[2]);
            held.addProperty("longitude", (Double) each[3]);
            shops.add(held);
        }
        shop.add("shops", shops);
        JsonArray pages = new JsonArray();
        pages.add(page("shop", "Your shop", shop, field("date", "visit_date", "Date of the visit", false)));
        form.add("pages", pages);
        return form;
    }

    private static JsonObject page(String id, String title, JsonObject... components) {
        JsonObject page = new JsonObject();
        page.addProperty("id", id);
        page.addProperty("title", title);
        JsonObject analytics = new JsonObject();
        analytics.addProperty("category", "form2_contact");
        analytics.addProperty("label", id);
        page.add("analytics", analytics);
        JsonArray list = new JsonArray();
        for (JsonObject component : components) list.add(component);
        page.add("components", list);
        return page;
    }

    private static JsonObject field(String type, String key, String title, boolean required, Object... more) {
        JsonObject field = component(type, key, more);
        field.addProperty("title", title);
        field.addProperty("required", required);
        return field;
    }

    private static JsonObject component(String type, String key, Object... more) {
        JsonObject component = new JsonObject();
        component.addProperty("type", type);
        if (key != null) component.addProperty("key", key);
        for (int i = 0; i + 1 < more.length; i += 2) {
            if (more[i + 1] instanceof Number) component.addProperty((String) more[i], (Number) more[i + 1]);
            else component.addProperty((String) more[i], (String) more[i + 1]);
        }
        return component;
    }
}
