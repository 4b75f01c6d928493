// Stand-in for the app's remote backend (main API, PHP API, H5 pages, STS server and OSS bucket),
// which cannot be reached here: a small working server on 127.0.0.1, JDK only.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Routes by path: ".../api/<x>" (main API), ".../birdapi/web/<x>" (PHP API), "/h5/..." (pages),
 * "/sts" (STS token), "/files/<name>" (uploads), and any other PUT/GET as an OSS object.
 * Answers {"code":"10001","message":..,"data":..} or the app's own error codes.
 */
public class StubServer {
    /** One handled request. */
    public static final class Req {
        public final String method, path, base;
        public final Map<String, String> p = new LinkedHashMap<>();
        public final List<Object[]> files = new ArrayList<>(); // {fieldName, fileName, byte[]}
        Req(String method, String path, String base) { this.method = method; this.path = path; this.base = base; }
        public String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
    }

    /** An error answered with one of the app's codes. */
    public static final class Fail extends RuntimeException {
        public final String code;
        public Fail(String code) { super(code); this.code = code; }
    }

    public interface Handler { Object handle(Req r) throws Exception; }

    static final String OK = "10001", BAD_SIGN = "10004", SYSTEM = "10003";
    private static final String DES_KEY = "PLACEHOLDER_DES_KEY"; // same key as the app's utils/Encode

    private static HttpServer server;
    private static java.util.concurrent.ExecutorService pool;
    private static Store store;
    private static final Map<String, Handler> routes = new HashMap<>();

    /** Starts the server on 127.0.0.1:port (0 = any free port) and returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) return server.getAddress().getPort();
        store = new Store(Files.createTempDirectory("stubserver"));
        routes.clear();
        Account.register(routes, store);
        Services.register(routes, store);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::serve);
        pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "stubserver"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.start();
        int bound = server.getAddress().getPort();
        System.out.println("stub server on http://127.0.0.1:" + bound + "/");
        return bound;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
        server = null;
        pool = null;
        store = null;
    }

    /** The state of the running server (tests read issued SMS codes from it). */
    public static Store store() { return store; }

    /** The last SMS code issued for a phone number, or null. */
    public static String smsCode(String phone) { return store == null ? null : store.smsCodes.get(phone); }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            String path = URLDecoder.decode(raw, "UTF-8");
            String host = ex.getRequestHeaders().getFirst("Host");
            Req r = new Req(ex.getRequestMethod(), path, "http://" + (host == null ? "127.0.0.1" : host) + "/");
            String m = r.method;
            if (path.startsWith("/files/") && m.equals("GET")) { file(ex, store.uploads.resolve(path.substring(7))); return; }
            if (path.equals("/sts") || path.startsWith("/sts/")) { sts(ex); return; }
            if (path.matches("/(h5|php)/.*\\.(png|jpg)") && m.equals("GET")) { send(ex, 200, "image/png", H5.PNG); return; }
            if (path.startsWith("/h5/") || (path.startsWith("/php/") && !path.contains("/birdapi/web/") && m.equals("GET"))) { send(ex, 200, "text/html; charset=utf-8", H5.page(store, path.substring(path.indexOf('/', 1)), query(ex)).replace("{base}", r.base).getBytes(StandardCharsets.UTF_8)); return; }
            int bi = path.indexOf("/birdapi/web/"), ai = path.indexOf("/api/");
            String key = bi >= 0 ? path.substring(bi + 13) : ai >= 0 ? path.substring(ai + 5) : null;
            if (key == null || m.equals("PUT") || m.equals("HEAD") || m.equals("DELETE")) { oss(ex, path); return; }
            readParams(ex, r);
            Object data;
            try {
                if (m.equals("POST") && r.files.isEmpty() && !signOk(r.p)) throw new Fail(BAD_SIGN);
                r.p.remove("sign");
                Handler h = find(key, r);
                if (h == null) { send(ex, 404, "text/plain", ("no such endpoint: " + key).getBytes(StandardCharsets.UTF_8)); return; }
                synchronized (store) { data = h.handle(r); }
            } catch (Fail f) {
                answer(ex, r.base, f.code, null);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                answer(ex, r.base, SYSTEM, null);
                return;
            }
            answer(ex, r.base, OK, data);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Exact key, else the longest registered prefix; the rest of the path goes to param "_rest". */
    private static Handler find(String key, Req r) {
        key = key.replaceAll("/+$", "");
        String k = key;
        while (true) {
            Handler h = routes.get(k);
            if (h != null) {
                if (k.length() < key.length()) r.p.put("_rest", key.substring(k.length() + 1));
                return h;
            }
            int cut = k.lastIndexOf('/');
            if (cut < 0) return null;
            k = k.substring(0, cut);
        }
    }

