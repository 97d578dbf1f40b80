package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.OrderApi.money;
import static stubserver.OrderApi.round;
import static stubserver.StubServer.ApiError;
import static stubserver.StubServer.ERR_EXISTS;
import static stubserver.StubServer.ERR_NOT_FOUND;
import static stubserver.StubServer.ERR_PARAM;
import static stubserver.StubServer.Req;
import static stubserver.StubServer.boolOf;
import static stubserver.StubServer.dblOf;
import static stubserver.StubServer.longOf;
import static stubserver.StubServer.page;
import static stubserver.StubServer.strOf;

/**
 * Part of the stand-in backend (stubs/server): stock-takes (set the shop's stock), goods receipts
 * from suppliers (confirming one adds stock), the sales and member reports computed from the stored
 * orders, and the flat-rate cards (time cards = a number of uses, day cards = a number of days).
 */
class StockApi {

    static final long DAY = 86400000L;

    static void register(StubServer s) {
        Store st = s.store;

        // ---- stock-take ----
        s.route("POST", "/inventoryOrder", r -> {
            JsonObject shop = CatalogApi.shopOf(st, r);
            JsonArray items = jsonList(r, "commod_list");
            JsonObject o = new JsonObject();
            o.addProperty("order_id", OrderApi.newOrderId("PD", st, "inventories"));
            o.add("shop_id", shop.get("id"));
            o.add("user_id", shop.get("user_id"));
            o.add("operator", operator(st, r));
            o.add("operator_id", operator(st, r).get("id"));
            o.addProperty("commod_count", items.size());
            int diff = 0;
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                if (dblOf(item, "inventory") < 0) {
                    continue;
                }
                if (Math.abs(dblOf(item, "inventory") - dblOf(item, "stock")) > 1e-9) {
                    diff++;
                }
                CatalogApi.addStock(st, shop, longOf(item, "commod_id"), dblOf(item, "inventory"), true);
            }
            o.addProperty("difference_commod_count", diff);
            o.add("commod_list", items);
            o.addProperty("status", 1);
            return st.insert("inventories", o);
        });

        s.route("GET", "/inventoryOrder/list", r -> {
            JsonObject shop = CatalogApi.shopOf(st, r);
            List<JsonObject> rows = st.find("inventories", o -> longOf(o, "shop_id") == longOf(shop, "id"));
            StubServer.sortByOrder(rows, r.str("order") == null ? "createby desc" : r.str("order"));
            return page(rows, r);
        });

