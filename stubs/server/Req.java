// Stand-in for the app's server: one request's fields, as Retrofit sends them.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The fields of a form post (@FormUrlEncoded) or of a multipart post (@Multipart: its String parts
 * arrive JSON-encoded through the Gson converter, files as parts with a file name).
 */
final class Req {
    /** A file sent as a multipart part. */
    static final class Part {
        final String fileName;
        final byte[] bytes;

        Part(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    final Map<String, String> fields = new HashMap<>();
    final Map<String, Part> files = new HashMap<>();
    /** The caller, once signed in; null for a guest or an open endpoint. */
    JsonObject user;

    static Req parse(String contentType, String query, byte[] body) {
        Req r = new Req();
        if (query != null) {
            r.form(query);
        }
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
            if (m.find()) {
                r.multipart(body, m.group(1));
            }
        } else {
            r.form(new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    private void form(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            part(headers, content);
            pos = next;
        }
    }

    private void part(String headers, byte[] content) {
        Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
        if (!name.find()) {
            return;
        }
        Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
        if (file.find()) {
            if (content.length > 0) {
                files.put(name.group(1), new Part(file.group(1), content));
            }
            return;
        }
        String text = new String(content, StandardCharsets.UTF_8);
        if (headers.toLowerCase().contains("json")) {
            try {
                JsonElement e = JsonParser.parseString(text);
                text = e.isJsonPrimitive() ? e.getAsString() : e.isJsonNull() ? "" : e.toString();
            } catch (RuntimeException ignored) {
                // not JSON after all: keep the text
            }
        }
        fields.put(name.group(1), text);
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The field, trimmed; "" when absent or sent as "null". */
    String s(String name) {
        String v = fields.get(name);
        return v == null || v.trim().equals("null") ? "" : v.trim();
    }

    boolean has(String name) {
        return !s(name).isEmpty();
    }

    /** The first number in the field, or null. */
    Double num(String name) {
        Matcher m = NUMBER.matcher(s(name));
        return m.find() ? Double.valueOf(m.group()) : null;
    }

    int integer(String name, int fallback) {
        Double d = num(name);
        return d == null ? fallback : d.intValue();
    }

    /** Every whole number in the field: "3,7", "[3, 7]" and "3" all give ids. */
    List<String> ids(String name) {
        List<String> out = new ArrayList<>();
        Matcher m = Pattern.compile("\\d+").matcher(s(name));
        while (m.find()) {
            out.add(m.group());
        }
        return out;
    }

    /** The language the app asked for: "zh" or "en". */
    boolean zh() {
        return s("lang").toLowerCase().startsWith("zh");
    }

    /** The 1-based page the app sends as offset (pages start at 1). */
    int page() {
        return Math.max(1, integer("offset", 1));
    }

    /** The page size the app sends as limit, or the given default. */
    int limit(int fallback) {
        int l = integer("limit", fallback);
        return l <= 0 ? fallback : l;
    }

    /** The position the app sent, or null. */
    double[] position() {
        Double lat = num("latitude") != null ? num("latitude") : num("lattitude");
        Double lng = num("longitude");
        return lat == null || lng == null || (lat == 0 && lng == 0) ? null : new double[]{lat, lng};
    }
}
