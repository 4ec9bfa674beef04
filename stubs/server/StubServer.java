// Stand-in for the app's server (the one Extra.Constants.TEST_URL points at), which can't be had.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The app's server on loopback: every endpoint of api/ApiService and the payment/refund calls,
 * answering from an in-memory store seeded from stubs/server/seed.json. Port: setting
 * "find.server.port" (default 8089); seed file: setting "find.server.seed".
 */
public class StubServer {
    /** Path prefix of the user API, relative to the base URL. */
    static final String API = "Userapiv1/ssyymcddUFopjn/";

    /** Who may call an endpoint: anyone, a guest or a signed-in user, or only a signed-in user. */
    enum Access { OPEN, GUEST, USER }

    /** One endpoint's work over the store. */
    interface Handler {
        JsonObject handle(Req r);
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Access> access = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    final Store store;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store("http://localhost:" + http.getAddress().getPort() + "/");
        new Users(store).routes(this);
        new Catalog(store).routes(this);
        new Shops(store).routes(this);
        new Orders(store).routes(this);
        new Social(store).routes(this);
        new Content(store).routes(this);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts a server on the port (0 picks a free one) with data loaded fresh from the seed. */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("server could not start on port " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The port the server listens on. */
    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(Integer.getInteger("find.server.port", 8089));
        System.out.println("Server on http://localhost:" + server.port() + "/");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    /** Registers an endpoint of the user API. */
    void api(String name, Access who, Handler handler) {
        root(API + name, who, handler);
    }

    /** Registers an endpoint at the root of the base URL. */
    void root(String path, Access who, Handler handler) {
        routes.put(path, handler);
        access.put(path, who);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("img/")) {
                image(ex, path.substring(4));
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                send(ex, 404, "application/json", GSON.toJson(Store.fail(404, "No such endpoint: " + path)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = Req.parse(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestURI().getRawQuery(), readAll(ex.getRequestBody()));
            JsonObject answer;
            synchronized (store) {
                answer = authorise(req, access.get(path));
                if (answer == null) {
                    answer = handler.handle(req);
                }
            }
            send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", GSON.toJson(Store.fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Sets the caller on the request, or answers 401 when its login_key isn't the user's. */
    private JsonObject authorise(Req r, Access who) {
        if (who == Access.OPEN) {
            return null;
        }
        String uid = r.s("user_id"), key = r.s("login_key");
        if (who == Access.GUEST && uid.isEmpty() && key.isEmpty()) {
            return null;
        }
        r.user = store.session(uid, key);
        return r.user == null ? Store.fail(401, "Your session has expired, please sign in again") : null;
    }

    private void image(HttpExchange ex, String name) throws IOException {
        byte[] upload = store.uploads.get(name);
        if (upload != null) {
            send(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", upload);
        } else {
            send(ex, 200, "image/png", png(name));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** A 48x48 PNG of one colour chosen by the name, so different pictures look different. */
    static byte[] png(String name) {
        int size = 48, rgb = (name.hashCode() & 0x7f7f7f) + 0x404040;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[raw.length + 64];
        int len = deflater.deflate(buf);
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", java.util.Arrays.copyOf(buf, len));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, data.length);
        out.writeBytes(t);
        out.writeBytes(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
