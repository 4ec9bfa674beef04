// Stand-in for the app's server: its data, loaded from the seed file and changed by the calls.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The server's data: the seed's tables (JSON arrays of objects) in memory, with the look-ups,
 * sessions and answer builders the endpoints share.
 */
final class Store {
    static final String SEED = "stubs/server/seed.json";

    final JsonObject db;
    /** Base URL of this server, ending in "/", for the pictures it serves. */
    final String base;
    /** Pictures uploaded by the app, by their name under img/. */
    final Map<String, byte[]> uploads = new HashMap<>();
    final SecureRandom random = new SecureRandom();

    Store(String base) {
        this.base = base;
        this.db = load();
        localiseImages(db);
    }

    private static JsonObject load() {
        String file = System.getProperty("find.server.seed", SEED);
        Path path = Paths.get(file);
        try {
            if (Files.exists(path)) {
                try (Reader in = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(in).getAsJsonObject();
                }
            }
            InputStream res = Store.class.getResourceAsStream("/server/seed.json");
            if (res == null) {
                throw new IllegalStateException("seed not found: " + path.toAbsolutePath() + " (set find.server.seed)");
            }
            try (Reader in = new InputStreamReader(res, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed unreadable: " + path.toAbsolutePath(), e);
        }
    }

    /** Turns the seed's picture paths "/img/x.png" into URLs of this server. */
    private JsonElement localiseImages(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(localiseImages(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, localiseImages(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/img/")) {
            return new JsonPrimitive(base + e.getAsString().substring(1));
        }
        return e;
    }

    // ---- tables -------------------------------------------------------------------------------

    JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    List<JsonObject> all(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(table)) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** The row whose key has the (non-empty) value, or null. */
    JsonObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonObject o : all(table)) {
            if (str(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** The next free number for the table's id key. */
    String nextId(String table, String key) {
        long max = 0;
        for (JsonObject o : all(table)) {
            try {
                max = Math.max(max, Long.parseLong(str(o, key)));
            } catch (NumberFormatException ignored) {
                // ids that aren't numbers don't count
            }
        }
        return String.valueOf(max + 1);
    }

    JsonObject user(String id) {
        return find("users", "user_id", id);
    }

    JsonObject shop(String id) {
        return find("shops", "user_id", id);
    }

    JsonObject item(String id) {
        return find("items", "item_id", id);
    }

    JsonObject order(String id) {
        return find("orders", "order_id", id);
    }

    // ---- sessions -----------------------------------------------------------------------------

    /** The user whose login_key this is, or null. */
    JsonObject session(String userId, String loginKey) {
        JsonObject sessions = db.has("sessions") ? db.getAsJsonObject("sessions") : new JsonObject();
        if (userId.isEmpty() || loginKey.isEmpty() || !sessions.has(loginKey) || !sessions.get(loginKey).getAsString().equals(userId)) {
            return null;
        }
        return user(userId);
    }

    String newSession(String userId) {
        if (!db.has("sessions")) {
            db.add("sessions", new JsonObject());
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        db.getAsJsonObject("sessions").addProperty(key, userId);
        return key;
    }

    void endSession(String loginKey) {
        if (db.has("sessions")) {
            db.getAsJsonObject("sessions").remove(loginKey);
        }
    }

    // ---- values -------------------------------------------------------------------------------

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(o, key)) {
            out.add(e.getAsString());
        }
        return out;
    }

    static boolean contains(JsonArray a, String value) {
        for (JsonElement e : a) {
            if (e.isJsonPrimitive() && e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Adds or removes the value; true when it is in the array afterwards. */
    static boolean toggle(JsonArray a, String value, boolean present) {
        for (int i = a.size() - 1; i >= 0; i--) {
            if (a.get(i).getAsString().equals(value)) {
                a.remove(i);
            }
        }
        if (present) {
            a.add(value);
        }
        return present;
    }

    /** A price as the app shows it: "12.5", "12". */
    static String money(double v) {
        double r = Math.round(v * 100) / 100.0;
        return r == Math.floor(r) ? String.valueOf((long) r) : String.valueOf(r);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static long time(String stamp) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(stamp).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** A code of the given number of digits. */
    String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    /** Kilometres between two points. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180, a = 0.5 - Math.cos((lat2 - lat1) * p) / 2
                + Math.cos(lat1 * p) * Math.cos(lat2 * p) * (1 - Math.cos((lng2 - lng1) * p)) / 2;
        return 12742 * Math.asin(Math.sqrt(a));
    }

    /** Kilometres from the caller's position to the row's latitude/longitude, or -1. */
    static double distance(double[] from, JsonObject place) {
        if (from == null || place == null || str(place, "latitude").isEmpty() || str(place, "longitude").isEmpty()) {
            return -1;
        }
        return km(from[0], from[1], num(place, "latitude"), num(place, "longitude"));
    }

    static String km(double d) {
        return d < 0 ? "" : String.format(Locale.US, "%.1f", d);
    }

    /** The page (1-based) of the list. */
    static <T> List<T> page(List<T> list, int page, int limit) {
        int from = Math.min(list.size(), (page - 1) * limit);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + limit)));
    }

    // ---- answers ------------------------------------------------------------------------------

    /** An object from key, value pairs (String, Number, Boolean, JsonElement, Collection). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) {
                a.add(json(x));
            }
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** A success: status 200 with the message and the given pairs. */
    static JsonObject ok(String message, Object... kv) {
        JsonObject o = obj("status", 200, "error", false, "message", message);
        JsonObject rest = obj(kv);
        for (Map.Entry<String, JsonElement> e : rest.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    /** A failure with the status the app checks for (401 session, 400 input, 404 not found). */
    static JsonObject fail(int status, String message) {
        return obj("status", status, "error", true, "message", message);
    }

    /** A copy of the row with only the given keys (missing ones as ""). */
    static JsonObject pick(JsonObject row, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.add(k, row.has(k) && !row.get(k).isJsonNull() ? row.get(k).deepCopy() : new JsonPrimitive(""));
        }
        return o;
    }

    /** The row's text in the asked language: key_cn for Chinese when the seed has it. */
    static String tr(JsonObject row, String key, Req r) {
        return r.zh() && row.has(key + "_cn") ? str(row, key + "_cn") : str(row, key);
    }

    // ---- shared views -------------------------------------------------------------------------

    /** "Open"/"Closed" now, from the shop's hours (open_time-close_time, "is_closed"). */
    static boolean isOpen(JsonObject shop) {
        if (str(shop, "is_closed").equals("1")) {
            return false;
        }
        String now = new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
        String open = str(shop, "open_time"), close = str(shop, "close_time");
        return open.compareTo(close) <= 0 ? now.compareTo(open) >= 0 && now.compareTo(close) <= 0
                : now.compareTo(open) >= 0 || now.compareTo(close) <= 0;
    }

    static String storeStatus(JsonObject shop, Req r) {
        boolean open = isOpen(shop);
        return r.zh() ? (open ? "打开" : "关闭") : (open ? "Open" : "Closed");
    }

    static String workingTime(JsonObject shop) {
        return str(shop, "open_time") + " - " + str(shop, "close_time");
    }

    static String shopTimeStatus(JsonObject shop, Req r) {
        boolean open = isOpen(shop);
        return r.zh() ? (open ? "今日营业" : "暂停营业") : (open ? "Open today" : "Closed now");
    }

    /** The reviews of an item (or, with a null item, of every item of the shop). */
    List<JsonObject> reviews(String itemId, String vendorId) {
        return where("reviews", v -> itemId != null ? str(v, "item_id").equals(itemId) : str(v, "vendor_id").equals(vendorId));
    }

    /** Average rating of the reviews, "4.5"; "0" without reviews. */
    static String rating(List<JsonObject> reviews) {
        if (reviews.isEmpty()) {
            return "0";
        }
        double sum = 0;
        for (JsonObject v : reviews) {
            sum += num(v, "rating");
        }
        return String.format(Locale.US, "%.1f", sum / reviews.size());
    }

    /** The user's display name. */
    static String name(JsonObject user) {
        return (str(user, "firstname") + " " + str(user, "lastname")).trim();
    }

    /** Adds a notification for the user about an order. */
    void notify(JsonObject order, String tag, String title, String message) {
        table("notifications").add(obj("notification_id", nextId("notifications", "notification_id"),
                "user_id", str(order, "user_id"), "title", title, "message", message,
                "notification_time", now(), "is_read", "0", "tag", tag,
                "order_id", str(order, "order_id"), "order_status", str(order, "order_status"),
                "order_type", str(order, "order_type")));
    }
}
