package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.List;

import static stubserver.StubServer.ApiError;
import static stubserver.StubServer.ERR_EXISTS;
import static stubserver.StubServer.ERR_NOT_FOUND;
import static stubserver.StubServer.ERR_PARAM;
import static stubserver.StubServer.Req;
import static stubserver.StubServer.boolOf;
import static stubserver.StubServer.copyKeys;
import static stubserver.StubServer.dblOf;
import static stubserver.StubServer.longOf;
import static stubserver.StubServer.page;
import static stubserver.StubServer.strOf;

/**
 * Part of the stand-in backend (stubs/server): members (list and search, detail, add, update),
 * member levels (memberDis) and faces. A face is known by the content hash of the uploaded photo
 * (no face recognition): a search finds the member whose registered photo has the same bytes.
 */
class MemberApi {

    static final String[] MEMBER_KEYS = {"name", "phone_number", "id_card", "sex", "birthday", "address",
            "card_number", "rfid_id", "email"};

    static void register(StubServer s) {
        Store st = s.store;

        s.route("POST", "/member/add", r -> {
            JsonObject m = new JsonObject();
            m.addProperty("user_id", r.userId);
            m.addProperty("shop_id", r.lng("shop_id") == null ? r.shopId : r.lng("shop_id"));
            writeMember(st, r, m);
            copyKeys(r, m, "pass");
            m.addProperty("money", 0.0);
            m.addProperty("give_money", 0.0);
            m.addProperty("integral", 0.0);
            m.addProperty("status", 1);
            m.addProperty("is_member", 1);
            m.addProperty("all_shop", false);
            JsonObject level = defaultLevel(st, r.userId);
            if (level != null) {
                m.add("member_disid", level.get("id"));
            }
            return out(st, st.insert("members", m));
        });

        s.route("GET", "/member/cashMemberInfo/{id}", r -> out(st, member(st, r, r.var("id"))));

        s.route("PUT", "/member/{id}", r -> {
            JsonObject m = member(st, r, r.var("id"));
            writeMember(st, r, m);
            Store.touch(m);
            return out(st, m);
        });

        s.route("GET", "/member/cashMemberList", r -> {
            long shopId = r.lng("shop_id") == null ? r.shopId : r.lng("shop_id");
            String rfid = r.str("rfid_id");
            String key = r.str("number_key");
            Long level = r.lng("member_dis_id");
            String birBegin = monthDay(r.str("member_bir_begin_time"));
            String birEnd = monthDay(r.str("member_bir_end_time"));
            Long consumeBegin = time(r.str("consume_begin_time"));
            Long consumeEnd = time(r.str("consume_end_time"));
            Long consumeNum = r.lng("consume_num");
            List<JsonObject> rows = st.find("members", m -> longOf(m, "user_id") == r.userId
                    && (longOf(m, "shop_id") == shopId || boolOf(m, "all_shop"))
                    && (rfid == null || rfid.equals(strOf(m, "rfid_id")))
                    && (key == null || key.equals(strOf(m, "phone_number")) || key.equals(strOf(m, "card_number")))
                    && (level == null || longOf(m, "member_disid") == level)
                    && birthdayIn(strOf(m, "birthday"), birBegin, birEnd));
            if (consumeBegin != null || consumeEnd != null || consumeNum != null) {
                long from = consumeBegin == null ? Long.MIN_VALUE : consumeBegin;
                long to = consumeEnd == null ? Long.MAX_VALUE : consumeEnd;
                long min = consumeNum == null ? 1 : consumeNum;
                rows.removeIf(m -> {
                    long n = st.find("orders", o -> longOf(o, "member_id") == longOf(m, "id") && longOf(o, "status") != 3
                            && Store.parseIso(strOf(o, "createby")) >= from && Store.parseIso(strOf(o, "createby")) <= to).size();
                    return min == 0 ? n > 0 : n < min;
                });
            }
            StubServer.sort(rows, "createby", true);
            JsonObject pg = page(rows, r);
            JsonArray outRows = new JsonArray();
            pg.getAsJsonArray("rows").forEach(e -> outRows.add(out(st, e.getAsJsonObject())));
            pg.add("rows", outRows);
            return pg;
        });

        // ---- levels ----
        s.route("GET", "/memberDis/list", r -> {
            long userId = r.lng("user_id") == null ? r.userId : r.lng("user_id");
            List<JsonObject> rows = st.find("levels", o -> longOf(o, "user_id") == userId);
            StubServer.sort(rows, "dis_condition", false);
            return page(rows, r);
        });

        s.route("POST", "/memberDis", r -> {
            JsonObject l = new JsonObject();
            l.addProperty("user_id", r.userId);
            writeLevel(st, r, l);
            st.insert("levels", l);
            fixLevels(st, r.userId, l);
            return l;
        });

        s.route("PUT", "/memberDis/{id}", r -> {
            JsonObject l = st.get("levels", r.var("id"));
            if (l == null || longOf(l, "user_id") != r.userId) {
                throw new ApiError(ERR_NOT_FOUND, "会员等级不存在");
            }
            writeLevel(st, r, l);
            Store.touch(l);
            fixLevels(st, r.userId, l);
            return l;
        });

        // ---- faces ----
        s.route("POST", "/face/faceAdd", r -> {
            JsonObject m = member(st, r, r.lng("member_id") == null ? -1 : r.lng("member_id"));
            String hash = ShopApi.hashOfUrl(st, r.need("face_url"));
            if (hash == null) {
                throw new ApiError(ERR_PARAM, "人脸图片不存在");
            }
            JsonObject f = new JsonObject();
            f.add("member_id", m.get("id"));
            f.addProperty("user_id", r.userId);
            f.addProperty("face_url", r.need("face_url"));
            f.addProperty("facetoken", hash);
            f.addProperty("faceset_token", "faceset_" + r.userId);
            return st.insert("faces", f);
        });

        s.route("POST", "/face/search", r -> {
            String hash = ShopApi.hashOfUrl(st, r.need("face_url"));
            if (hash == null) {
                throw new ApiError(ERR_PARAM, "人脸图片不存在");
            }
            JsonObject f = st.first("faces", o -> longOf(o, "user_id") == r.userId && hash.equals(strOf(o, "facetoken")));
            JsonObject m = f == null ? null : st.get("members", longOf(f, "member_id"));
            if (m == null) {
                throw new ApiError(ERR_NOT_FOUND, "未找到匹配的会员");
            }
            return out(st, m);
        });
    }

