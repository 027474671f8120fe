// Stand-in for the course backend: HTTP server, router, envelope and token check.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small stateful replacement for the course backend on 127.0.0.1. Every answer is the envelope
 * {code, msg, data, page} (code 20000 = success) computed from the request and {@link State}.
 * Paths under /ytky/ and /auth/v1/logout need the `token` header: missing 50015, unknown or logged
 * out 50021, replaced by a newer login of the same account 50022.
 */
public final class CourseBackend {
    public static final int OK = 20000;
    public static final int BAD_REQUEST = 40000;
    public static final int INVALID_PARAM = 40001;
    public static final int WRONG_CODE = 40002;
    public static final int FORBIDDEN = 40003;
    public static final int NOT_FOUND = 40004;
    public static final int LOGIN_FAILED = 40005;
    public static final int NO_SUCH_API = 40400;
    public static final int TOKEN_MISSING = 50015;
    public static final int TOKEN_INVALID = 50021;
    public static final int TOKEN_ELSEWHERE = 50022;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A business error: answered as the envelope with this code and msg. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** data plus the envelope's page block, for paged lists. */
    static final class Paged {
        final Object data;
        final Map<String, Object> page;

        Paged(Object data, Map<String, Object> page) {
            this.data = data;
            this.page = page;
        }
    }

    /** The parts of a request the handlers read. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final JsonElement body;
        final List<String> pathParams = new ArrayList<>();
        final State state;
        /** Where the file host serves downloads. */
        final String filesUrl;
        State.Session session;
        State.Account account;
        /** Success message, when the call has one the app shows. */
        String msg = "成功";

