package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.ApiError;
import static stubserver.StubServer.ERR_EXISTS;
import static stubserver.StubServer.ERR_NOT_FOUND;
import static stubserver.StubServer.ERR_PARAM;
import static stubserver.StubServer.Req;
import static stubserver.StubServer.boolOf;
import static stubserver.StubServer.copyKeys;
import static stubserver.StubServer.longOf;
import static stubserver.StubServer.page;
import static stubserver.StubServer.strOf;

/**
 * Part of the stand-in backend (stubs/server): the catalogue. Commodities with their packs (units
 * with barcodes and prices; the base pack has unitFactor 1) and the shop's price/stock snapshot,
 * classifies, units, suppliers and providers, promotions (fete), shelf regions and shelves.
 */
class CatalogApi {

    static final String[] COMMOD_KEYS = {"name", "class_id", "is_weight", "express_model", "main_provider_id",
            "provider_list", "img", "imgs", "detail_imgs", "descr", "quick_code", "status", "min_stock", "sort_index",
            "have_sheif_life", "sheif_life_day", "sheif_alarm_day", "invalid_day", "alarm_tips_day",
            "warehouse_alarm_day", "is_recommend", "is_self", "is_community", "is_complete", "commod_level_id",
            "is_display_goods", "warehouse_stock_alarm", "warehouse_max_stock", "leader_commission",
            "distributor_commission", "is_distributor", "market_price"};
    static final String[] PACK_KEYS = {"inter_code", "unit_id", "price", "unitFactor", "member_price", "cost",
            "supply_price", "sell_price", "integral", "starting_num", "delivery_factor", "can_be_warehouse_book",
            "market_price", "entitlement_price", "is_complete", "purchase_delivery_factor"};

    static void register(StubServer s) {
        Store st = s.store;

        // ---- commodities ----
        s.route("GET", "/commod/mobile/list", r -> {
            JsonObject shop = shopOf(st, r);
            long userId = longOf(shop, "user_id");
            String barCode = r.str("bar_code");
            String name = r.str("name");
            Long classId = r.lng("class_id");
            Long express = r.lng("express_model");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.find("commods", o -> longOf(o, "user_id") == userId)) {
                if (barCode != null && !barCode.isEmpty() && packsOf(st, longOf(c, "id")).stream().noneMatch(p -> hasCode(p, barCode))) {
                    continue;
                }
                if (name != null && !name.isEmpty() && !strOf(c, "name").toLowerCase().contains(name.toLowerCase())
                        && !name.equals(strOf(c, "quick_code"))) {
                    continue;
                }
                if (classId != null && !inClass(st, longOf(c, "class_id"), classId)) {
                    continue;
                }
                if (express != null && longOf(c, "express_model") != express) {
                    continue;
                }
                rows.add(commodRow(st, c, shop));
            }
            StubServer.sort(rows, r.str("sort_by") == null ? "id" : r.str("sort_by"), "desc".equalsIgnoreCase(r.str("sort_type")));
            return page(rows, r);
        });

        s.route("POST", "/commod", r -> {
            JsonObject shop = shopOf(st, r);
            JsonObject c = new JsonObject();
            c.addProperty("user_id", r.userId);
            c.addProperty("status", "online");
            writeCommod(st, r, c);
            String barCode = r.need("bar_code");
            checkCode(st, r.userId, barCode, -1);
            st.insert("commods", c);
            JsonObject base = new JsonObject();
            base.addProperty("commod_id", longOf(c, "id"));
            base.addProperty("unitFactor", 1);
            base.addProperty("inter_code", barCode);
            base.addProperty("price", r.dbl("money") == null ? 0 : r.dbl("money"));
            copyKeys(r, base, "unit_id", "member_price", "cost", "integral", "supply_price", "sell_price",
                    "market_price", "starting_num", "delivery_factor", "purchase_delivery_factor");
            savePack(st, r.userId, base, null);
            for (JsonElement e : packList(r)) {
                JsonObject p = e.getAsJsonObject();
                p.addProperty("commod_id", longOf(c, "id"));
                p.remove("id");
                savePack(st, r.userId, p, null);
            }
            upsertSnapshot(st, shop, c, null);
            return commodRow(st, c, shop);
        });

