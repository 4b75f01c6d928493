// Part of the stub backend (stands in for the app's remote server): the in-memory state, seeded
// from stubs/server/data/seed.json.
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Records are LinkedHashMaps keyed by the JSON field names the app's beans read. */
@SuppressWarnings("unchecked")
public class Store {
    public final Path uploads;
    public final Map<String, Object> seed;
    public final List<Map<String, Object>> users = new ArrayList<>(), cars = new ArrayList<>(), orders = new ArrayList<>(),
            messages = new ArrayList<>(), payRecords = new ArrayList<>(), feedback = new ArrayList<>(), scars = new ArrayList<>(),
            vouchers = new ArrayList<>(), pointRecords = new ArrayList<>();
    /** Phone number -> last SMS code issued to it. */
    public final Map<String, String> smsCodes = new HashMap<>();
    private long ids = 1000;

    Store(Path uploads) throws IOException {
        this.uploads = uploads.toAbsolutePath().normalize();
        seed = (Map<String, Object>) Json.parse(readSeed());
        for (Map<String, Object> u : list("users")) users.add(new LinkedHashMap<>(u));
    }

    private static String readSeed() throws IOException {
        String prop = System.getProperty("stubserver.seed");
        Path p = prop != null ? Paths.get(prop) : Paths.get("stubs/server/data/seed.json");
        if (Files.isRegularFile(p)) return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json not found (set -Dstubserver.seed=<file>)");
            return new String(StubServer.readAll(in), StandardCharsets.UTF_8);
        }
    }

    public synchronized long nextId() { return ++ids; }

    public String id(String prefix) { return prefix + nextId(); }

    public List<Map<String, Object>> list(String seedKey) {
        Object o = seed.get(seedKey);
        return o == null ? Collections.<Map<String, Object>>emptyList() : (List<Map<String, Object>>) o;
    }

    public String dict(String key) {
        Object o = ((Map<String, Object>) seed.get("dictionary")).get(key);
        return o == null ? "" : String.valueOf(o);
    }

    // ---- small helpers ----

    public static Map<String, Object> rec(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static String now() { return time(System.currentTimeMillis()); }

    public static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    public static String str(Object o) { return o == null ? "" : String.valueOf(o); }

    public static double num(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try { return Double.parseDouble(str(o).trim()); } catch (NumberFormatException e) { return 0; }
    }

    public static int intOf(String s, int def) {
        try { return Integer.parseInt(s.trim()); } catch (Exception e) { return def; }
    }

    public static Map<String, Object> find(List<Map<String, Object>> l, String field, Object value) {
        for (Map<String, Object> m : l) if (value != null && str(value).equals(str(m.get(field)))) return m;
        return null;
    }

    public static List<Map<String, Object>> all(List<Map<String, Object>> l, String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : l) if (str(value).equals(str(m.get(field)))) out.add(m);
        return out;
    }

    /** Page (1-based) of a list, wrapped as {total, page, limit, pageAll, data}. */
    public static Map<String, Object> page(List<?> l, String pageStr, String limitStr) {
        int page = Math.max(1, intOf(pageStr, 1)), limit = Math.max(1, intOf(limitStr, 10));
        int from = Math.min(l.size(), (page - 1) * limit), to = Math.min(l.size(), from + limit);
        return rec("total", l.size(), "page", page, "limit", limit, "pageAll", Math.max(1, (l.size() + limit - 1) / limit),
                "data", new ArrayList<>(l.subList(from, to)));
    }

    /** Metres between two points (haversine). */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(2 * r * Math.asin(Math.sqrt(a)) * 10) / 10.0;
    }

    // ---- lookups that fail with the app's codes ----

    public Map<String, Object> user(String userId) {
        Map<String, Object> u = find(users, "userId", userId);
        if (u == null) throw new StubServer.Fail("41004");
        return u;
    }

    public Map<String, Object> userByPhone(String phone) { return find(users, "userPhone", phone); }

    public Map<String, Object> car(String carId) {
        Map<String, Object> c = find(cars, "carInfoId", carId);
        if (c == null) throw new StubServer.Fail("10004");
        return c;
    }

    public Map<String, Object> shop(String id) { return find(list("shops"), "repairFactoryId", id); }

    public Map<String, Object> order(String id) {
        Map<String, Object> o = find(orders, "id", id);
        if (o == null) throw new StubServer.Fail("10002");
        return o;
    }

    public Map<String, Object> city(String idOrName) {
        Map<String, Object> c = find(list("cities"), "cityId", idOrName);
        return c != null ? c : find(list("cities"), "cityName", idOrName);
    }

    /** Issues a new 6-digit SMS code for a phone; the "SMS" is this line on standard output. */
    public String issueCode(String phone) {
        String code = String.valueOf(100000 + (int) (Math.random() * 900000));
        smsCodes.put(phone, code);
        System.out.println("stub server: SMS code for " + phone + " is " + code);
        return code;
    }

    /** Checks (and on success consumes) the SMS code issued for a phone: 40003 otherwise. */
    public void checkCode(String phone, String code) {
        String issued = smsCodes.get(phone);
        if (issued == null || !issued.equals(code)) throw new StubServer.Fail("40003");
        smsCodes.remove(phone);
    }

    /** Adds points to a user (negative to take) with a record; fails with 10002 when the balance is short. */
    public void points(Map<String, Object> u, double amount, String type, String info) {
        double bal = num(u.get("points"));
        if (bal + amount < 0) throw new StubServer.Fail("10002");
        u.put("points", bal + amount);
        if (amount > 0) u.put("totalPoints", num(u.get("totalPoints")) + amount);
        pointRecords.add(0, rec("uid", u.get("userId"), "add_time", now(), "info", info, "price", fmt(amount), "type", type));
    }

    public static String fmt(double d) { return d == Math.rint(d) ? String.valueOf((long) d) : String.format("%.2f", d); }

    /** A message to a user (MessageBean.DataBean fields). */
    public void message(String userId, int infoType, String objectId, String content, Map<String, Object> car, String orderType) {
        messages.add(0, rec("infoId", id("M"), "acceptId", userId, "infoType", infoType, "infoObjectId", objectId,
                "infoCreatetime", now(), "infoContent", content, "infoRead", 0,
                "carImage", car == null ? "" : str(car.get("carInfoImage")), "carNumber", car == null ? "" : str(car.get("carInfoNumber")),
                "orderType", orderType, "type", 0));
    }

    /** Shop record plus its distance (metres) from a point, when the point is given. */
    public static Map<String, Object> shopAt(Map<String, Object> s, String lat, String lng) {
        Map<String, Object> m = new LinkedHashMap<>(s);
        double la = num(lat), ln = num(lng);
        m.put("distance", lat.isEmpty() || lng.isEmpty() ? 0.0
                : distance(la, ln, num(s.get("repairFactoryLatitude")), num(s.get("repairFactoryLongitude"))));
        return m;
    }

    public String url(StubServer.Req r, String file) { return r.base + "files/" + file; }
}