        // ---- goods receipts ----
        s.route("POST", "/godownOrder", r -> {
            JsonObject shop = CatalogApi.shopOf(st, r);
            JsonObject sup = st.get("suppliers", r.lng("suppier_id") == null ? -1 : r.lng("suppier_id"));
            if (sup == null || longOf(sup, "user_id") != r.userId) {
                throw new ApiError(ERR_NOT_FOUND, "供应商不存在");
            }
            JsonArray items = jsonList(r, "commod_list");
            if (items.size() == 0) {
                throw new ApiError(ERR_PARAM, "进货单没有商品");
            }
            double total = 0;
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                JsonObject pack = st.get("packs", longOf(item, "pack_id"));
                if (pack == null || longOf(pack, "commod_id") != longOf(item, "commod_id")) {
                    throw new ApiError(ERR_NOT_FOUND, "商品规格不存在: " + strOf(item, "name"));
                }
                total += dblOf(item, "total_price");
            }
            JsonObject o = new JsonObject();
            o.addProperty("order_id", OrderApi.newOrderId("CG", st, "godown_orders"));
            o.add("shop_id", shop.get("id"));
            o.add("user_id", shop.get("user_id"));
            o.add("operator_id", operator(st, r).get("id"));
            o.add("operator", operator(st, r));
            o.add("suppier_id", sup.get("id"));
            JsonObject supOut = new JsonObject();
            supOut.add("id", sup.get("id"));
            supOut.add("name", sup.get("name"));
            o.add("suppier", supOut);
            o.add("provider", supOut);
            o.addProperty("type", "local");
            o.addProperty("status", "unconfirmed");
            o.addProperty("commod_count", items.size());
            o.addProperty("total_price", round(total));
            o.add("commod_list", items);
            o.add("other_list", new JsonArray());
            return st.insert("godown_orders", o);
        });

        s.route("POST", "/godownOrder/godown", r -> {
            JsonObject o = st.get("godown_orders", r.lng("godown_order_id") == null ? -1 : r.lng("godown_order_id"));
            if (o == null || longOf(o, "user_id") != r.userId) {
                throw new ApiError(ERR_NOT_FOUND, "进货单不存在");
            }
            if (!"unconfirmed".equals(strOf(o, "status"))) {
                throw new ApiError(ERR_EXISTS, "进货单已入库");
            }
            JsonObject shop = st.get("shops", longOf(o, "shop_id"));
            for (JsonElement e : o.getAsJsonArray("commod_list")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject pack = st.get("packs", longOf(item, "pack_id"));
                double count = item.has("godown_count") ? dblOf(item, "godown_count") : dblOf(item, "count");
                CatalogApi.addStock(st, shop, longOf(item, "commod_id"), count * Math.max(1, longOf(pack, "unitFactor")), false);
            }
            o.addProperty("status", "finish");
            Store.touch(o);
            JsonObject out = new JsonObject();
            out.add("id", o.get("id"));
            out.add("status", o.get("status"));
            return out;
        });

        s.route("GET", "/godownOrder/list", r -> {
            JsonObject shop = CatalogApi.shopOf(st, r);
            String key = r.str("order_id");
            String type = r.str("type");
            List<JsonObject> rows = st.find("godown_orders", o -> longOf(o, "shop_id") == longOf(shop, "id")
                    && (type == null || type.equals(strOf(o, "type")))
                    && (key == null || key.isEmpty() || strOf(o, "order_id").contains(key)));
            StubServer.sortByOrder(rows, r.str("order") == null ? "createby desc" : r.str("order"));
            return page(rows, r);
        });

        // ---- reports (amounts and counts as numeric strings) ----
        s.route("GET", "/mobileReport/salesAnalysisStatistics", r -> {
            List<JsonObject> orders = orders(st, r);
            long count = orders.stream().filter(o -> longOf(o, "status") == 1).count();
            double sales = orders.stream().mapToDouble(o -> dblOf(o, "price")).sum();
            JsonObject out = new JsonObject();
            out.addProperty("order_count", String.valueOf(count));
            out.addProperty("sales_price_count", money(sales));
            out.addProperty("profit_count", money(orders.stream().mapToDouble(o -> dblOf(o, "profit")).sum()));
            out.addProperty("one_price_count", money(count == 0 ? 0 : sales / count));
            return out;
        });

        s.route("GET", "/mobileReport/memberAnalysisStatistics", r -> {
            List<JsonObject> orders = orders(st, r);
            double member = orders.stream().filter(o -> longOf(o, "member_id") != 0).mapToDouble(o -> dblOf(o, "price")).sum();
            double other = orders.stream().filter(o -> longOf(o, "member_id") == 0).mapToDouble(o -> dblOf(o, "price")).sum();
            long memberOrders = orders.stream().filter(o -> longOf(o, "member_id") != 0 && longOf(o, "status") == 1).count();
            long[] range = range(r);
            long shopId = CatalogApi.shopOf(st, r).get("id").getAsLong();
            JsonObject out = new JsonObject();
            out.addProperty("member_sales", money(member));
            out.addProperty("no_member_sales", money(other));
            out.addProperty("member_one_price", money(memberOrders == 0 ? 0 : member / memberOrders));
            out.addProperty("new_member", String.valueOf(st.find("members", m -> longOf(m, "shop_id") == shopId
                    && OrderApi.time(m) >= range[0] && OrderApi.time(m) < range[1]).size()));
            out.addProperty("member_recharge", money(st.find("recharges", x -> longOf(x, "shop_id") == shopId
                    && longOf(x, "status") == 1 && Store.parseIso(strOf(x, "updateby")) >= range[0]
                    && Store.parseIso(strOf(x, "updateby")) < range[1]).stream().mapToDouble(x -> dblOf(x, "record")).sum()));
            return out;
        });

        s.route("GET", "/mobileReport/salesAnalysisList", r -> {
            SimpleDateFormat f = new SimpleDateFormat("2".equals(r.str("type")) ? "yyyy-MM-dd" : "yyyy-MM-dd HH");
            Map<String, double[]> buckets = new LinkedHashMap<>();
            long[] range = range(r);
            if (range[1] - range[0] <= 366 * DAY) {
                for (long t = range[0]; t < range[1]; t += "2".equals(r.str("type")) ? DAY : DAY / 24) {
                    buckets.put(f.format(new Date(t)), new double[3]);
                }
            }
            for (JsonObject o : orders(st, r)) {
                double[] b = buckets.computeIfAbsent(f.format(new Date(OrderApi.time(o))), k -> new double[3]);
                b[0] += longOf(o, "status") == 1 ? 1 : 0;
                b[1] += dblOf(o, "price");
                b[2] += dblOf(o, "profit");
            }
            JsonArray out = new JsonArray();
            buckets.forEach((k, b) -> {
                JsonObject row = new JsonObject();
                row.addProperty("date_time", k);
                row.addProperty("order_count", String.valueOf((long) b[0]));
                row.addProperty("sales_price", money(b[1]));
                row.addProperty("sum_profit", money(b[2]));
                out.add(row);
            });
            return out;
        });

        s.route("GET", "/mobileReport/salesPayTypeStatistics", r -> {
            JsonObject shop = CatalogApi.shopOf(st, r);
            List<JsonObject> orders = orders(st, r);
            JsonArray out = new JsonArray();
            for (JsonObject t : st.find("pay_types", p -> longOf(p, "user_id") == r.userId)) {
                double sum = 0;
                long n = 0;
                for (JsonObject o : orders) {
                    String info = strOf(o, "pay_info");
                    JsonObject map = info == null || info.isEmpty() ? null : JsonParser.parseString(info).getAsJsonObject();
                    String id = String.valueOf(longOf(t, "id"));
                    if (map != null && map.has(id)) {
                        sum += dblOf(map, id);
                        n += longOf(o, "status") == 1 ? 1 : 0;
                    } else if (map == null && longOf(o, "pay_type") == longOf(t, "id")) {
                        sum += dblOf(o, "price");
                        n += longOf(o, "status") == 1 ? 1 : 0;
                    }
                }
                JsonObject row = new JsonObject();
                row.add("id", t.get("id"));
                row.add("name", t.get("name"));
                row.add("shop_id", shop.get("id"));
                row.add("user_id", t.get("user_id"));
                row.add("sort_index", t.get("sort_index"));
                row.addProperty("sum_amount", money(sum));
                row.addProperty("sum_count", String.valueOf(n));
                out.add(row);
            }
            return out;
        });

        s.route("GET", "/mobileReport/memberConsumRank", r -> {
            Map<Long, Double> sales = new LinkedHashMap<>();
            for (JsonObject o : orders(st, r)) {
                if (longOf(o, "member_id") != 0) {
                    sales.merge(longOf(o, "member_id"), dblOf(o, "price"), Double::sum);
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            sales.forEach((id, sum) -> {
                JsonObject m = st.get("members", id);
                if (m != null) {
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"id", "name", "card_number", "phone_number", "birthday"}) {
                        row.add(k, m.get(k));
                    }
                    row.addProperty("member_sales", money(sum));
                    row.addProperty("sales", sum);
                    row.add("member_face", MemberApi.out(st, m).get("member_face"));
                    rows.add(row);
                }
            });
            StubServer.sort(rows, "sales", true);
            rows.forEach(row -> row.remove("sales"));
            return page(rows, r);
        });

        s.route("GET", "/mobileReport/memberDetailStatistics", r -> {
            JsonObject m = MemberApi.member(st, r, r.lng("member_id") == null ? -1 : r.lng("member_id"));
            List<JsonObject> orders = st.find("orders", o -> longOf(o, "member_id") == longOf(m, "id") && longOf(o, "status") == 1);
            // refunds (negative prices) count against the total, as on the dashboards
            double sum = st.find("orders", o -> longOf(o, "member_id") == longOf(m, "id") && longOf(o, "status") != 0)
                    .stream().mapToDouble(o -> dblOf(o, "price")).sum();
            JsonObject level = st.get("levels", longOf(m, "member_disid"));
            JsonObject out = new JsonObject();
            out.add("name", m.get("name"));
            out.add("phone_number", m.get("phone_number"));
            out.add("birthday", m.get("birthday"));
            out.addProperty("member_dis_name", level == null ? "" : strOf(level, "type"));
            out.addProperty("money", money(dblOf(m, "money")));
            out.addProperty("integral", money(dblOf(m, "integral")));
            out.addProperty("consume_count", String.valueOf(orders.size()));
            out.addProperty("consume_price_count", money(sum));
            out.addProperty("max_consume", money(orders.stream().mapToDouble(o -> dblOf(o, "price")).max().orElse(0)));
            out.addProperty("average_consume", money(orders.isEmpty() ? 0 : sum / orders.size()));
            out.addProperty("recharge_count", money(st.find("recharges", x -> longOf(x, "member_id") == longOf(m, "id")
                    && longOf(x, "status") == 1).stream().mapToDouble(x -> dblOf(x, "record")).sum()));
            out.add("new_time", orders.stream().map(o -> o.get("createby")).max((a, b) -> a.getAsString().compareTo(b.getAsString()))
                    .orElse(m.get("createby")));
            return out;
        });

        s.route("GET", "/mobileReport/memberConsumeCommodList", r -> {
            JsonObject m = MemberApi.member(st, r, r.lng("member_id") == null ? -1 : r.lng("member_id"));
            Map<Long, JsonObject> items = new LinkedHashMap<>();
            for (JsonObject o : st.find("orders", x -> longOf(x, "member_id") == longOf(m, "id") && longOf(x, "status") != 0)) {
                for (JsonElement e : OrderApi.lines(o)) {
                    JsonObject line = e.getAsJsonObject();
                    JsonObject item = items.computeIfAbsent(longOf(line, "id"), id -> {
                        JsonObject c = new JsonObject();
                        c.addProperty("commod_id", id);
                        c.add("name", line.get("name"));
                        c.addProperty("img", strOf(line, "img") == null ? "" : strOf(line, "img"));
                        c.addProperty("buy_count", 0);
                        return c;
                    });
                    // a weighed item counts once per purchase, others by their quantity
                    long n = boolOf(line, "is_weight") ? 1 : Math.round(Math.abs(dblOf(line, "SelectorNumber")));
                    item.addProperty("buy_count", longOf(item, "buy_count") + (longOf(o, "status") == 3 ? -n : n));
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject item : items.values()) {
                if (longOf(item, "buy_count") > 0) {
                    rows.add(item);
                }
            }
            StubServer.sort(rows, "buy_count", true);
            return page(rows, r);
        });

        // ---- flat-rate cards ----
        for (String kind : new String[]{"time", "day"}) {
            String plans = kind + "_plans";
            String cards = "member_" + kind + "s";
            s.route("GET", "/" + kind + "/list", r -> {
                long userId = CatalogApi.shopOf(st, r).get("user_id").getAsLong();
                List<JsonObject> rows = st.find(plans, p -> longOf(p, "user_id") == userId && !boolOf(p, "isDeleted"));
                StubServer.sort(rows, "index", false);
                return StubServer.array(rows);
            });

            s.route("GET", "/member" + kind + "/list", r -> {
                Long memberId = r.lng("member_id");
                Long planId = r.lng(kind + "_id");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : st.find(cards, c -> longOf(c, "user_id") == r.userId
                        && (memberId == null || longOf(c, "member_id") == memberId)
                        && (planId == null || longOf(c, kind + "_id") == planId))) {
                    rows.add(cardOut(st, c, kind));
                }
                StubServer.sortByOrder(rows, r.str("order"));
                return page(rows, r);
            });

            s.route("POST", "/" + kind + "/charge", r -> {
                JsonObject shop = CatalogApi.shopOf(st, r);
                JsonObject m = MemberApi.member(st, r, r.lng("member_id") == null ? -1 : r.lng("member_id"));
                JsonObject plan = st.get(plans, r.lng(kind + "_id") == null ? -1 : r.lng(kind + "_id"));
                if (plan == null || longOf(plan, "user_id") != r.userId || boolOf(plan, "isDeleted")) {
                    throw new ApiError(ERR_NOT_FOUND, "套餐不存在");
                }
                double money = r.dbl("money") == null ? -1 : r.dbl("money");
                JsonArray prices = plan.getAsJsonArray("price");
                int tier = -1;
                for (int i = 0; i < prices.size(); i++) {
                    if (Math.abs(prices.get(i).getAsDouble() - money) < 0.005) {
                        tier = i;
                    }
                }
                if (tier < 0) {
                    throw new ApiError(ERR_PARAM, "套餐中没有该价格");
                }
                JsonObject o = new JsonObject();
                o.addProperty("kind", kind);
                o.addProperty("order_id", OrderApi.newOrderId(kind.equals("time") ? "JC" : "BT", st, "flat_orders"));
                o.add("shop_id", shop.get("id"));
                o.addProperty("user_id", r.userId);
                o.add("time_id", plan.get("id"));
                o.add("member_id", m.get("id"));
                o.add("member_cart", m.get("card_number"));
                o.addProperty("record", round(money));
                o.add("count", plan.getAsJsonArray("count").get(tier));
                o.addProperty("operator_id", r.lng("operator_id") == null ? r.subId : r.lng("operator_id"));
                o.addProperty("status", 0);
                st.insert("flat_orders", o);
                JsonObject out = o.deepCopy();
                out.add(kind, plan);
                return out;
            });

            s.route("POST", "/" + kind + "/consume", r -> {
                JsonObject c = st.get(cards, r.lng("member_" + kind + "_id") == null ? -1 : r.lng("member_" + kind + "_id"));
                if (c == null || longOf(c, "user_id") != r.userId) {
                    throw new ApiError(ERR_NOT_FOUND, "会员卡不存在");
                }
                long now = System.currentTimeMillis();
                if (kind.equals("time")) {
                    if (longOf(c, "count") < 1) {
                        throw new ApiError(ERR_PARAM, "次数已用完");
                    }
                    c.addProperty("count", longOf(c, "count") - 1);
                } else {
                    if (Store.parseIso(strOf(c, "endTime")) < now) {
                        throw new ApiError(ERR_PARAM, "包天卡已过期");
                    }
                    String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(now));
                    if (today.equals(strOf(c, "last_sign"))) {
                        throw new ApiError(ERR_EXISTS, "今日已签到");
                    }
                    c.addProperty("last_sign", today);
                }
                JsonObject log = new JsonObject();
                log.addProperty("kind", kind);
                log.add("card_id", c.get("id"));
                log.add("member_id", c.get("member_id"));
                log.addProperty("shop_id", r.lng("shop_id") == null ? r.shopId : r.lng("shop_id"));
                log.addProperty("sub_account_id", r.lng("sub_account_id") == null ? r.subId : r.lng("sub_account_id"));
                st.insert("card_uses", log);
                Store.touch(c);
                return cardOut(st, c, kind);
            });
        }
    }

    /** A paid flat-rate order adds its uses (time card) or days (day card, from today or its current end). */
    static void creditCard(Store st, JsonObject order) {
        String kind = strOf(order, "kind");
        String cards = "member_" + kind + "s";
        JsonObject c = st.first(cards, x -> longOf(x, "member_id") == longOf(order, "member_id")
                && longOf(x, kind + "_id") == longOf(order, "time_id"));
        if (c == null) {
            c = new JsonObject();
            c.add("member_id", order.get("member_id"));
            c.add("user_id", order.get("user_id"));
            c.add(kind + "_id", order.get("time_id"));
            c.addProperty("count", 0);
            st.insert(cards, c);
        }
        long n = longOf(order, "count");
        c.addProperty("count", longOf(c, "count") + n);
        if (kind.equals("day")) {
            long now = System.currentTimeMillis();
            long end = Math.max(now, c.has("endTime") ? Store.parseIso(strOf(c, "endTime")) : now);
            c.addProperty("endTime", Store.iso(end + n * DAY));
        }
        Store.touch(c);
    }

    private static JsonObject cardOut(Store st, JsonObject c, String kind) {
        JsonObject out = c.deepCopy();
        JsonObject plan = st.get(kind + "_plans", longOf(c, kind + "_id"));
        out.add(kind, plan);
        out.add("time_id", c.get(kind + "_id"));
        if (kind.equals("day")) {
            long left = (Store.parseIso(strOf(c, "endTime")) - System.currentTimeMillis() + DAY - 1) / DAY;
            out.addProperty("count", Math.max(0, left));
        }
        return out;
    }

    private static JsonObject operator(Store st, Req r) {
        JsonObject sub = st.get("sub_accounts", r.lng("operator_id") == null ? r.subId : r.lng("operator_id"));
        JsonObject op = new JsonObject();
        op.addProperty("id", sub == null ? r.subId : longOf(sub, "id"));
        op.addProperty("name", sub == null ? "" : strOf(sub, "name"));
        return op;
    }

    /** A list parameter sent as JSON text (form) or as a JSON array. */
    private static JsonArray jsonList(Req r, String key) {
        JsonElement e = r.p.get(key);
        try {
            JsonElement v = e == null ? null : e.isJsonPrimitive() ? JsonParser.parseString(e.getAsString()) : e;
            if (v != null && v.isJsonArray()) {
                return v.getAsJsonArray();
            }
        } catch (RuntimeException ignored) {
            // reported below
        }
        throw new ApiError(ERR_PARAM, "缺少参数 " + key);
    }

    private static long[] range(Req r) {
        Long from = MemberApi.time(r.str("begin_time"));
        Long to = MemberApi.time(r.str("end_time"));
        return new long[]{from == null ? 0 : from, to == null ? Long.MAX_VALUE : to + 1};
    }

    /** The shop's paid sales and refunds within begin_time..end_time. */
    private static List<JsonObject> orders(Store st, Req r) {
        long shopId = CatalogApi.shopOf(st, r).get("id").getAsLong();
        long[] range = range(r);
        return st.find("orders", o -> longOf(o, "shop_id") == shopId && longOf(o, "status") != 0
                && OrderApi.time(o) >= range[0] && OrderApi.time(o) < range[1]);
    }
}
