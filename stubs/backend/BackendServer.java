// Stand-in for the app's remote backend: the app API (https://appapi.example/appapi/) and the other
// hosts it calls (rebate, partner, open.platform, api.example, the H5 pages of h5.example). A small
// HTTP server on loopback that answers from an in-memory store seeded by the data files in
// stubs/backend/data.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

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
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Requests arrive as {@code /appapi/<path>} for the app API and as {@code /<host>/<path>} for the
 * other hosts (the app's HeaderInterceptor puts the original host in front, see app.api.ApiHosts).
 * GET parameters come from the query, POST parameters from the query plus the JSON body (a signed
 * PostEntry body is taken as given, see {@link Req}), uploads from multipart form data.
 * Each area registers its endpoints on the {@link Router}: an area adds a class with
 * {@code static void register(Router)} beside the *Api classes, one line in the constructor, and
 * its seed rows as data/&lt;table&gt;.json. Web pages the app opens are files data/pages/&lt;host&gt;/&lt;path&gt;.html
 * (the path itself where it ends in .html).
 * A handler answers another HTTP status by putting it under "_status" in its answer (the applet store's errors),
 * and a PNG image by putting its bytes, Base64, under "_png" (the captcha image).
 * The backend runs in the app's process (tests, the start command): it registers the NIM accounts
 * and rooms it hands out with the IM stand-in (com.netease.nimlib.ImServer). Cloud starts answer the
 * cloud-phone stand-in's domain, named by the system property cloudphone.domain (see CloudApi).
 *
 * <p>Start: {@code java backend.BackendServer [port] [dataDir]} (defaults: 8090, stubs/backend/data),
 * or {@link #start(int, Path)} from a test. Two test-only calls answer what a person would read off a
 * phone or a payment page: {@code GET /_backend/sms?mobile=} (the last SMS code sent) and
 * {@code POST /_backend/pay?orderId=} (mark an order paid).
 */
public final class BackendServer {

    static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Store store;
    private final Router router = new Router();
    private final Path pages;

    private BackendServer(HttpServer http, Store store, Path dataDir) {
        this.http = http;
        this.store = store;
        this.pages = dataDir.resolve("pages").toAbsolutePath().normalize();
        UserApi.register(router);
        SettingApi.register(router);
        GameApi.register(router);
        GiftApi.register(router);
        CommunityApi.register(router);
        VoteApi.register(router);
        RewardApi.register(router);
        CircleApi.register(router);
        FollowApi.register(router);
        PersonalApi.register(router);
        ChatApi.register(router);
        MessageApi.register(router);
        MineApi.register(router);
        ShareApi.register(router);
        PayApi.register(router);
        FileApi.register(router);
        StatApi.register(router);
        MiniGameApi.register(router);
        CloudApi.register(router);
        WikiApi.register(router);
        HomeApi.register(router);
        WelfareApi.register(router);
        VoucherApi.register(router);
        RecycleApi.register(router);
        MemberTitleApi.register(router);
        NewGameApi.register(router);
        AppletStoreApi.register(router, dataDir);
        http.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port) with the store loaded from dataDir. */
    public static BackendServer start(int port, Path dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        BackendServer server = new BackendServer(http, Store.load(dataDir), dataDir);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's server setting (system property yiyuan.server). */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8090);
        Path data = Paths.get(args.length > 1 ? args[1] : System.getProperty("backend.data", "stubs/backend/data"));
        BackendServer server = start(port, data);
        System.out.println("backend stand-in listening on " + server.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            List<String> segs = new ArrayList<>();
            for (String s : rawPath.split("/")) {
                if (!s.isEmpty()) segs.add(URLDecoder.decode(s, "UTF-8"));
            }
            String host = "";
            if (!segs.isEmpty() && segs.get(0).contains(".")) {
                host = segs.remove(0);
            }
            if (host.equals("appapi.example") || host.equals("api.example")) {
                host = "";
            }
            if (!segs.isEmpty() && segs.get(0).equals("appapi")) {
                segs.remove(0);
            }
            String path = (host.isEmpty() ? "" : host + "/") + String.join("/", segs);
            if (path.startsWith("files/")) {
                byte[] file = store.file(path.substring("files/".length()));
                if (file == null) {
                    send(ex, 404, "application/octet-stream", new byte[0]);
                } else {
                    send(ex, 200, "application/octet-stream", file);
                }
                return;
            }
            Path page = pages.resolve(path.endsWith(".html") ? path : path + ".html").normalize();
            if (page.startsWith(pages) && Files.isRegularFile(page)) {
                send(ex, 200, "text/html;charset=utf-8", Files.readAllBytes(page));
                return;
            }
            Req req = Req.parse(ex, path, store, "http://127.0.0.1:" + port());
            JsonObject answer;
            if (path.startsWith("_backend/")) {
                answer = testCall(path.substring("_backend/".length()), req);
            } else {
                Router.Route route = router.find(path);
                if (route == null) {
                    System.err.println("backend: no such endpoint: " + path);
                    send(ex, 404, "application/json;charset=utf-8",
                            Res.fail(404, "no such endpoint: " + path).toString().getBytes(StandardCharsets.UTF_8));
                    return;
                }
                try {
                    synchronized (store) {
                        answer = route.handle(req);
                    }
                } catch (ApiError e) {
                    answer = Res.fail(e.code, e.getMessage());
                }
            }
            JsonElement png = answer.remove("_png");
            if (png != null) {
                send(ex, 200, "image/png", Base64.getDecoder().decode(png.getAsString()));
                return;
            }
            JsonElement status = answer.remove("_status");
            send(ex, status == null ? 200 : status.getAsInt(), "application/json;charset=utf-8",
                    GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json;charset=utf-8",
                    Res.fail(500, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject testCall(String name, Req req) {
        synchronized (store) {
            switch (name) {
                case "sms": {
                    String code = store.smsCode(req.str("mobile"));
                    return code == null ? Res.fail(1, "no code sent to this number") : Res.data(code);
                }
                case "pay": {
                    JsonObject order = store.find("orders", "orderId", req.str("orderId"));
                    if (order == null) return Res.fail(1, "no such order");
                    order.addProperty("status", 1);
                    return Res.data(order);
                }
                default:
                    return Res.fail(404, "no such call");
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static JsonElement parseJson(String text) {
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                map.put(k, v);
            } catch (IOException | IllegalArgumentException e) {
                // a malformed pair is left out
            }
        }
        return map;
    }

    static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }
}