    /** Seed strings may hold "{base}", replaced by this server's own URL as the client reached it. */
    private static void answer(HttpExchange ex, String base, String code, Object data) throws IOException {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", code);
        env.put("message", OK.equals(code) ? "成功" : "失败");
        env.put("data", data);
        send(ex, 200, "application/json; charset=utf-8", Json.write(env).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
        ex.close();
    }

    private static void file(HttpExchange ex, Path f) throws IOException {
        if (!f.normalize().startsWith(store.uploads) || !Files.isRegularFile(f)) { send(ex, 404, "text/plain", new byte[0]); return; }
        String t = Files.probeContentType(f);
        send(ex, 200, t == null ? "application/octet-stream" : t, Files.readAllBytes(f));
    }

    // ---- STS and OSS (com.aliyun.dpa:oss-android-sdk: GET the STS url, then PUT /<bucket>/<key>) ----

    private static void sts(HttpExchange ex) throws IOException {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("StatusCode", 200);
        // A real STS service issues credentials that OSS then checks; here the key id, secret and
        // token are made-up values that nothing checks later, and Expiration is simply one hour
        // after the request.
        m.put("AccessKeyId", "STS.local" + store.nextId());
        m.put("AccessKeySecret", Long.toHexString(Double.doubleToLongBits(Math.random())));
        m.put("SecurityToken", Long.toHexString(System.nanoTime()));
        m.put("Expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000L)));
        send(ex, 200, "application/json", Json.write(m).getBytes(StandardCharsets.UTF_8));
    }

    private static void oss(HttpExchange ex, String path) throws IOException {
        String key = path.startsWith("/oss/") ? path.substring(4) : path;
        Path f = store.uploads.resolve("oss" + key).normalize();
        if (!f.startsWith(store.uploads)) { send(ex, 403, "text/plain", new byte[0]); return; }
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(store.nextId()));
        // Real OSS refuses a request whose Authorization signature does not match, but this stub
        // reads no headers at all, so any PUT, DELETE, HEAD or GET that reaches this switch is
        // served.
        switch (ex.getRequestMethod()) {
            case "PUT":
                byte[] b = readAll(ex.getRequestBody());
                Files.createDirectories(f.getParent());
                Files.write(f, b);
                // Real OSS sends the MD5 of the body, in uppercase hex, as the ETag of a plain
                // PutObject; this stub sends the uppercase hex of Arrays.hashCode of the bytes
                // instead.
                ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(b)).toUpperCase() + "\"");
                send(ex, 200, "application/xml", new byte[0]);
                return;
            case "DELETE":
                Files.deleteIfExists(f);
                send(ex, 204, "application/xml", new byte[0]);
                return;
            case "HEAD":
                if (!Files.isRegularFile(f)) { send(ex, 404, "application/xml", new byte[0]); return; }
                ex.getResponseHeaders().set("Content-Length", String.valueOf(Files.size(f)));
                ex.sendResponseHeaders(200, -1);
                ex.close();
                return;
            default:
                // Real OSS returns the Content-Type stored with the object at upload; this stub
                // keeps no metadata and guesses the type from the file with
                // Files.probeContentType, falling back to application/octet-stream.
                if (Files.isRegularFile(f)) file(ex, f);
                else send(ex, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- request parsing ----

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> m = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), m);
        return m;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            try {
                into.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            } catch (Exception ignored) {
            }
        }
    }

    private static void readParams(HttpExchange ex, Req r) throws IOException {
        r.p.putAll(query(ex));
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) multipart(body, type, r);
        else form(new String(body, StandardCharsets.UTF_8), r.p);
    }

    private static void multipart(byte[] body, String type, Req r) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!bm.find()) return;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String name = n.find() ? n.group(1) : "";
            if (fn.find()) r.files.add(new Object[]{name, fn.group(1), content});
            else r.p.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
        return o.toByteArray();
    }

    // ---- the sign: Encode.encode(key-sorted "k=v&k=v" of every param but sign, CR/LF removed) ----

    static boolean signOk(Map<String, String> p) {
        String sign = p.get("sign");
        if (sign == null) return false;
        TreeMap<String, String> sorted = new TreeMap<>(p);
        sorted.remove("sign");
        String expected = join(sorted);
        if (sign.equals(encode(expected))) return true;
        // Params the app added with a null value are signed but never sent: accept "&k=" / "&k=null"
        // segments for keys that did not arrive, nothing else.
        String plain = decode(sign);
        Matcher m = Pattern.compile("(?:^|&)([A-Za-z_][A-Za-z0-9_]*)=(null)?(?=&|$)").matcher(plain);
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, sorted.containsKey(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        String rest = sb.toString().replaceFirst("^&", "");
        return rest.equals(expected);
    }

    static String join(Map<String, String> sorted) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString().replace("\r", "").replace("\n", "");
    }

    /** The same transformation as the app's utils/Encode.encode (DES/CBC, plain text on failure). */
    static String encode(String data) {
        try {
            return java.util.Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return data;
        }
    }

    private static String decode(String sign) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(java.util.Base64.getMimeDecoder().decode(sign)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return sign;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
        c.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(DES_KEY.getBytes(StandardCharsets.UTF_8))),
                new IvParameterSpec("".getBytes(StandardCharsets.UTF_8)));
        return c;
    }
}