    static JsonObject member(Store st, Req r, long id) {
        JsonObject m = st.get("members", id);
        if (m == null || longOf(m, "user_id") != r.userId) {
            throw new ApiError(ERR_NOT_FOUND, "会员不存在");
        }
        return m;
    }

    /** The member as the app reads it: level_name and member_face added, the password left out. */
    static JsonObject out(Store st, JsonObject m) {
        JsonObject o = m.deepCopy();
        o.remove("pass");
        JsonObject level = st.get("levels", longOf(m, "member_disid"));
        o.addProperty("level_name", level == null ? "" : strOf(level, "type"));
        JsonArray faces = new JsonArray();
        st.find("faces", f -> longOf(f, "member_id") == longOf(m, "id")).forEach(f -> {
            JsonObject face = new JsonObject();
            face.add("id", f.get("id"));
            face.add("face_url", f.get("face_url"));
            faces.add(face);
        });
        o.add("member_face", faces);
        return o;
    }

    private static void writeMember(Store st, Req r, JsonObject m) {
        copyKeys(r, m, MEMBER_KEYS);
        for (String k : new String[]{"name", "phone_number", "card_number"}) {
            if (strOf(m, k) == null || strOf(m, k).isEmpty()) {
                throw new ApiError(ERR_PARAM, "缺少参数 " + k);
            }
        }
        for (String k : new String[]{"card_number", "phone_number", "rfid_id"}) {
            String v = strOf(m, k);
            if (v != null && !v.isEmpty() && st.first("members", o -> o != m && longOf(o, "user_id") == r.userId
                    && v.equals(strOf(o, k))) != null) {
                throw new ApiError(ERR_EXISTS, (k.equals("card_number") ? "会员卡号" : k.equals("phone_number") ? "手机号" : "会员卡") + "已存在");
            }
        }
    }

