// Stand-in for the app's backend API (the server behind com.landevo.network.InternalApi): a
// MockWebServer on 127.0.0.1 that keeps its state in memory, seeded from backend-seed.json, and
// answers with the JSON shapes the app's Moshi adapters read. Routes are in BackendRoutes.
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendServer {

    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    private final MockWebServer server = new MockWebServer();
    private final List<RecordedRequest> received = Collections.synchronizedList(new ArrayList<>());
    /** The store: table name -> rows (JSON objects), plus single objects such as "quiz". */
    final Map<String, Object> data;
    final BackendRoutes routes = new BackendRoutes(this);

    private BackendServer(Map<String, Object> seed) {
        this.data = seed;
    }

    /** Starts on 127.0.0.1 on a free port with a fresh copy of the seed data. */
    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer(loadSeed());
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                backend.received.add(request);
                return backend.handle(request);
            }
        });
        backend.server.start(InetAddress.getByName("127.0.0.1"), 0);
        return backend;
    }

    /** The endpoint root the app should use, ending in "/" (paths are "api/..."). */
    public String rootUrl() {
        return server.url("/").newBuilder().host("127.0.0.1").build().toString();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** Every request received so far, in order. */
    public List<RecordedRequest> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public synchronized String tokenFor(String email) {
        return (String) userByEmail(email).get("token");
    }

    /** The last phone verification code sent to this user (what the SMS would carry). */
    public synchronized String verificationCodeFor(String email) {
        return (String) userByEmail(email).get("verification_code");
    }

    /** A table of the store ("users", "jobs", "job_requests", "payments", "messages", ...). */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> table(String name) {
        return (List<Map<String, Object>>) data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    // ---- request handling ----

    private synchronized MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String body = request.getBody().clone().readUtf8();
        Object parsed = body.isEmpty() ? null : parse(body);
        Map<String, Object> json = parsed instanceof Map ? asMap(parsed) : formFields(body);
        String token = url.queryParameter("auth_token");
        if (token == null || token.isEmpty()) token = (String) json.get("auth_token");
        Map<String, Object> user = token == null || token.isEmpty() ? null : find("users", "token", token);
        int status = 200;
        Object answer;
        try {
            answer = routes.dispatch(request.getMethod(), url, json, user);
        } catch (Fail fail) {
            status = fail.code;
            answer = fail.body;
        }
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json")
                .setBody((answer instanceof KeepNulls ? JSON.serializeNulls() : JSON).toJson(answer));
    }

    /** An answer whose null values are sent as JSON null instead of being left out. */
    static final class KeepNulls extends LinkedHashMap<String, Object> {
    }

    /** The text fields of a multipart form body (file parts are left out); empty for other bodies. */
    private static Map<String, Object> formFields(String body) {
        Map<String, Object> fields = new LinkedHashMap<>();
        Matcher m = Pattern.compile("name=\"([^\"]+)\"\r\n(?:Content-Length: \\d+\r\n)?\r\n([^\r]*)\r\n").matcher(body);
        while (m.find()) fields.put(m.group(1), m.group(2));
        return fields;
    }

    /** An error answer: the HTTP status and a body the app's error models read. */
    static final class Fail extends RuntimeException {
        final int code;
        final Object body;

        Fail(int code, Object body) {
            super(String.valueOf(code), null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    /** Error in the ApiErrorModel shape: {"error": {"code", "reason", "message"}}. */
    static Fail error(int code, String reason, String message) {
        return new Fail(code, obj("error", obj("code", code, "reason", reason, "message", message)));
    }

    /** Error in the LegacyApiErrorModel shape: {"error": message, "errors": {field: message}}. */
    static Fail legacyError(int code, String field, String message) {
        return new Fail(code, obj("error", message, "errors", obj(field, message)));
    }

    // ---- store helpers ----

    Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (same(row.get(key), value)) return row;
        }
        return null;
    }

    List<Map<String, Object>> findAll(String table, String key, Object value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (same(row.get(key), value)) rows.add(row);
        }
        return rows;
    }

    long nextId(String table) {
        long max = 0;
        for (Map<String, Object> row : table(table)) max = Math.max(max, num(row.get("id")).longValue());
        return max + 1;
    }

    Map<String, Object> userByEmail(String email) {
        for (Map<String, Object> u : table("users")) {
            if (email != null && email.equalsIgnoreCase((String) u.get("email"))) return u;
        }
        return null;
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- JSON helpers ----

    static Object parse(String json) {
        try {
            return normalize(JSON.fromJson(json));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Whole numbers become Long, so ids compare and print as integers. */
    private static Object normalize(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value) && Math.abs((Double) value) < 1e15) {
            return ((Double) value).longValue();
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) out.put((String) e.getKey(), normalize(e.getValue()));
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) value) out.add(normalize(o));
            return out;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    static Number num(Object value) {
        if (value instanceof Number) return (Number) value;
        try {
            return value == null ? 0 : Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return a != null && a.equals(b);
    }

    /** UTC ISO time as the app's UtcIsoDate adapter reads it, e.g. 2026-12-13T10:00:00Z. */
    static String isoIn(double hours) {
        return Instant.now().plusSeconds((long) (hours * 3600)).truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** Time in the pattern of the app's NonIsoDate adapter (it reads with the same pattern). */
    static String nonIsoNow() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sssZZZ");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /**
     * Reads backend-seed.json from the classpath. A key "x_in_hours": n becomes "x": the UTC ISO
     * time n hours from now, so seeded jobs keep the same distance from today.
     */
    private static Map<String, Object> loadSeed() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend-seed.json")) {
            if (in == null) throw new IOException("backend-seed.json is not on the classpath");
            Map<String, Object> seed = asMap(parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            resolveTimes(seed);
            return seed;
        }
    }

    private static void resolveTimes(Object value) {
        if (value instanceof List) {
            for (Object o : (List<?>) value) resolveTimes(o);
        } else if (value instanceof Map) {
            Map<String, Object> map = asMap(value);
            for (String key : new ArrayList<>(map.keySet())) {
                if (key.endsWith("_in_hours")) {
                    map.put(key.substring(0, key.length() - "_in_hours".length()), isoIn(num(map.remove(key)).doubleValue()));
                } else {
                    resolveTimes(map.get(key));
                }
            }
        }
    }
}
