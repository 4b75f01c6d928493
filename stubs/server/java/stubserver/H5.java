// Part of the stub backend (stands in for the app's H5 web pages): one tiny HTML page per path,
// filled from the server's state, and a small PNG for image paths.
package stubserver;

import static stubserver.Store.*;

import java.util.Map;

final class H5 {
    private H5() {}

    static String page(Store st, String path, Map<String, String> q) {
        String name = path.replaceAll(".*/", "").replaceAll("\\.html.*", "").trim();
        StringBuilder b = new StringBuilder();
        Map<String, Object> item = null;
        switch (name) {
            case "newsDetail": item = find(st.list("news"), "newsUuid", q.get("id")); break;
            case "noticeDetail": item = find(st.list("notices"), "syntheticalUuid", q.get("id")); break;
            case "carDetail": item = find(st.cars, "carInfoId", q.get("carId")); break;
            case "factoryView": item = st.shop(q.get("facId")); break;
            case "share": {
                Map<String, Object> u = find(st.users, "userId", q.get("uid"));
                if (u != null) item = rec("userInvitationCode", u.get("userInvitationCode"));
                break;
            }
            default:
                if (name.startsWith("orderDetail") || name.equals("safetyCheckDetail") || name.equals("schedule")) item = find(st.orders, "id", q.get("orderId"));
        }
        if (item != null) for (Map.Entry<String, Object> e : item.entrySet())
            if (e.getValue() instanceof String || e.getValue() instanceof Number)
                b.append("<p><b>").append(esc(e.getKey())).append("</b>: ").append(esc(str(e.getValue()))).append("</p>\n");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(name) + "</title></head><body><h1>" + esc(name) + "</h1>\n"
                + b + "</body></html>\n";
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    /** A 1x1 grey PNG, the picture behind every seeded image URL. */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGM4AAAAwgDBUl5XUQAAAABJRU5ErkJggg==");
}