        s.route("PUT", "/commod/{id}", r -> {
            JsonObject shop = shopOf(st, r);
            JsonObject c = st.get("commods", r.var("id"));
            if (c == null || longOf(c, "user_id") != r.userId) {
                throw new ApiError(ERR_NOT_FOUND, "商品不存在");
            }
            writeCommod(st, r, c);
            long id = longOf(c, "id");
            for (JsonElement e : packList(r)) {
                JsonObject in = e.getAsJsonObject();
                JsonObject old = in.has("id") ? st.get("packs", longOf(in, "id")) : null;
                if (in.has("id") && (old == null || longOf(old, "commod_id") != id)) {
                    throw new ApiError(ERR_NOT_FOUND, "规格不存在");
                }
                if (boolOf(in, "is_deleted")) {
                    if (old != null) {
                        if (longOf(old, "unitFactor") == 1) {
                            throw new ApiError(ERR_PARAM, "基本单位不能删除");
                        }
                        old.addProperty("is_deleted", true);
                        Store.touch(old);
                    }
                    continue;
                }
                in.addProperty("commod_id", id);
                savePack(st, r.userId, in, old);
            }
            Store.touch(c);
            upsertSnapshot(st, shop, c, null);
            return commodRow(st, c, shop);
        });

        s.route("POST", "/snapShotCommod", r -> {
            JsonObject shop = shopOf(st, r);
            if (r.lng("snapshot_id") != null && r.lng("snapshot_id") != longOf(shop, "snapshot_id")) {
                throw new ApiError(ERR_PARAM, "snapshot_id 与店铺不符");
            }
            if (!r.p.has("commods") || !r.p.get("commods").isJsonArray()) {
                throw new ApiError(ERR_PARAM, "缺少参数 commods");
            }
            int n = 0;
            for (JsonElement e : r.p.getAsJsonArray("commods")) {
                JsonObject in = e.getAsJsonObject();
                JsonObject c = st.get("commods", longOf(in, "commod_id"));
                if (c == null || longOf(c, "user_id") != longOf(shop, "user_id")) {
                    throw new ApiError(ERR_NOT_FOUND, "商品不存在 " + longOf(in, "commod_id"));
                }
                JsonArray ids = in.has("commod_pack_id_list") ? in.getAsJsonArray("commod_pack_id_list") : new JsonArray();
                for (String list : new String[]{"commod_money_list", "commod_cost_list", "member_price_list",
                        "commod_integral_list", "entitlement_price_list"}) {
                    if (in.has(list) && in.getAsJsonArray(list).size() != ids.size()) {
                        throw new ApiError(ERR_PARAM, list + " 与 commod_pack_id_list 长度不符");
                    }
                }
                for (JsonElement pid : ids) {
                    JsonObject p = st.get("packs", pid.getAsLong());
                    if (p == null || longOf(p, "commod_id") != longOf(c, "id")) {
                        throw new ApiError(ERR_NOT_FOUND, "规格不存在 " + pid);
                    }
                }
                upsertSnapshot(st, shop, c, in);
                n++;
            }
            JsonObject out = new JsonObject();
            out.addProperty("snapshot_id", longOf(shop, "snapshot_id"));
            out.addProperty("count", n);
            return out;
        });

