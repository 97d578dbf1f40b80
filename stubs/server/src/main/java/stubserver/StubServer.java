package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (the "Nest" API with its pay and order domains), which cannot be
 * had. One HTTP server (the JDK's) on 127.0.0.1 serves every path at the root of one origin, and
 * also under /nest, /pay and /order, the paths of the app's nest_base_url, pay_url and order_url
 * (Retrofit drops a base path, the token refresh and the image upload keep it). Answers use the
 * NestResponse envelope; the data lives in a Store kept in a data file.
 *
 * Start: java -cp ... stubserver.StubServer [port [dataFile [seedFile]]]
 * (defaults 8990, target/stub-server-data.json, stubs/server/seed.json; also settable as the
 * system properties stubserver.port, stubserver.data, stubserver.seed).
 */
public class StubServer {

    public static final int DEFAULT_PORT = 8990;
    /** Token lifetime in ms; a token older than this is answered with error_code 2006. */
    public static long tokenTtlMillis = Long.getLong("stubserver.tokenTtl", 2 * 3600 * 1000L);

    /** A business error: HTTP 200 with error_code != 0. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final int ERR_PARAM = 4001, ERR_NOT_FOUND = 4004, ERR_EXISTS = 4009, ERR_LOGIN = 4010;

    /** An answer that is not a NestResponse (files, the ShopDataApi Result). */
    static class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> vars = new ArrayList<>();
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                vars.add(m.group(1));
                m.appendReplacement(sb, "([^/]+)");
            }
            m.appendTail(sb);
            pattern = Pattern.compile(sb.toString());
        }
    }

    /** One request: path variables, query/form/JSON parameters merged, and the token's identity. */
    static class Req {
        String method, path, host;
        Map<String, String> vars = new HashMap<>();
        JsonObject p = new JsonObject();
        byte[] raw;
        long shopId, userId, subId;

        String str(String key) {
            JsonElement e = p.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String need(String key) {
            String s = str(key);
            if (s == null || s.isEmpty()) {
                throw new ApiError(ERR_PARAM, "缺少参数 " + key);
            }
            return s;
        }

        Long lng(String key) {
            String s = str(key);
            if (s == null || s.isEmpty()) {
                return null;
            }
            try {
                return (long) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                throw new ApiError(ERR_PARAM, "参数格式错误 " + key);
            }
        }

        Double dbl(String key) {
            String s = str(key);
            if (s == null || s.isEmpty()) {
                return null;
            }
            try {
                return Double.parseDouble(s);
            } catch (NumberFormatException e) {
                throw new ApiError(ERR_PARAM, "参数格式错误 " + key);
            }
        }

        boolean bool(String key) {
            return "true".equalsIgnoreCase(str(key)) || "1".equals(str(key));
        }

        long var(String name) {
            try {
                return Long.parseLong(vars.get(name));
            } catch (NumberFormatException e) {
                throw new ApiError(ERR_PARAM, "参数格式错误 " + name);
            }
        }
    }

    private static StubServer running;

    final Store store;
    final Auth auth;
    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port, Path dataFile, Path seedFile) throws IOException {
        store = new Store(dataFile, seedFile);
        auth = new Auth(store.secret());
        ShopApi.register(this);
        CatalogApi.register(this);
        MemberApi.register(this);
        OrderApi.register(this);
        StockApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server (one per JVM; a running one is stopped first) and returns its base URL. */
    public static synchronized String start(int port, Path dataFile, Path seedFile) throws IOException {
        stop();
        running = new StubServer(port, dataFile, seedFile);
        return url();
    }

    /** Starts on a fresh copy of the seed (stubs/server/seed.json): the data file and its uploads are removed first. */
    public static synchronized String startClean(int port, Path dataFile) throws IOException {
        stop();
        Path files = dataFile.resolveSibling(dataFile.getFileName() + ".files");
        if (Files.isDirectory(files)) {
            try (java.util.stream.Stream<Path> walk = Files.walk(files)) {
                walk.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            }
        }
        Files.deleteIfExists(dataFile);
        return start(port, dataFile, Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json")));
    }

    public static synchronized String url() {
        return running == null ? null : "http://127.0.0.1:" + running.http.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.pool.shutdownNow();
            running = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", DEFAULT_PORT);
        Path data = Paths.get(args.length > 1 ? args[1] : System.getProperty("stubserver.data", "target/stub-server-data.json"));
        Path seed = Paths.get(args.length > 2 ? args[2] : System.getProperty("stubserver.seed", "stubs/server/seed.json"));
        System.out.println("stub server at " + start(port, data, seed) + " (data " + data.toAbsolutePath() + ")");
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            java.net.URI uri = ex.getRequestURI();
            // a base URL ending in "/" joined with "/path" gives "//path", which parses as an authority
            String rawPath = uri.getScheme() == null && uri.getRawAuthority() != null
                    ? "/" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
            r.path = rawPath.replaceAll("/{2,}", "/");
            r.host = ex.getRequestHeaders().getFirst("Host");
            parseQuery(ex.getRequestURI().getRawQuery(), r.p);
            r.raw = ex.getRequestBody().readAllBytes();
            Route route = find(r);
            Matcher domain = DOMAIN_PATH.matcher(r.path);
            if (route == null && domain.matches()) {
                // the path of a base URL (nest_base_url, pay_url, order_url) that the client kept
                r.path = domain.group(1);
                route = find(r);
            }
            if (route == null) {
                status = 404;
                throw new ApiError(ERR_NOT_FOUND, "no such endpoint: " + r.method + " " + r.path);
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(type, r);
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(r.raw, StandardCharsets.UTF_8), r.p);
            } else if (type != null && type.startsWith("application/json") && r.raw.length > 0) {
                JsonElement json = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        r.p.add(e.getKey(), e.getValue());
                    }
                }
            }
            synchronized (store) {
                if (route.auth) {
                    auth.check(ex.getRequestHeaders().getFirst("x-authorization-token"), r);
                }
                // every method may change data (a scanned payment completes on a GET check): each
                // request's changes are saved, and a refused one's are dropped
                try {
                    out = route.handler.handle(r);
                    store.save();
                } catch (Exception e) {
                    store.reload();
                    throw e;
                }
            }
        } catch (ApiError e) {
            out = envelope(e.code, e.getMessage(), new JsonObject());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = envelope(5000, String.valueOf(e), new JsonObject());
        }
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (out instanceof Raw) {
            body = ((Raw) out).body;
            type = ((Raw) out).type;
        } else {
            JsonElement data = out instanceof JsonElement ? (JsonElement) out : Store.GSON.toJsonTree(out);
            if (!(data instanceof JsonObject && ((JsonObject) data).has("error_code") && ((JsonObject) data).has("server_time"))) {
                data = envelope(0, "", data);
            }
            body = Store.GSON.toJson(data).getBytes(StandardCharsets.UTF_8);
        }
        if (body == null) {
            status = 404;
            body = new byte[0];
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static final Pattern DOMAIN_PATH = Pattern.compile("/(?:nest|pay|order)(/.*)");

    private Route find(Req r) throws IOException {
        for (Route c : routes) {
            Matcher m = c.pattern.matcher(r.path);
            if (c.method.equals(r.method) && m.matches()) {
                for (int i = 0; i < c.vars.size(); i++) {
                    r.vars.put(c.vars.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                }
                return c;
            }
        }
        return null;
    }

    static JsonObject envelope(int errorCode, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("status", errorCode == 0 ? "success" : "fail");
        o.addProperty("error_code", errorCode);
        o.addProperty("error_msg", msg);
        o.addProperty("error_extra", "");
        o.addProperty("server_time", System.currentTimeMillis());
        o.add("data", data == null || data.isJsonNull() ? new JsonObject() : data);
        return o;
    }

    private static void parseQuery(String text, JsonObject into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            into.addProperty(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** Text parts become parameters; the (last) file part becomes the raw body. */
    private static void parseMultipart(String type, Req r) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!m.find()) {
            throw new ApiError(ERR_PARAM, "multipart 缺少 boundary");
        }
        String text = new String(r.raw, StandardCharsets.ISO_8859_1);
        String delim = "--" + m.group(1);
        byte[] file = null;
        for (String part : text.split(Pattern.quote(delim))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String body = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = body.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                file = bytes;
            } else {
                r.p.addProperty(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
        r.raw = file == null ? new byte[0] : file;
    }

    // ---- helpers shared by the handler groups ----

    /** {count, rows} of one page: offset (default 0) and limit (default: all) from the request. */
    static JsonObject page(List<JsonObject> rows, Req r) {
        long offset = r.lng("offset") == null ? 0 : Math.max(0, r.lng("offset"));
        long limit = r.lng("limit") == null ? Long.MAX_VALUE : Math.max(0, r.lng("limit"));
        JsonArray arr = new JsonArray();
        for (long i = offset; i < rows.size() && i - offset < limit; i++) {
            arr.add(rows.get((int) i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", rows.size());
        o.add("rows", arr);
        return o;
    }

    /** Sorts by an "order" value such as "createby desc" or by sort_by/sort_type. */
    static void sort(List<JsonObject> rows, String field, boolean desc) {
        if (field == null) {
            return;
        }
        Comparator<JsonObject> c = Comparator.comparing((JsonObject o) -> key(o.get(field))).thenComparing(o -> key(o.get("id")));
        rows.sort(desc ? c.reversed() : c);
    }

    static void sortByOrder(List<JsonObject> rows, String order) {
        if (order == null || order.trim().isEmpty()) {
            return;
        }
        String[] parts = order.trim().split("\\s+");
        sort(rows, parts[0], parts.length > 1 && parts[1].equalsIgnoreCase("desc"));
    }

    private static String key(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            return String.format("%020.4f", e.getAsDouble() + 1e15);
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long longOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || (e.isJsonPrimitive() && e.getAsString().isEmpty())) {
            return 0;
        }
        return (long) e.getAsDouble();
    }

    static double dblOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || (e.isJsonPrimitive() && e.getAsString().isEmpty()) ? 0 : e.getAsDouble();
    }

    static String strOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean boolOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && (e.getAsString().equals("true") || e.getAsString().equals("1"));
    }

    /** Copies the request's values of the given keys (when present) into the object. */
    static void copyKeys(Req r, JsonObject into, String... keys) {
        for (String k : keys) {
            if (r.p.has(k)) {
                into.add(k, r.p.get(k));
            }
        }
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
