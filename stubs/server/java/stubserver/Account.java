// Part of the stub backend (stands in for the app's remote server): users, logins, SMS codes,
// points, withdrawal password, dictionary values, home content, messages and uploads.
package stubserver;

import static stubserver.Store.*;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Account {
    private Account() {}

    static void register(Map<String, StubServer.Handler> r, Store st) {
        // ---- users and logins ----
        r.put("power/UcenterUserLogin/login", q -> {
            Map<String, Object> u = st.userByPhone(q.s("account"));
            if (u == null) throw new StubServer.Fail("40002");
            if (!str(u.get("password")).equals(q.s("password"))) throw new StubServer.Fail("40001");
            return userJson(st, u);
        });
        r.put("message/verificationCode/sendCode", q -> {
            String phone = q.s("phoneNum");
            if (!phone.matches("1\\d{10}")) throw new StubServer.Fail("42004");
            boolean known = st.userByPhone(phone) != null;
            if (q.s("modelType").equals("1") && known) throw new StubServer.Fail("42005");
            if (q.s("modelType").equals("2") && !known) throw new StubServer.Fail("40002");
            st.issueCode(phone);
            return rec("phoneNum", phone);
        });
        r.put("message/verificationCode/validateCode", q -> {
            String issued = st.smsCodes.get(q.s("phoneNum"));
            if (issued == null || !issued.equals(q.s("verificationCode"))) throw new StubServer.Fail("40003");
            return rec("phoneNum", q.s("phoneNum"));
        });
        r.put("power/UcenterUserLogin/register", q -> {
            String phone = q.s("phone"), invite = q.s("invitationCode");
            if (!phone.matches("1\\d{10}") || q.s("password").isEmpty()) throw new StubServer.Fail("10004");
            if (st.userByPhone(phone) != null) throw new StubServer.Fail("42005");
            if (invite.isEmpty() && st.dict("INVITATION_CODE").equals("1")) throw new StubServer.Fail("41001");
            Map<String, Object> inviter = invite.isEmpty() ? null : find(st.users, "userInvitationCode", invite);
            if (!invite.isEmpty() && inviter == null) throw new StubServer.Fail("41001");
            st.checkCode(phone, q.s("verificationCode"));
            Map<String, Object> u = newUser(st, phone, q.s("password"));
            if (inviter != null) bind(st, u, invite);
            return userJson(st, u);
        });
        r.put("power/UcenterUserLogin/updateUserPwd", q -> {
            Map<String, Object> u = st.userByPhone(q.s("account"));
            if (u == null) throw new StubServer.Fail("40002");
            if (q.s("password").isEmpty()) throw new StubServer.Fail("10004");
            st.checkCode(q.s("account"), q.s("code"));
            u.put("password", q.s("password"));
            return userJson(st, u);
        });
        r.put("power/UcenterUserLogin/updateUser", q -> {
            Map<String, Object> u = st.user(q.s("userId"));
            switch (q.s("type")) {
                case "1": u.put("userName", q.s("name")); break;
                case "2": u.put("userHead", q.s("head")); break;
                case "3":
                    Map<String, Object> other = st.userByPhone(q.s("phone"));
                    if (other != null && other != u) throw new StubServer.Fail("41003");
                    if (!q.s("phone").matches("1\\d{10}")) throw new StubServer.Fail("42004");
                    u.put("userPhone", q.s("phone"));
                    break;
                case "4":
                    Map<String, Object> c = st.city(q.s("cityId"));
                    if (c == null) throw new StubServer.Fail("50007");
                    u.put("userCtiyId", c.get("cityId"));
                    u.put("userCtiyName", c.get("cityName"));
                    break;
                default: throw new StubServer.Fail("10004");
            }
            return userJson(st, u);
        });
        r.put("power/UcenterUserLogin/bindCode", q -> {
            Map<String, Object> u = st.user(q.s("userId"));
            String code = q.s("code");
            if (code.equals(u.get("userInvitationCode"))) throw new StubServer.Fail("41005");
            if (code.equals(u.get("userBindCode"))) throw new StubServer.Fail("41008");
            if (find(st.users, "userInvitationCode", code) == null) throw new StubServer.Fail("41001");
            bind(st, u, code);
            return userJson(st, u);
        });
        r.put("power/UcenterUserLogin/bindCodeHistory", q -> rec("data", st.user(q.s("userId")).get("bindHistory")));
        r.put("power/UcenterUserLogin/isMember", q -> rec("isMember", isMember(st, q.s("userId"))));
        r.put("other/otherDictionary/queryInvitationCodeStatus", q -> dictEntry(st, "INVITATION_CODE"));
        r.put("power/UcenterUserLogin/isUpdateAPP", q -> {
            if (!((Map<?, ?>) st.seed.get("dictionary")).containsKey(q.s("key"))) throw new StubServer.Fail("10004");
            return dictEntry(st, q.s("key"));
        });
        r.put("workorder/carCheckOrder/getCheckType", q -> st.dict("CHECK_TYPE"));

        // ---- points, withdrawal (PHP API) ----
        r.put("site/get-captcha", q -> {
            st.issueCode(str(st.user(q.s("uid")).get("userPhone")));
            return rec("uid", q.s("uid"));
        });
        r.put("integral-presentation/balance", q -> rec("balance", fmt(num(st.user(q.s("uid")).get("points")))));
        r.put("integral/get-current-integral", q -> {
            Map<String, Object> u = st.user(q.s("uid"));
            return rec("total_earnings", fmt(num(u.get("totalPoints"))), "balance_earnings", fmt(num(u.get("points"))));
        });
        r.put("integral-presentation/index", q -> {
            Map<String, Object> u = st.user(q.s("uid"));
            Map<String, Object> to = st.userByPhone(q.s("oppposite_phone"));
            double money = num(q.s("money"));
            if (to == null) throw new StubServer.Fail("41004");
            if (to == u || money <= 0) throw new StubServer.Fail("10004");
            st.checkCode(str(u.get("userPhone")), q.s("captcha"));
            st.points(u, -money, "2", "赠送积分给" + to.get("userPhone"));
            st.points(to, money, "1", "收到" + u.get("userPhone") + "赠送的积分");
            return rec("balance", fmt(num(u.get("points"))));
        });
        r.put("integral/index", q -> {
            Map<String, Object> u = st.user(q.s("uid"));
            List<Map<String, Object>> recs = all(st.pointRecords, "uid", u.get("userId"));
            return rec("info", rec("total_earnings", fmt(num(u.get("totalPoints"))), "extracted", fmt(num(u.get("extracted"))),
                            "balance_earnings", fmt(num(u.get("points")))),
                    "list", page(recs, q.s("page"), "10").get("data"), "pwd", str(u.get("withdrawPwd")).isEmpty() ? 0 : 1);
        });
        r.put("site/set-password", q -> {
            Map<String, Object> u = st.user(q.s("uid"));
            if (!q.s("password").matches("\\d{6}")) throw new StubServer.Fail("10004");
            st.checkCode(str(u.get("userPhone")), q.s("verification_code"));
            u.put("withdrawPwd", q.s("password"));
            return rec("pwd", 1);
        });
        r.put("site/verify-pwd", q -> {
            Map<String, Object> u = st.user(q.s("uid"));
            if (str(u.get("withdrawPwd")).isEmpty() || !u.get("withdrawPwd").equals(q.s("password"))) throw new StubServer.Fail("40001");
            return rec("pwd", 1);
        });
        r.put("pay-related/ali-is-login", q -> {
            Map<String, Object> u = st.user(q.s("uid"));
            return str(u.get("aliUserId")).isEmpty() ? rec("code", 10002, "data", null)
                    : rec("code", 10001, "data", rec("avatar", u.get("aliAvatar"), "user_id", u.get("aliUserId")));
        });
        // Returns a bare auth-info string holding only apiname, method, scope and target_id. The
        // string the Alipay SDK's auth call normally receives also carries the app and partner ids
        // and a signature, and none of those are added here.
        r.put("pay-related/ali-login-impower", q -> "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get&scope=kuaijie&target_id=" + st.user(q.s("uid")).get("userId"));
        r.put("pay-related/alipay-system-oauth-token", q -> {
            Map<String, Object> u = st.user(q.s("uid"));
            if (q.s("auth_code").isEmpty()) throw new StubServer.Fail("10004");
            // The Alipay user id is built locally from the auth code's hash. Alipay's
            // alipay.system.oauth.token exchange is never called, so the same code always yields
            // the same id and no Alipay account is involved.
            u.put("aliUserId", "2088" + Math.abs(q.s("auth_code").hashCode()));
            u.put("aliAvatar", "");
            return rec("avatar", "", "user_id", u.get("aliUserId"), "nick_name", "");
        });
        // Only deducts the points and raises extracted. No money is sent to the Alipay account
        // named by user_id.
        r.put("pay-related/ali-pay-to-transfer-accounts", q -> {
            Map<String, Object> u = st.user(q.s("uid"));
            double amount = num(q.s("amount"));
            if (amount <= 0 || q.s("user_id").isEmpty()) throw new StubServer.Fail("10004");
            st.points(u, -amount, "3", "提现到支付宝" + q.s("user_id"));
            u.put("extracted", num(u.get("extracted")) + amount);
            return rec("balance", fmt(num(u.get("points"))));
        });
        r.put("integral/get-user-level-info", q -> levelInfo(st, st.user(q.s("uid"))));
        r.put("integral/set-personal-info", q -> {
            Map<String, Object> u = st.user(q.s("uid"));
            if (q.s("true_name").isEmpty() || q.s("id_num").isEmpty() || !q.s("phone").matches("1\\d{10}")) throw new StubServer.Fail("10004");
            boolean first = u.get("personal") == null;
            u.put("personal", rec("true_name", q.s("true_name"), "phone", q.s("phone"), "id_num", q.s("id_num")));
            if (first) st.points(u, num(st.dict("PERSONAL_POINTS")), "1", "完善个人信息");
            return u.get("personal");
        });
        r.put("integral/get-personal-info", q -> {
            Object p = st.user(q.s("uid")).get("personal");
            return rec("info", p != null ? p : rec("true_name", "", "phone", "", "id_num", ""));
        });

        // ---- home content ----
        r.put("other/otherCarouselPicture/getOtherCarouselPictureList", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            Map<String, Object> city = st.city(q.s("cid")); // HomeFragment sends the city's name
            String cid = city == null ? q.s("cid") : str(city.get("cityId"));
            for (Map<String, Object> b : st.list("banners"))
                if (str(b.get("cityId")).isEmpty() || cid.isEmpty() || str(b.get("cityId")).equals(cid)) out.add(b);
            return out;
        });
        r.put("other/otherSynthetical/getOtherSyntheticalList", q -> st.list("notices"));
        r.put("other/otherActiveNews/getOtherActiveNewsList", q -> page(st.list("news"), q.s("page"), q.s("limit")));
        r.put("other/otherDictionary/getAPPImage", q -> st.list("homeImages"));
        r.put("other/otherCity/list", q -> page(st.list("cities"), q.s("page"), q.s("limit")));
        r.put("other/otherFeedback/insertOtherFeedback", q -> {
            if (q.s("content").isEmpty()) throw new StubServer.Fail("10004");
            Map<String, Object> f = rec("id", st.id("F"), "uid", q.s("uid"), "uname", q.s("uname"), "phone", q.s("phone"),
                    "content", q.s("content"), "url", q.s("url"), "createTime", now());
            st.feedback.add(f);
            return f.get("id");
        });
        r.put("workorder/carInfo/getTime", q -> now());
        r.put("number/index", q -> rec("count", st.orders.size() + (int) num(st.dict("SERVICE_COUNT_BASE"))));

        // ---- messages ----
        r.put("message/messageInfo/list", q -> page(all(st.messages, "acceptId", q.s("acceptId")), q.s("page"), "10"));
        r.put("message/messageInfo/v2/getFirst", q -> {
            for (Map<String, Object> m : all(st.messages, "acceptId", q.s("acceptId"))) if (num(m.get("infoRead")) == 0) return m;
            return null;
        });
        r.put("message/messageInfo/updateMessageToRead", q -> {
            Map<String, Object> m = find(st.messages, "infoId", q.s("infoId"));
            if (m == null || !str(m.get("acceptId")).equals(q.s("userId"))) throw new StubServer.Fail("10002");
            m.put("infoRead", 1);
            return m;
        });

        // ---- uploads (multipart part "files"), served back from /files/ ----
        r.put("image/imageUpload/uploadImgs", q -> String.join(",", save(st, q)));
        r.put("image/imageUpload/uploadBatchImgs", q -> save(st, q));
        r.put("image/imageUpload/uploadVideo", q -> rec("videoPath", save(st, q).get(0)));
        // Stores the upload but recognises nothing. Every OCR field is an empty string and
        // vinResult always reports error_code 1, whatever the picture shows.
        r.put("image/ocr/drivinglicense", q -> {
            String url = save(st, q).get(0);
            Map<String, Object> ocr = rec("plate_num", "", "vehicle_type", "", "use_character", "", "model", "", "engine_num", "", "vin", "", "owner", "", "addr", "");
            return rec("OCRResult", Json.write(ocr), "vinResult", Json.write(rec("error_code", 1, "reason", "no vin", "result", null)),
                    "carPrice", "0", "issueDate", "", "registerDate", "", "imagePath", url);
        });
        r.put("image/ocr/vinlicense", q -> {
            String vin = q.s("vin").toUpperCase();
            if (vin.length() != 17) throw new StubServer.Fail("10004");
            for (Map<String, Object> m : st.list("vinModels"))
                if (vin.startsWith(str(m.get("prefix")))) {
                    Map<String, Object> res = rec("Vin", vin, "PP", m.get("brand"), "CX", m.get("model"), "ZDJG", m.get("price"));
                    return rec("carPrice", str(m.get("price")), "vinResult", Json.write(rec("error_code", 0, "reason", "ok", "result", res)));
                }
            return rec("carPrice", "0", "vinResult", Json.write(rec("error_code", 1, "reason", "unknown vin", "result", null)));
        });
    }

    static Map<String, Object> newUser(Store st, String phone, String password) {
        String id = st.id("U");
        Map<String, Object> c = st.list("cities").isEmpty() ? rec() : st.list("cities").get(0);
        Map<String, Object> u = rec("userId", id, "userPhone", phone, "password", password, "userName", "", "userHead", "",
                "userCtiyId", str(c.get("cityId")), "userCtiyName", str(c.get("cityName")), "identity", 1, "userLevel", "1",
                "userInvitationCode", Long.toString(Long.parseLong(id.substring(1)) * 7919 % 2176782336L, 36).toUpperCase(),
                "userBindCode", "", "points", 0.0, "totalPoints", 0.0, "extracted", 0.0, "withdrawPwd", "",
                "bindHistory", new ArrayList<>(), "createTime", now());
        st.users.add(u);
        return u;
    }

    static void bind(Store st, Map<String, Object> u, String code) {
        u.put("userBindCode", code);
        ((List<Object>) u.get("bindHistory")).add(0, rec("historyCode", code, "historyCodeTime", now()));
        Map<String, Object> inviter = find(st.users, "userInvitationCode", code);
        if (inviter != null) st.points(inviter, num(st.dict("INVITE_POINTS")), "1", "邀请用户" + u.get("userPhone"));
    }

    static boolean isMember(Store st, String userId) {
        for (Map<String, Object> c : all(st.cars, "carInfoUid", userId)) if (Boolean.TRUE.equals(c.get("member"))) return true;
        return false;
    }

    /** The UserBean fields (no password). */
    static Map<String, Object> userJson(Store st, Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>(u);
        m.remove("password");
        m.remove("withdrawPwd");
        m.remove("bindHistory");
        m.remove("personal");
        m.put("isMember", isMember(st, str(u.get("userId"))) ? 1 : 0);
        m.put("userMoney", u.get("points"));
        return m;
    }

    static Map<String, Object> dictEntry(Store st, String key) {
        return rec("dictionaryId", key, "dictionaryKey", key, "dictionaryValue", st.dict(key), "dictionaryRemark", "", "dictionaryUpdatetime", now());
    }

    /** Invited users: direct ones bound to u's code, total adds the ones they invited. */
    static Map<String, Object> levelInfo(Store st, Map<String, Object> u) {
        List<Map<String, Object>> direct = all(st.users, "userBindCode", u.get("userInvitationCode"));
        int total = direct.size();
        for (Map<String, Object> d : direct) total += all(st.users, "userBindCode", d.get("userInvitationCode")).size();
        int level = 0;
        for (Map<String, Object> rule : st.list("levels"))
            if (direct.size() >= num(rule.get("directly_introduce")) && total >= num(rule.get("total_introduce"))) level = (int) num(rule.get("level"));
        int signed = u.get("personal") == null ? 0 : 1;
        return rec("is_sign", signed, "is_update", 0, "jump_H5", "brid/sign.html", "userinfo", signed,
                "info", rec("total_introduce", total, "directly_introduce", direct.size(), "level", level),
                "total_num", total, "direct_num", direct.size(), "rule_list", st.list("levels"));
    }

    static List<String> save(Store st, StubServer.Req q) throws Exception {
        if (q.files.isEmpty()) throw new StubServer.Fail("10004");
        List<String> urls = new ArrayList<>();
        for (Object[] f : q.files) {
            String name = str(f[1]), ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : "";
            String stored = st.id("F") + ext;
            Files.write(st.uploads.resolve(stored), (byte[]) f[2]);
            urls.add(st.url(q, stored));
        }
        return urls;
    }
}