    private static void writeLevel(Store st, Req r, JsonObject l) {
        copyKeys(r, l, "type", "dis_condition", "discount", "isdefault");
        if (strOf(l, "type") == null || strOf(l, "type").isEmpty()) {
            throw new ApiError(ERR_PARAM, "缺少参数 type");
        }
        long discount = l.has("discount") ? longOf(l, "discount") : 100;
        if (discount < 1 || discount > 100) {
            throw new ApiError(ERR_PARAM, "折扣应在 1 到 100 之间");
        }
        l.addProperty("discount", discount);
        l.addProperty("dis_condition", dblOf(l, "dis_condition"));
        l.addProperty("isdefault", boolOf(l, "isdefault"));
        String type = strOf(l, "type");
        if (st.first("levels", o -> o != l && longOf(o, "user_id") == r.userId && type.equals(strOf(o, "type"))) != null) {
            throw new ApiError(ERR_EXISTS, "等级名称已存在");
        }
    }

    /** One default level per merchant (the changed one if it asks to be), levels ranked by threshold. */
    private static void fixLevels(Store st, long userId, JsonObject changed) {
        List<JsonObject> all = st.find("levels", o -> longOf(o, "user_id") == userId);
        if (boolOf(changed, "isdefault")) {
            all.stream().filter(o -> o != changed).forEach(o -> o.addProperty("isdefault", false));
        } else if (all.stream().noneMatch(o -> boolOf(o, "isdefault"))) {
            all.get(0).addProperty("isdefault", true);
        }
        StubServer.sort(all, "dis_condition", false);
        for (int i = 0; i < all.size(); i++) {
            all.get(i).addProperty("level", i + 1);
        }
    }

    static JsonObject defaultLevel(Store st, long userId) {
        List<JsonObject> all = st.find("levels", o -> longOf(o, "user_id") == userId);
        StubServer.sort(all, "dis_condition", false);
        return all.stream().filter(o -> boolOf(o, "isdefault")).findFirst().orElse(all.isEmpty() ? null : all.get(0));
    }

    /** A time given as epoch ms, epoch s, yyyy-MM-dd or yyyy-MM-dd HH:mm:ss; null if absent. */
    static Long time(String v) {
        if (v == null || v.isEmpty()) {
            return null;
        }
        if (v.matches("\\d+")) {
            long n = Long.parseLong(v);
            return n < 100000000000L ? n * 1000 : n;
        }
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(f).parse(v).getTime();
            } catch (Exception ignored) {
                // next format
            }
        }
        throw new ApiError(ERR_PARAM, "时间格式错误: " + v);
    }

    private static String monthDay(String v) {
        Long t = time(v);
        return t == null ? null : new SimpleDateFormat("MM-dd").format(t);
    }

    /** Birthday (yyyy-MM-dd) within a month-day range, which may wrap over the new year. */
    private static boolean birthdayIn(String birthday, String begin, String end) {
        if (begin == null && end == null) {
            return true;
        }
        if (birthday == null || birthday.length() < 10) {
            return false;
        }
        String md = birthday.substring(5, 10);
        String b = begin == null ? "01-01" : begin;
        String e = end == null ? "12-31" : end;
        return b.compareTo(e) <= 0 ? md.compareTo(b) >= 0 && md.compareTo(e) <= 0 : md.compareTo(b) >= 0 || md.compareTo(e) <= 0;
    }
}