        Req(String method, String path, Map<String, String> query, JsonElement body, State state, String filesUrl) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.state = state;
            this.filesUrl = filesUrl;
        }

        String path(int i) {
            return pathParams.get(i);
        }

        String q(String name) {
            return query.get(name);
        }

        int qInt(String name, int def) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) return def;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new ApiError(INVALID_PARAM, "参数" + name + "格式错误");
            }
        }

        JsonObject json() {
            if (body == null || !body.isJsonObject()) throw new ApiError(BAD_REQUEST, "请求参数错误");
            return body.getAsJsonObject();
        }

        /** A string member of the body (or of a nested object), null when absent. */
        static String str(JsonObject o, String name) {
            JsonElement e = o == null ? null : o.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            StringBuilder regex = new StringBuilder();
            String[] parts = path.split("\\{}", -1);
            for (int i = 0; i < parts.length; i++) regex.append(i == 0 ? "" : "([^/]+)").append(Pattern.quote(parts[i]));
            this.pattern = Pattern.compile(regex.toString());
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final State state;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private FileHost files;
    private ExecutorService executor;

    private CourseBackend(State state) {
        this.state = state;
        AuthApi.register(this);
        ConfigApi.register(this);
        CourseApi.register(this);
        LivingApi.register(this);
    }

    /** Adds a route; `{}` in the path matches one segment and becomes a path parameter. */
    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, path.startsWith("/ytky/") || path.equals("/auth/v1/logout"), handler));
    }

    /** Starts on 127.0.0.1:port (0 = a free port), seeded from seed.json. */
    public static CourseBackend start(int port) {
        CourseBackend b = new CourseBackend(State.load(readSeed()));
        try {
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            b.files = new FileHost();
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        b.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "course-backend");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.executor);
        b.server.createContext("/", b::serve);
        b.server.start();
        return b;
    }

    /**
     * The seed: file named by system property viphd.seed, else seed.json at the class path root, else
     * stubs/server/seed.json under the working directory or one of its parents.
     */
    private static String readSeed() {
        try {
            String named = System.getProperty("viphd.seed");
            if (named != null) return Files.readString(Path.of(named));
            try (InputStream in = CourseBackend.class.getResourceAsStream("/seed.json")) {
                if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
                Path seed = dir.resolve("stubs/server/seed.json");
                if (Files.exists(seed)) return Files.readString(seed);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
        throw new IllegalStateException("seed.json not found");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public State state() {
        return state;
    }

    public void stop() {
        server.stop(0);
        files.stop();
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        CourseBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(b.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            if (state.unreachable) return;
            String path = ex.getRequestURI().getRawPath();
            Map<String, Object> envelope = new LinkedHashMap<>();
            int status = 200;
            try {
                envelope = dispatch(ex, path);
            } catch (ApiError e) {
                if (e.code == NO_SUCH_API) status = 404;
                envelope.put("code", e.code);
                envelope.put("msg", e.getMessage());
            } catch (NumberFormatException | UnsupportedOperationException | ClassCastException e) {
                // a body member of the wrong JSON type
                envelope.put("code", BAD_REQUEST);
                envelope.put("msg", "请求参数错误");
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                envelope.put("code", 50000);
                envelope.put("msg", "服务器开小差了，请稍后再试");
            }
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> dispatch(HttpExchange ex, String rawPath) throws IOException {
        String method = ex.getRequestMethod();
        Route found = null;
        Matcher m = null;
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher rm = route.pattern.matcher(rawPath);
            if (!rm.matches()) continue;
            pathKnown = true;
            if (route.method.equals(method)) {
                found = route;
                m = rm;
                break;
            }
        }
        if (found == null) throw new ApiError(pathKnown ? BAD_REQUEST : NO_SUCH_API, pathKnown ? "请求方式错误" : "接口不存在");

        byte[] raw = ex.getRequestBody().readAllBytes();
        JsonElement body = null;
        if (raw.length > 0) {
            try {
                body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            } catch (JsonParseException e) {
                throw new ApiError(BAD_REQUEST, "请求参数错误");
            }
        }
        Req r = new Req(method, rawPath, query(ex.getRequestURI().getRawQuery()), body, state, files.baseUrl());
        state.requestHeaders.put(method + " " + rawPath, ex.getRequestHeaders());
        for (int i = 1; i <= m.groupCount(); i++) r.pathParams.add(decode(m.group(i)));

        Object result;
        synchronized (state) {
            if (found.auth) {
                r.session = authenticate(ex.getRequestHeaders().getFirst("token"));
                r.account = state.account(r.session.accountId);
            }
            result = found.handler.handle(r);
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", OK);
        envelope.put("msg", r.msg);
        if (result instanceof Paged) {
            envelope.put("data", ((Paged) result).data);
            envelope.put("page", ((Paged) result).page);
        } else {
            envelope.put("data", result);
        }
        return envelope;
    }

    private State.Session authenticate(String token) {
        if (token == null || token.isEmpty()) throw new ApiError(TOKEN_MISSING, "请先登录");
        State.Session s = state.sessions.get(token);
        if (s == null || s.loggedOut || state.account(s.accountId) == null) {
            throw new ApiError(TOKEN_INVALID, "登录已过期，请重新登录");
        }
        if (s.superseded) throw new ApiError(TOKEN_ELSEWHERE, "账号已在其他设备登录");
        return s;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) q.put(decode(pair), "");
            else q.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return q;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A JSON object from name/value pairs, in order (null values are left out of the JSON). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Page {page..total_page} of a list: results of page `page` (1-based) with `size` items per page. */
    static Paged page(List<?> all, int page, int size) {
        if (page < 1 || size < 1) throw new ApiError(INVALID_PARAM, "分页参数错误");
        int totalPage = Math.max(1, (all.size() + size - 1) / size);
        int from = Math.min(all.size(), (page - 1) * size);
        List<?> results = all.subList(from, Math.min(all.size(), from + size));
        Map<String, Object> data = obj("count", all.size(), "current_page", page, "results", new ArrayList<>(results),
                "size", size, "total_page", totalPage);
        return new Paged(data, obj("count", all.size(), "current_page", page, "size", size, "total_page", totalPage));
    }
}
