// Stand-in of the shop's HTTP API (app/api/ApiService.kt) for local runs and tests: JDK HttpServer + Gson,
// in-memory state seeded from seed.json. Not the real backend.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * HTTP side: path matching, parameters, token, envelope {code,msg,data}, and the static routes
 * /static/*.png, /files/*, /web/*.html (with the script of seed.json's webPages). API paths are matched from their first "ilu" or "ilu-self"
 * segment on, so any base-URL prefix (e.g. /test1/) works. Business rules live in {@link ShopState}.
 */
public final class ShopServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService pool;
    private final ShopState state;
    private final JsonObject webPages;
    private final Map<String, byte[]> pngCache = new ConcurrentHashMap<>();
    private volatile boolean log;

    private ShopServer(HttpServer server, ExecutorService pool) {
        this.server = server;
        this.pool = pool;
        String seed = loadSeed();
        this.state = new ShopState(seed, baseUrl());
        JsonElement pages = JsonParser.parseString(seed.replace("{BASE}", baseUrl())).getAsJsonObject().get("webPages");
        this.webPages = pages != null && pages.isJsonObject() ? pages.getAsJsonObject() : new JsonObject();
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static ShopServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "shop-server");
                t.setDaemon(true);
                return t;
            });
            ShopServer s = new ShopServer(http, pool);
            http.createContext("/", s::handle);
            http.setExecutor(pool);
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start shop server on port " + port, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    /** Base URL for the app's API setting; ApiService paths ("ilu/...", "ilu-self/...") are relative to it. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Last SMS code sent to this mobile (plain 6 digits), or null. */
    public String lastSmsCode(String mobile) { return state.lastSmsCode(mobile); }

    /** Status of a stored order ("UNPAID", "PAID") or null. */
    public String orderStatus(String orderNo) { return state.orderStatus(orderNo); }

    /** Number of this user's newest order, or null. */
    public String lastOrderNo(String userId) { return state.lastOrderNo(userId); }

    /** Marks an order paid, as the payment callback would. Returns false for an unknown order. */
    public boolean markOrderPaid(String orderNo) { return state.markPaid(orderNo); }

    /** Publishes a new app release in the config (e.g. "122" for 1.2.2), as the release desk would. */
    public void publishAppVersion(String version, String text) { state.publishAppVersion(version, text); }

    /** Prints one line per request to stdout. */
    public ShopServer logRequests(boolean on) { this.log = on; return this; }

    private final java.util.Map<String, Integer> counts = new java.util.concurrent.ConcurrentHashMap<>();

    /** How many API requests reached this route ("ilu-self/home/v2/index"; lower case) so far. */
    public int requestCount(String route) { return counts.getOrDefault(route.toLowerCase(), 0); }

    private static final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    private static volatile long lastAnswered;

    /** True when no server here is answering a request and none answered one for ms milliseconds. */
    public static boolean quietFor(long ms) { return busy.get() == 0 && System.currentTimeMillis() - lastAnswered >= ms; }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopServer s = start(port).logRequests(true);
        System.out.println("Shop stand-in server at " + s.baseUrl() + " (seed token: demo-token)");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath();
            int i;
            if ((i = path.indexOf("/static/")) >= 0 && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path.substring(i + 8)));
            } else if ((i = path.indexOf("/files/")) >= 0) {
                String name = path.substring(i + 7);
                byte[] body = name.endsWith(".png") ? png(name)
                        : ("Stand-in file " + name + " served by the local shop server.\n").getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"" + name.replace("\"", "") + "\"");
                send(ex, 200, name.endsWith(".png") ? "image/png" : "application/octet-stream", body);
            } else if ((i = path.indexOf("/web/")) >= 0) {
                String name = path.substring(i + 5).replaceAll("[<>&\"]", "");
                // A page named in seed.json's webPages runs its script, e.g. a call of the app's
                // JS bridge: nplusapp.invokeHandler(action, param, callbackId).
                JsonElement script = webPages.get(name.replaceAll("\\.html$", ""));
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body>"
                        + "<h1>" + name + "</h1><p>Local stand-in page.</p><a id=\"back\" href=\"javascript:history.back()\">返回</a>"
                        + (script == null ? "" : "<script>" + script.getAsString() + "</script>")
                        + "</body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                api(ex, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject env = envelope(500, "服务器内部错误: " + e, null);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            lastAnswered = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        String route = route(path);
        if (route != null) counts.merge(route, 1, Integer::sum);
        JsonObject params = new JsonObject();
        query(ex.getRequestURI().getRawQuery(), params);
        byte[] raw = ex.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            try {
                JsonElement el = JsonParser.parseString(body);
                if (el.isJsonObject()) el.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
            } catch (RuntimeException ignored) { /* not JSON after all */ }
        } else if (!body.isEmpty() && body.contains("=")) {
            query(body, params); // form body
        }
        String token = header(ex, "token");
        if (token == null) token = header(ex, "AppToken");
        if (token == null && params.has("token")) token = ShopState.str(params, "token");
        JsonObject env;
        if (route == null) {
            env = envelope(404, "接口不存在: " + path, null);
        } else {
            ShopState.Result r = state.call(route, params, token);
            env = envelope(r.code, r.msg, r.data);
        }
        if (log) System.out.println("[shop] " + ex.getRequestMethod() + " " + path + " " + params + " -> " + env.get("code"));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /** "/test1/ilu-self/item/detail/" -> "ilu-self/item/detail" (lower case); null when there is no ilu segment. */
    static String route(String path) {
        String[] seg = path.split("/");
        for (int i = 0; i < seg.length; i++) {
            if (seg[i].equals("ilu") || seg[i].equals("ilu-self")) {
                StringBuilder sb = new StringBuilder();
                for (int j = i; j < seg.length; j++) {
                    if (seg[j].isEmpty()) continue;
                    if (sb.length() > 0) sb.append('/');
                    sb.append(seg[j]);
                }
                return sb.toString().toLowerCase();
            }
        }
        return null;
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static void query(String raw, JsonObject into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!into.has(k)) into.addProperty(k, v);
        }
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null || v.isBlank() ? null : v.trim();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** A 96x96 PNG of one solid colour derived from the name. */
    private byte[] png(String name) {
        return pngCache.computeIfAbsent(name, n -> {
            try {
                BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
                Color c = Color.getHSBColor((n.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f);
                int rgb = c.getRGB();
                for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                return out.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** seed.json from the class path (/stubs/server/seed.json), else from stubs/java/stubs/server/seed.json. */
    private static String loadSeed() {
        try (InputStream in = ShopServer.class.getResourceAsStream("/stubs/server/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Path p = Path.of("stubs/java/stubs/server/seed.json");
            if (Files.exists(p)) return Files.readString(p, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
        throw new IllegalStateException("seed.json not found on the class path (/stubs/server/seed.json) nor at stubs/java/stubs/server/seed.json");
    }
}