        s.route("GET", "/commodPack/shop/list", r -> {
            JsonObject shop = shopOf(st, r);
            Long commodId = r.lng("commod_id");
            String code = r.str("inter_code") != null ? r.str("inter_code") : r.str("bar_code");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.find("commods", o -> longOf(o, "user_id") == longOf(shop, "user_id"))) {
                if (commodId != null && longOf(c, "id") != commodId) {
                    continue;
                }
                for (JsonElement e : commodRow(st, c, shop).getAsJsonArray("commodPackList")) {
                    if (code == null || hasCode(e.getAsJsonObject(), code)) {
                        rows.add(e.getAsJsonObject());
                    }
                }
            }
            StubServer.sortByOrder(rows, r.str("order"));
            return page(rows, r);
        });

        // ---- classifies ----
        s.route("GET", "/classify/getAll", r -> {
            long userId = r.lng("user_id") == null ? r.userId : r.lng("user_id");
            Long level = r.lng("level");
            Long father = r.lng("father_classify_id");
            List<JsonObject> rows = st.find("classifies", o -> longOf(o, "user_id") == userId
                    && (level == null || longOf(o, "level") == level)
                    && (father == null || longOf(o, "father_classify_id") == father));
            StubServer.sort(rows, "sort_index", false);
            return page(rows, r);
        });

        s.route("GET", "/classify/getCashClassList", r -> {
            JsonObject shop = shopOf(st, r);
            long userId = r.lng("user_id") == null ? longOf(shop, "user_id") : r.lng("user_id");
            boolean hasCommod = r.bool("has_commod");
            boolean hasStock = r.bool("has_stock");
            String status = r.str("status");
            List<JsonObject> commods = new ArrayList<>();
            for (JsonObject c : st.find("commods", o -> longOf(o, "user_id") == userId)) {
                JsonObject row = commodRow(st, c, shop);
                if ((status == null || status.equals(strOf(row, "status")))
                        && (!hasStock || Double.parseDouble(strOf(row, "stock")) > 0)) {
                    commods.add(c);
                }
            }
            JsonArray out = new JsonArray();
            for (JsonObject top : sorted(st.find("classifies", o -> longOf(o, "user_id") == userId && longOf(o, "level") == 1))) {
                JsonObject t = top.deepCopy();
                JsonArray children = new JsonArray();
                for (JsonObject sub : sorted(st.find("classifies", o -> longOf(o, "level") == 2
                        && longOf(o, "father_classify_id") == longOf(top, "id")))) {
                    if (!hasCommod || commods.stream().anyMatch(c -> longOf(c, "class_id") == longOf(sub, "id"))) {
                        JsonObject ch = sub.deepCopy();
                        ch.add("children", new JsonArray());
                        children.add(ch);
                    }
                }
                t.add("children", children);
                if (!hasCommod || commods.stream().anyMatch(c -> inClass(st, longOf(c, "class_id"), longOf(top, "id")))) {
                    out.add(t);
                }
            }
            return out;
        });

        s.route("POST", "/classify", r -> {
            String name = r.need("name");
            long level = r.lng("level") == null ? 1 : r.lng("level");
            JsonObject c = new JsonObject();
            c.addProperty("user_id", r.userId);
            c.addProperty("name", name);
            c.addProperty("level", level);
            c.addProperty("sort_index", r.lng("sort_index") == null ? 1 : r.lng("sort_index"));
            c.addProperty("is_minishop", r.bool("is_minishop"));
            c.addProperty("verify", true);
            c.addProperty("is_default", false);
            if (level > 1) {
                JsonObject father = st.get("classifies", r.lng("father_classify_id") == null ? -1 : r.lng("father_classify_id"));
                if (father == null || longOf(father, "user_id") != r.userId || longOf(father, "level") != level - 1) {
                    throw new ApiError(ERR_NOT_FOUND, "上级分类不存在");
                }
                c.add("father_classify_id", father.get("id"));
                c.add("top_father_classify_id", father.get("top_father_classify_id"));
            }
            if (st.first("classifies", o -> longOf(o, "user_id") == r.userId && name.equals(strOf(o, "name"))
                    && longOf(o, "father_classify_id") == longOf(c, "father_classify_id")) != null) {
                throw new ApiError(ERR_EXISTS, "分类名称已存在");
            }
            st.insert("classifies", c);
            if (level == 1) {
                c.add("top_father_classify_id", c.get("id"));
            }
            JsonObject out = c.deepCopy();
            out.add("children", new JsonArray());
            return out;
        });

        s.route("GET", "/classify/userMiniList", r -> {
            long userId = r.lng("user_id") == null ? r.userId : r.lng("user_id");
            Long express = r.lng("express_model");
            List<JsonObject> commods = st.find("commods", o -> longOf(o, "user_id") == userId
                    && (express == null || longOf(o, "express_model") == express));
            JsonArray out = new JsonArray();
            for (JsonObject top : sorted(st.find("classifies", o -> longOf(o, "user_id") == userId && longOf(o, "level") == 1))) {
                if (express == null || commods.stream().anyMatch(c -> inClass(st, longOf(c, "class_id"), longOf(top, "id")))) {
                    out.add(top);
                }
            }
            return out;
        });

        // ---- units ----
        s.route("POST", "/unit", r -> {
            String name = r.need("name");
            if (st.first("units", o -> longOf(o, "user_id") == r.userId && name.equals(strOf(o, "name"))) != null) {
                throw new ApiError(ERR_EXISTS, "单位已存在");
            }
            JsonObject u = new JsonObject();
            u.addProperty("user_id", r.userId);
            u.addProperty("name", name);
            u.addProperty("is_weight", r.bool("is_weight"));
            return st.insert("units", u);
        });

        s.route("GET", "/unit/list", r -> {
            List<JsonObject> rows = st.find("units", o -> longOf(o, "user_id") == r.userId);
            StubServer.sortByOrder(rows, r.str("order"));
            return page(rows, r);
        });

        // ---- suppliers (the merchant's own) and providers (by purchase mode) ----
        s.route("POST", "/suppier", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("user_id", r.userId);
            o.addProperty("type", 3);
            writeSupplier(st, r, o);
            return st.insert("suppliers", o);
        });

        s.route("PUT", "/suppier/{id}", r -> {
            JsonObject o = st.get("suppliers", r.var("id"));
            if (o == null || longOf(o, "user_id") != r.userId) {
                throw new ApiError(ERR_NOT_FOUND, "供应商不存在");
            }
            writeSupplier(st, r, o);
            Store.touch(o);
            return o;
        });

        s.route("GET", "/suppier/list", r -> {
            Long id = r.lng("id");
            String key = r.str("key");
            List<JsonObject> rows = st.find("suppliers", o -> longOf(o, "user_id") == r.userId
                    && (id == null || longOf(o, "id") == id)
                    && (key == null || key.isEmpty() || contains(o, key, "name", "code", "contact", "phone")));
            StubServer.sortByOrder(rows, r.str("order"));
            return page(rows, r);
        });

        s.route("GET", "/provider/list", r -> {
            Long id = r.lng("id");
            Long type = r.lng("type");
            List<JsonObject> rows = st.find("providers", o -> (id == null || longOf(o, "id") == id)
                    && (type == null || longOf(o, "type") == type));
            return page(rows, r);
        });

        // ---- promotions, shelves ----
        s.route("GET", "/fete/list", r -> {
            long shopId = r.lng("shop_id") == null ? r.shopId : r.lng("shop_id");
            List<JsonObject> rows = st.find("fetes", o -> longOf(o, "user_id") == r.userId
                    && (!o.has("shop_id") || o.getAsJsonArray("shop_id").size() == 0 || listHas(o.getAsJsonArray("shop_id"), shopId)));
            return page(rows, r);
        });

        s.route("GET", "/shelvesRegion/list", r -> {
            long shopId = r.lng("shop_id") == null ? r.shopId : r.lng("shop_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject region : st.find("shelf_regions", o -> longOf(o, "shop_id") == shopId)) {
                JsonObject out = region.deepCopy();
                List<JsonObject> shelves = st.find("shelves", o -> longOf(o, "shelves_region_id") == longOf(region, "id"));
                out.addProperty("shelvesCount", shelves.size());
                out.addProperty("commodCount", st.find("commods", c -> shelves.stream()
                        .anyMatch(sh -> String.valueOf(longOf(sh, "id")).equals(strOf(c, "commod_shelves")))).size());
                rows.add(out);
            }
            return page(rows, r);
        });

        s.route("GET", "/shelves/list", r -> {
            Long region = r.lng("shelves_region_id");
            return page(st.find("shelves", o -> longOf(o, "shop_id") == r.shopId
                    && (region == null || longOf(o, "shelves_region_id") == region)), r);
        });
    }

    // ---- helpers ----

    static JsonObject shopOf(Store st, Req r) {
        long id = r.lng("shop_id") == null ? r.shopId : r.lng("shop_id");
        JsonObject shop = st.get("shops", id);
        if (shop == null || longOf(shop, "user_id") != r.userId) {
            throw new ApiError(ERR_NOT_FOUND, "店铺不存在");
        }
        return shop;
    }

    static List<JsonObject> packsOf(Store st, long commodId) {
        List<JsonObject> packs = st.find("packs", o -> longOf(o, "commod_id") == commodId && !boolOf(o, "is_deleted"));
        packs.sort((a, b) -> longOf(a, "unitFactor") == 1 ? -1 : longOf(b, "unitFactor") == 1 ? 1
                : Long.compare(longOf(a, "id"), longOf(b, "id")));
        return packs;
    }

    static boolean hasCode(JsonObject pack, String code) {
        return code.equals(strOf(pack, "inter_code")) || (pack.has("inter_code_list")
                && pack.getAsJsonArray("inter_code_list").contains(new com.google.gson.JsonPrimitive(code)));
    }

    /** True if the classify is the given one or lies under it. */
    static boolean inClass(Store st, long classId, long wanted) {
        if (classId == wanted) {
            return true;
        }
        JsonObject c = st.get("classifies", classId);
        return c != null && (longOf(c, "top_father_classify_id") == wanted || longOf(c, "father_classify_id") == wanted);
    }

    private static List<JsonObject> sorted(List<JsonObject> rows) {
        StubServer.sort(rows, "sort_index", false);
        return rows;
    }

    private static boolean listHas(JsonArray a, long v) {
        for (JsonElement e : a) {
            if (!e.isJsonNull() && e.getAsLong() == v) {
                return true;
            }
        }
        return false;
    }

    static boolean contains(JsonObject o, String text, String... keys) {
        for (String k : keys) {
            String v = strOf(o, k);
            if (v != null && v.toLowerCase().contains(text.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray packList(Req r) {
        JsonElement e = r.p.get("commod_pack");
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static void writeCommod(Store st, Req r, JsonObject c) {
        copyKeys(r, c, COMMOD_KEYS);
        if (strOf(c, "name") == null || strOf(c, "name").isEmpty()) {
            throw new ApiError(ERR_PARAM, "缺少参数 name");
        }
        JsonObject cls = st.get("classifies", longOf(c, "class_id"));
        if (cls == null || longOf(cls, "user_id") != r.userId) {
            throw new ApiError(ERR_NOT_FOUND, "分类不存在");
        }
        c.addProperty("sort_index", longOf(c, "sort_index"));
        for (String k : new String[]{"imgs", "detail_imgs", "provider_list"}) {
            if (!c.has(k) || !c.get(k).isJsonArray()) {
                c.add(k, new JsonArray());
            }
        }
        if (!c.has("img") || c.get("img").isJsonNull()) {
            c.addProperty("img", c.getAsJsonArray("imgs").size() > 0 ? c.getAsJsonArray("imgs").get(0).getAsString() : "");
        }
    }

    /** Checks that no other live pack of the merchant carries the code. */
    private static void checkCode(Store st, long userId, String code, long exceptPack) {
        if (st.first("packs", o -> longOf(o, "user_id") == userId && !boolOf(o, "is_deleted")
                && longOf(o, "id") != exceptPack && hasCode(o, code)) != null) {
            throw new ApiError(ERR_EXISTS, "条码已存在: " + code);
        }
    }

    private static void savePack(Store st, long userId, JsonObject in, JsonObject old) {
        JsonObject p = old == null ? new JsonObject() : old;
        for (String k : PACK_KEYS) {
            if (in.has(k) && !in.get(k).isJsonNull()) {
                p.add(k, in.get(k));
            }
        }
        p.add("commod_id", in.get("commod_id"));
        p.addProperty("user_id", userId);
        p.addProperty("is_deleted", false);
        JsonObject unit = st.get("units", longOf(p, "unit_id"));
        if (unit == null) {
            throw new ApiError(ERR_NOT_FOUND, "单位不存在");
        }
        String code = strOf(p, "inter_code");
        if (code == null || code.isEmpty()) {
            throw new ApiError(ERR_PARAM, "缺少条码");
        }
        checkCode(st, userId, code, old == null ? -1 : longOf(old, "id"));
        JsonArray codes = new JsonArray();
        codes.add(code);
        p.add("inter_code_list", codes);
        p.addProperty("code", code);
        if (longOf(p, "unitFactor") < 1) {
            p.addProperty("unitFactor", 1);
        }
        for (String k : new String[]{"price", "member_price", "cost", "integral", "supply_price", "sell_price", "market_price"}) {
            if (!p.has(k)) {
                p.addProperty(k, k.equals("member_price") || k.equals("integral") ? StubServer.dblOf(p, "price") : 0);
            }
        }
        if (!p.has("entitlement_price")) {
            p.add("entitlement_price", p.get("member_price"));
        }
        if (!p.has("can_be_warehouse_book")) {
            p.addProperty("can_be_warehouse_book", true);
        }
        if (old == null) {
            st.insert("packs", p);
        } else {
            Store.touch(p);
        }
    }

    private static void writeSupplier(Store st, Req r, JsonObject o) {
        copyKeys(r, o, "code", "name", "contact", "phone", "address");
        String name = strOf(o, "name");
        if (name == null || name.isEmpty()) {
            throw new ApiError(ERR_PARAM, "缺少参数 name");
        }
        String code = strOf(o, "code");
        if (code != null && !code.isEmpty() && st.first("suppliers", s -> longOf(s, "user_id") == r.userId
                && s != o && code.equals(strOf(s, "code"))) != null) {
            throw new ApiError(ERR_EXISTS, "供应商编号已存在");
        }
    }

    static JsonObject snapshotOf(Store st, JsonObject shop, long commodId) {
        return st.first("snapshot_commods", o -> longOf(o, "snapshot_id") == longOf(shop, "snapshot_id")
                && longOf(o, "commod_id") == commodId);
    }

    /** Writes the shop's snapshot row of the commodity (created with stock 0), from a /snapShotCommod entry. */
    private static void upsertSnapshot(Store st, JsonObject shop, JsonObject c, JsonObject in) {
        JsonObject snap = snapshotOf(st, shop, longOf(c, "id"));
        if (snap == null) {
            snap = new JsonObject();
            snap.add("snapshot_id", shop.get("snapshot_id"));
            snap.add("commod_id", c.get("id"));
            snap.addProperty("stock", 0);
            snap.add("status", c.get("status"));
            st.insert("snapshot_commods", snap);
        }
        if (in != null) {
            for (String k : new String[]{"commod_money", "commod_cost", "commod_member", "commod_integral", "status",
                    "commod_shelves", "replenishment", "commod_pack_id_list", "commod_money_list", "commod_cost_list",
                    "member_price_list", "commod_integral_list", "entitlement_price_list"}) {
                if (in.has(k)) {
                    snap.add(k, in.get(k));
                }
            }
            Store.touch(snap);
        }
    }

    /** Adds to (or, with set, sets) the shop's stock of a commodity; unknown ids (e.g. deleted) are skipped. */
    static void addStock(Store st, JsonObject shop, long commodId, double amount, boolean set) {
        JsonObject c = st.get("commods", commodId);
        if (c == null) {
            return;
        }
        upsertSnapshot(st, shop, c, null);
        JsonObject snap = snapshotOf(st, shop, commodId);
        double stock = set ? amount : StubServer.dblOf(snap, "stock") + amount;
        snap.addProperty("stock", Math.round(stock * 1000) / 1000.0);
        Store.touch(snap);
    }

    /** The commodity as the app's CommodData: packs with units, the shop's prices, stock and status, its class. */
    static JsonObject commodRow(Store st, JsonObject c, JsonObject shop) {
        JsonObject row = c.deepCopy();
        JsonObject snap = snapshotOf(st, shop, longOf(c, "id"));
        JsonArray packs = new JsonArray(), ids = new JsonArray(), money = new JsonArray(), cost = new JsonArray(),
                integral = new JsonArray(), codes = new JsonArray(), spec = new JsonArray(), scaler = new JsonArray(),
                member = new JsonArray();
        for (JsonObject p0 : packsOf(st, longOf(c, "id"))) {
            JsonObject p = p0.deepCopy();
            if (snap != null && snap.has("commod_pack_id_list")) {
                int i = -1;
                JsonArray snapIds = snap.getAsJsonArray("commod_pack_id_list");
                for (int k = 0; k < snapIds.size(); k++) {
                    if (!snapIds.get(k).isJsonNull() && snapIds.get(k).getAsLong() == longOf(p, "id")) {
                        i = k;
                    }
                }
                for (String[] m : new String[][]{{"commod_money_list", "price"}, {"commod_cost_list", "cost"},
                        {"member_price_list", "member_price"}, {"commod_integral_list", "integral"},
                        {"entitlement_price_list", "entitlement_price"}}) {
                    if (i >= 0 && snap.has(m[0]) && !snap.getAsJsonArray(m[0]).get(i).isJsonNull()) {
                        p.add(m[1], snap.getAsJsonArray(m[0]).get(i));
                    }
                }
            }
            JsonObject unit = st.get("units", longOf(p, "unit_id"));
            p.add("unit", unit == null ? new JsonObject() : unit);
            packs.add(p);
            ids.add(p.get("id"));
            money.add(p.get("price"));
            cost.add(p.get("cost"));
            integral.add(p.get("integral"));
            member.add(p.get("member_price"));
            codes.add(p.get("inter_code"));
            spec.add(unit == null ? "" : strOf(unit, "name"));
            scaler.add(p.get("unitFactor"));
            if (longOf(p, "unitFactor") == 1 && !row.has("description")) {
                // a commodity's description names its base unit (the pack of factor 1), as the sale screens read it
                row.addProperty("description", unit == null ? "" : strOf(unit, "name"));
            }
        }
        row.add("commodPackList", packs);
        row.add("money", money);
        row.add("cost", cost);
        row.add("integral", integral);
        row.add("money_member", member);
        row.add("bar_code", codes);
        row.add("spec", spec);
        row.add("spec_scaler", scaler);
        row.add("commod_pack_id_list", ids);
        row.add("commod_money_list", money);
        row.add("commod_cost_list", cost);
        double stock = snap == null ? 0 : StubServer.dblOf(snap, "stock");
        row.addProperty("stock", new BigDecimal(String.valueOf(stock)).stripTrailingZeros().toPlainString());
        if (snap != null && snap.has("status")) {
            row.add("status", snap.get("status"));
        }
        if (snap != null && snap.has("replenishment")) {
            row.add("replenishment", snap.get("replenishment"));
        }
        JsonObject cls = st.get("classifies", longOf(c, "class_id"));
        row.add("class", cls);
        row.addProperty("className", cls == null ? "" : strOf(cls, "name"));
        if (!row.has("region_list")) {
            row.add("region_list", new JsonArray());
        }
        return row;
    }
}
