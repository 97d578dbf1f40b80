/*
 * Registers HTTP routes on the StubServer, and all of them read and write the shared Store
 * collections orders, payments, recharges, flat_orders, charge_combos, coupons and client_coupons.
 * A posted order gets status 0, and its lines are kept as a JSON string in commod. pay checks the
 * amount against the order, recharge or flat order to within 0.005 and records a payment. complete
 * then sets the target's status to 1 and applies its effects: at once for cash and member card, or
 * on the second /payment/pay/check for a scanned code. A refund is a new order with status 3,
 * linked to the paid order by father_order_id. It is capped per commodity/pack line by remaining,
 * which subtracts earlier refunds' quantities, and in money by the paid price less earlier
 * refunds. It puts the stock back and, for a member-card order, credits the member's balance.
 * Coupon templates live in coupons, each issued copy lives in client_coupons, and complete marks
 * the used copies.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * Part of the stand-in backend (stubs/server): sale orders, payments (the pay domain: cash, member
 * card, scanned code; no real payment provider, so a valid payment completes at once), refunds,
 * balance recharge with charge combos, and coupons. A completed payment applies its effects by
 * type: a sale takes stock and uses its coupons, a recharge credits the member, a flat-rate
 * recharge adds uses/days to the member's card.
 */
class OrderApi {

    static final int ERR_PAY = 4020;

    static void register(StubServer s) {
        Store st = s.store;

        // ---- orders ----
        s.route("POST", "/order/post", r -> {
            JsonObject shop = CatalogApi.shopOf(st, r);
            String orderId = r.need("order_id");
            if (!r.p.has("commodList") || !r.p.get("commodList").isJsonArray() || r.p.getAsJsonArray("commodList").size() == 0) {
                throw new ApiError(ERR_PARAM, "订单没有商品");
            }
            JsonObject o = st.first("orders", x -> orderId.equals(strOf(x, "order_id")));
            if (o != null && longOf(o, "status") != 0) {
                throw new ApiError(ERR_EXISTS, "订单已支付");
            }
            boolean isNew = o == null;
            o = isNew ? new JsonObject() : o;
            for (Map.Entry<String, JsonElement> e : r.p.entrySet()) {
                if (!e.getKey().equals("commodList") && !e.getKey().equals("id")) {
                    o.add(e.getKey(), e.getValue());
                }
            }
            o.addProperty("commod", r.p.getAsJsonArray("commodList").toString());
            if (o.has("pay_info") && !o.get("pay_info").isJsonNull() && !o.get("pay_info").isJsonPrimitive()) {
                o.addProperty("pay_info", o.get("pay_info").toString());
            }
            o.addProperty("status", 0);
            o.add("shop_id", shop.get("id"));
            o.add("user_id", shop.get("user_id"));
            o.addProperty("order_number", longOf(o, "order_number"));
            o.addProperty("profit", profit(o));
            if (r.lng("member_id") != null) {
                o.add("member_name", MemberApi.member(st, r, r.lng("member_id")).get("name"));
            }
            if (isNew) {
                st.insert("orders", o);
            } else {
                Store.touch(o);
            }
            return o;
        });

        s.route("GET", "/order/chart/orderList", r -> {
            JsonObject shop = CatalogApi.shopOf(st, r);
            long from = dayStart(r.str("start"), 0);
            long to = dayStart(r.str("end"), 1);
            String key = r.str("order_id");
            List<JsonObject> rows = st.find("orders", o -> longOf(o, "shop_id") == longOf(shop, "id")
                    && longOf(o, "status") != 0 && time(o) >= from && time(o) < to
                    && (key == null || key.isEmpty() || strOf(o, "order_id").contains(key)));
            StubServer.sortByOrder(rows, r.str("order") == null ? "createby desc" : r.str("order"));
            return page(rows, r);
        });

        s.route("GET", "/order/returnOrderDetail", r -> {
            JsonObject order = paidOrder(st, r, r.need("order_id"));
            JsonArray out = new JsonArray();
            Map<String, Double> left = remaining(st, order);
            for (JsonElement e : lines(order)) {
                JsonObject line = e.getAsJsonObject().deepCopy();
                double n = left.getOrDefault(lineKey(line), 0.0);
                if (n > 0) {
                    // at the list price (money), the base of the order's price_ori: the refund screen
                    // scales it by the order's price / price_ori, so it refunds what was paid
                    double unit = line.has("money") && !line.get("money").isJsonNull() ? dblOf(line, "money") : dblOf(line, "selectMoney");
                    line.addProperty("selectMoney", unit);
                    line.addProperty("totalMoney", round(unit * n));
                    line.addProperty("SelectorNumber", n);
                    out.add(line);
                }
            }
            return out;
        });

        s.route("GET", "/member/cashConsumeRecord", r -> {
            long memberId = MemberApi.member(st, r, r.lng("member_id") == null ? -1 : r.lng("member_id")).get("id").getAsLong();
            List<JsonObject> orders = st.find("orders", o -> longOf(o, "member_id") == memberId && longOf(o, "status") == 1);
            StubServer.sort(orders, "createby", true);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : orders) {
                JsonObject row = new JsonObject();
                row.add("order_id", o.get("order_id"));
                row.add("createby", o.get("createby"));
                row.addProperty("price", money(dblOf(o, "price")));
                row.add("commod", r.bool("commod_is_json_parse") ? lines(o) : o.get("commod"));
                rows.add(row);
            }
            return page(rows, r);
        });

        // ---- payments (pay domain) ----
        s.route("POST", "/payment/pay/cash", r -> pay(st, r, "cash", "1"));

        s.route("POST", "/payment/pay/memberCard", r -> {
            JsonObject m = MemberApi.member(st, r, r.lng("member_id") == null ? -1 : r.lng("member_id"));
            String card = r.str("card_number");
            if (card != null && !card.isEmpty() && !card.equals(strOf(m, "card_number"))) {
                throw new ApiError(ERR_PAY, "会员卡号不符");
            }
            if (!r.need("pass").equals(strOf(m, "pass"))) {
                throw new ApiError(ERR_PAY, "会员密码错误");
            }
            double amount = r.dbl("amount") == null ? 0 : r.dbl("amount");
            if (dblOf(m, "money") + 0.005 < amount) {
                throw new ApiError(ERR_PAY, "会员余额不足");
            }
            JsonObject p = pay(st, r, "member", "5");
            m.addProperty("money", round(dblOf(m, "money") - amount));
            Store.touch(m);
            return p;
        });

        // JSON from the sale screen, form from the recharge screens: the same path takes both.
        s.route("POST", "/payment/pay", r -> {
            String code = r.need("code");
            String channel = code.matches("1[0-5]\\d{16}") ? "wechat" : code.matches("(2[5-9]|30)\\d{14,}") ? "alipay" : null;
            if (channel == null) {
                throw new ApiError(ERR_PAY, "付款码无效");
            }
            return pay(st, r, channel, channel.equals("wechat") ? "4" : "3");
        });

        // A scanned code is paid by the customer on the phone: the first check answers USERPAYING,
        // a later one SUCCESS, and the payment's effects are applied then.

        s.route("GET", "/payment/pay/check", r -> {
            JsonObject p = st.get("payments", r.lng("prepay_id") == null ? -1 : r.lng("prepay_id"));
            if (p == null || longOf(p, "userId") != r.userId) {
                throw new ApiError(ERR_NOT_FOUND, "支付单不存在");
            }
            if ("USERPAYING".equals(strOf(p, "trade_state"))) {
                p.addProperty("checks", longOf(p, "checks") + 1);
                if (longOf(p, "checks") >= 2) {
                    complete(st, p);
                }
                Store.touch(p);
            }
            JsonObject out = new JsonObject();
            out.addProperty("code", 200);
            out.addProperty("msg", "");
            out.addProperty("err_code", "");
            out.add("trade_state", p.get("trade_state"));
            out.addProperty("content", "");
            return out;
        });

        s.route("POST", "/payment/pay/newRefund", r -> {
            JsonObject shop = CatalogApi.shopOf(st, r);
            JsonObject ori = paidOrder(st, r, r.need("ori_order_id"));
            if (!r.p.has("commodList") || !r.p.get("commodList").isJsonArray()) {
                throw new ApiError(ERR_PARAM, "缺少参数 commodList");
            }
            Map<String, Double> left = remaining(st, ori);
            for (JsonElement e : r.p.getAsJsonArray("commodList")) {
                JsonObject line = e.getAsJsonObject();
                double n = Math.abs(dblOf(line, "SelectorNumber"));
                if (n <= 0 || n > left.getOrDefault(lineKey(line), 0.0) + 1e-9) {
                    throw new ApiError(ERR_PAY, "退货数量超过可退数量: " + strOf(line, "name"));
                }
                left.put(lineKey(line), left.get(lineKey(line)) - n);
            }
            double amount = round(Math.abs(r.dbl("refundAmount") == null ? 0 : r.dbl("refundAmount")));
            double refunded = 0;
            for (JsonObject ref : refunds(st, ori)) {
                refunded += Math.abs(dblOf(ref, "price"));
            }
            if (amount <= 0 || amount > dblOf(ori, "price") - refunded + 0.005) {
                throw new ApiError(ERR_PAY, "退款金额超过可退金额");
            }
            String orderId = r.need("order_id");
            if (st.first("orders", x -> orderId.equals(strOf(x, "order_id"))) != null) {
                throw new ApiError(ERR_EXISTS, "退款单已存在");
            }
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : r.p.entrySet()) {
                if (!e.getKey().equals("commodList")) {
                    o.add(e.getKey(), e.getValue());
                }
            }
            o.addProperty("commod", r.p.getAsJsonArray("commodList").toString());
            o.addProperty("status", 3);
            o.add("father_order_id", ori.get("order_id"));
            o.add("shop_id", shop.get("id"));
            o.add("user_id", shop.get("user_id"));
            o.add("member_id", ori.get("member_id"));
            o.addProperty("order_number", longOf(o, "order_number"));
            for (String k : new String[]{"price", "price_order", "price_ori", "pay_money"}) {
                o.addProperty(k, -amount);
            }
            o.addProperty("profit", profit(o));
            if (!o.has("pay_type")) {
                o.add("pay_type", ori.get("pay_type"));
            }
            st.insert("orders", o);
            for (JsonElement e : r.p.getAsJsonArray("commodList")) {
                JsonObject line = e.getAsJsonObject();
                CatalogApi.addStock(st, shop, longOf(line, "id"),
                        Math.abs(dblOf(line, "SelectorNumber")) * Math.max(1, longOf(line, "selectPackFactor")), false);
            }
            // a member-card order goes back to the card; others online only when the app asks for it
            long payType = longOf(ori, "pay_type");
            String refundType = payType == 5 ? "memberCard" : payType == 1 || !r.bool("is_online") ? "cash" : payType == 3 ? "alipay" : "wxpay";
            if (refundType.equals("memberCard")) {
                JsonObject m = st.get("members", longOf(ori, "member_id"));
                if (m != null) {
                    m.addProperty("money", round(dblOf(m, "money") + amount));
                    Store.touch(m);
                }
            }
            JsonObject out = new JsonObject();
            out.add("order", o);
            out.addProperty("refund_type", refundType);
            return out;
        });

        // ---- balance recharge and charge combos ----
        s.route("POST", "/member/charge/{mem_id}", r -> {
            JsonObject shop = CatalogApi.shopOf(st, r);
            JsonObject m = MemberApi.member(st, r, r.var("mem_id"));
            double money = r.dbl("money") == null ? 0 : r.dbl("money");
            if (money <= 0) {
                throw new ApiError(ERR_PARAM, "充值金额必须大于 0");
            }
            double give = 0;
            if (r.bool("is_give_money")) {
                double custom = r.dbl("custom_give_money") == null ? 0 : r.dbl("custom_give_money");
                JsonObject combo = st.first("charge_combos", c -> longOf(c, "user_id") == r.userId && boolOf(c, "isValid")
                        && !boolOf(c, "isDeleted") && Math.abs(dblOf(c, "money") - money) < 0.005);
                give = custom > 0 ? custom : combo == null ? 0 : dblOf(combo, "give_money");
            }
            JsonObject op = st.get("sub_accounts", r.lng("operator_id") == null ? r.subId : r.lng("operator_id"));
            JsonObject rec = new JsonObject();
            rec.addProperty("order_id", newOrderId("CZ", st, "recharges"));
            rec.add("shop_id", shop.get("id"));
            rec.addProperty("user_id", r.userId);
            rec.add("member_id", m.get("id"));
            rec.add("member_cart", m.get("card_number"));
            rec.addProperty("record", round(money));
            rec.addProperty("give_money", round(give));
            rec.add("operator_id", op == null ? null : op.get("id"));
            rec.add("operator_name", op == null ? null : op.get("name"));
            rec.addProperty("status", 0);
            return st.insert("recharges", rec);
        });

        s.route("GET", "/member/cashRechargeRecord", r -> {
            long memberId = MemberApi.member(st, r, r.lng("member_id") == null ? -1 : r.lng("member_id")).get("id").getAsLong();
            Long status = r.lng("status");
            List<JsonObject> rows = st.find("recharges", o -> longOf(o, "member_id") == memberId
                    && (status == null || longOf(o, "status") == status));
            StubServer.sort(rows, "createby", true);
            return page(rows, r);
        });

        s.route("POST", "/chargeCombo", r -> {
            double money = r.dbl("money") == null ? 0 : r.dbl("money");
            double give = r.dbl("give_money") == null ? 0 : r.dbl("give_money");
            if (money <= 0 || give < 0) {
                throw new ApiError(ERR_PARAM, "金额无效");
            }
            if (st.first("charge_combos", c -> longOf(c, "user_id") == r.userId && !boolOf(c, "isDeleted")
                    && Math.abs(dblOf(c, "money") - money) < 0.005) != null) {
                throw new ApiError(ERR_EXISTS, "该金额的套餐已存在");
            }
            JsonObject c = new JsonObject();
            c.addProperty("user_id", r.userId);
            c.addProperty("money", round(money));
            c.addProperty("give_money", round(give));
            c.addProperty("isValid", true);
            c.addProperty("isDeleted", false);
            return st.insert("charge_combos", c);
        });

        s.route("GET", "/chargeCombo/list", r -> {
            long userId = r.lng("user_id") == null ? r.userId : r.lng("user_id");
            String valid = r.str("isValid");
            List<JsonObject> rows = st.find("charge_combos", c -> longOf(c, "user_id") == userId && !boolOf(c, "isDeleted")
                    && (valid == null || valid.equals(String.valueOf(boolOf(c, "isValid")))));
            StubServer.sortByOrder(rows, r.str("order") == null ? "money asc" : r.str("order"));
            return page(rows, r).get("rows");
        });

        // ---- coupons ----
        // A coupon's period is kept as the app sends it and answered as timestamps (ISO, UTC), like every date.
        s.route("GET", "/coupon/list", r -> {
            long userId = r.lng("user_id") == null ? r.userId : r.lng("user_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.find("coupons", c -> longOf(c, "user_id") == userId && !boolOf(c, "isDeleted"))) {
                rows.add(withIsoPeriod(c.deepCopy()));
            }
            StubServer.sortByOrder(rows, r.str("order"));
            return page(rows, r);
        });

        s.route("POST", "/coupon/add", r -> {
            long type = r.lng("type") == null ? 0 : r.lng("type");
            JsonObject c = new JsonObject();
            c.addProperty("user_id", r.userId);
            c.addProperty("name", r.need("name"));
            c.addProperty("type", type);
            c.addProperty("offset_price", r.dbl("offset_price") == null ? 0 : r.dbl("offset_price"));
            c.addProperty("discount", r.dbl("discount") == null ? 0 : r.dbl("discount"));
            c.addProperty("min_consume", r.dbl("min_consume") == null ? 0 : r.dbl("min_consume"));
            if (type == 12 ? dblOf(c, "discount") <= 0 || dblOf(c, "discount") >= 100
                    : (type != 11 && type != 13) || dblOf(c, "offset_price") <= 0) {
                throw new ApiError(ERR_PARAM, "优惠券类型或金额无效");
            }
            c.addProperty("description", r.str("description") == null ? "" : r.str("description"));
            c.addProperty("start_time", r.need("start_time"));
            c.addProperty("end_time", r.need("end_time"));
            if (MemberApi.time(r.need("end_time")) < MemberApi.time(r.need("start_time"))) {
                throw new ApiError(ERR_PARAM, "结束时间早于开始时间");
            }
            c.addProperty("is_superposition", r.bool("is_superposition"));
            c.addProperty("status", 1);
            c.addProperty("isDeleted", false);
            JsonArray shops = new JsonArray();
            shops.add(r.shopId);
            c.add("shop_list", shops);
            c.add("classify_id_list", new JsonArray());
            c.add("commod_id_list", new JsonArray());
            return st.insert("coupons", c);
        });

        s.route("GET", "/coupon/clientCouponList", r -> {
            String phone = r.need("phone");
            Long status = r.lng("status");
            long now = System.currentTimeMillis();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject cc : st.find("client_coupons", c -> longOf(c, "user_id") == r.userId && phone.equals(strOf(c, "phone"))
                    && (status == null || longOf(c, "status") == status))) {
                JsonObject t = st.get("coupons", longOf(cc, "coupon_id"));
                if (t == null || MemberApi.time(strOf(t, "start_time")) > now || MemberApi.time(strOf(t, "end_time")) < now) {
                    continue;
                }
                JsonObject row = withIsoPeriod(t.deepCopy());
                row.add("client_coupon_id", cc.get("id"));
                row.add("client_id", cc.get("member_id"));
                row.add("code", cc.get("code"));
                row.add("is_use", cc.get("is_use"));
                rows.add(row);
            }
            return page(rows, r);
        });

        s.route("GET", "/coupon/couponListSummary", r -> {
            Long status = r.lng("status");
            long now = System.currentTimeMillis();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : st.find("coupons", c -> longOf(c, "user_id") == r.userId && !boolOf(c, "isDeleted"))) {
                int state = MemberApi.time(strOf(t, "end_time")) < now ? 3 : (int) longOf(t, "status");
                if (status != null && state != status) {
                    continue;
                }
                List<JsonObject> held = st.find("client_coupons", c -> longOf(c, "coupon_id") == longOf(t, "id"));
                JsonObject row = withIsoPeriod(t.deepCopy());
                row.add("coupon_id", t.get("id"));
                row.addProperty("status", state);
                row.addProperty("max_count", held.size()); // issued so far: the app shows it as 共发放
                row.addProperty("receive_count", held.size());
                row.addProperty("surplus", held.stream().filter(c -> longOf(c, "is_use") == 0).count());
                row.addProperty("history_count", String.valueOf(held.stream().filter(c -> longOf(c, "is_use") == 1).count()));
                row.addProperty("sum_coupon_price", round(held.stream().mapToDouble(c -> dblOf(c, "coupon_price")).sum()));
                rows.add(row);
            }
            StubServer.sort(rows, "createby", true);
            return page(rows, r);
        });

        s.route("GET", "/couponSend/getReceivePerson", r -> {
            long couponId = r.lng("coupon_id") == null ? -1 : r.lng("coupon_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject cc : st.find("client_coupons", c -> longOf(c, "coupon_id") == couponId && longOf(c, "user_id") == r.userId)) {
                JsonObject row = new JsonObject();
                row.add("id", cc.get("id"));
                row.add("client_name", cc.get("client_name"));
                row.add("phone", cc.get("phone"));
                row.addProperty("head_url", "");
                row.add("is_use", cc.get("is_use"));
                row.add("createby", cc.get("createby"));
                rows.add(row);
            }
            return page(rows, r);
        });

        s.route("POST", "/couponSend/couponPush", r -> {
            JsonObject t = st.get("coupons", r.lng("coupon_id") == null ? -1 : r.lng("coupon_id"));
            if (t == null || longOf(t, "user_id") != r.userId) {
                throw new ApiError(ERR_NOT_FOUND, "优惠券不存在");
            }
            if (MemberApi.time(strOf(t, "end_time")) < System.currentTimeMillis() || longOf(t, "status") != 1) {
                throw new ApiError(ERR_PARAM, "优惠券已停止发放");
            }
            JsonElement ids = r.p.get("member_ids");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
                throw new ApiError(ERR_PARAM, "缺少参数 member_ids");
            }
            int n = 0;
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject m = MemberApi.member(st, r, id.getAsLong());
                JsonObject cc = new JsonObject();
                cc.add("coupon_id", t.get("id"));
                cc.addProperty("user_id", r.userId);
                cc.add("member_id", m.get("id"));
                cc.add("phone", m.get("phone_number"));
                cc.add("client_name", m.get("name"));
                cc.addProperty("code", Long.toString(System.nanoTime() % 1000000000000L));
                cc.addProperty("status", 1);
                cc.addProperty("is_use", 0);
                cc.addProperty("coupon_price", 0);
                st.insert("client_coupons", cc);
                n++;
            }
            JsonObject out = new JsonObject();
            out.addProperty("count", n);
            return out;
        });
    }

    /**
     * Creates a payment after checking it against what it pays. Cash and member-card payments
     * complete at once; a scanned-code payment (wechat/alipay) waits as USERPAYING for the check.
     */
    private static JsonObject pay(Store st, Req r, String channel, String payTypeId) {
        JsonObject shop = CatalogApi.shopOf(st, r);
        String type = r.str("type") == null ? "consume" : r.str("type");
        String orderNum = r.need("orderNum");
        double amount = r.dbl("amount") == null ? -1 : r.dbl("amount");
        JsonObject target;
        double due;
        switch (type) {
            case "consume":
                target = st.first("orders", o -> orderNum.equals(strOf(o, "order_id")) && longOf(o, "shop_id") == longOf(shop, "id"));
                due = target == null ? 0 : dblOf(target, "price");
                break;
            case "recharge":
                target = st.first("recharges", o -> orderNum.equals(strOf(o, "order_id")));
                due = target == null ? 0 : dblOf(target, "record");
                break;
            case "timeRecharge":
            case "dayRecharge":
                target = st.first("flat_orders", o -> orderNum.equals(strOf(o, "order_id"))
                        && type.startsWith(strOf(o, "kind")));
                due = target == null ? 0 : dblOf(target, "record");
                break;
            default:
                throw new ApiError(ERR_PARAM, "未知的支付类型 " + type);
        }
        if (target == null) {
            throw new ApiError(ERR_NOT_FOUND, "订单不存在");
        }
        if (longOf(target, "status") != 0) {
            throw new ApiError(ERR_EXISTS, "订单已支付");
        }
        if (Math.abs(amount - due) > 0.005) {
            throw new ApiError(ERR_PAY, "支付金额与订单不符");
        }
        String now = Store.iso(System.currentTimeMillis());
        JsonObject p = new JsonObject();
        p.addProperty("orderNum", orderNum);
        p.addProperty("amount", round(amount));
        p.addProperty("settle_amount", round(amount));
        p.addProperty("type", type);
        boolean scanned = channel.equals("wechat") || channel.equals("alipay");
        p.addProperty("status", scanned ? 0 : 1);
        p.addProperty("trade_state", scanned ? "USERPAYING" : "SUCCESS");
        p.addProperty("channel", channel);
        p.addProperty("payType", payTypeId);
        p.addProperty("payCode", r.str("code"));
        p.addProperty("subject", r.str("subject"));
        p.add("shop_id", shop.get("id"));
        p.addProperty("subaccount_id", r.lng("subaccount_id") == null ? r.subId : r.lng("subaccount_id"));
        p.addProperty("member_id", r.lng("member_id") == null ? longOf(target, "member_id") : r.lng("member_id"));
        p.addProperty("userId", r.userId);
        p.addProperty("createdAt", now);
        p.addProperty("updatedAt", now);
        p.addProperty("paidTime", now);
        if (r.p.has("coupon_list")) {
            p.add("coupon_list", r.p.get("coupon_list"));
        }
        st.insert("payments", p);
        p.addProperty("pay_orderNum", "P" + longOf(p, "id") + System.currentTimeMillis());
        if (!scanned) {
            complete(st, p);
        }
        return p;
    }

    /** Applies a payment's effects: the order (or recharge) paid, stock, coupons, member balance or card. */
    private static void complete(Store st, JsonObject p) {
        String type = strOf(p, "type");
        String orderNum = strOf(p, "orderNum");
        String channel = strOf(p, "channel");
        String payTypeId = strOf(p, "payType");
        long userId = longOf(p, "userId");
        JsonObject shop = st.get("shops", longOf(p, "shop_id"));
        JsonObject target = type.equals("consume")
                ? st.first("orders", o -> orderNum.equals(strOf(o, "order_id")) && longOf(o, "shop_id") == longOf(shop, "id"))
                : type.equals("recharge") ? st.first("recharges", o -> orderNum.equals(strOf(o, "order_id")))
                : st.first("flat_orders", o -> orderNum.equals(strOf(o, "order_id")) && type.startsWith(strOf(o, "kind")));
        p.addProperty("status", 1);
        p.addProperty("trade_state", "SUCCESS");
        p.addProperty("paidTime", Store.iso(System.currentTimeMillis()));
        target.addProperty("status", 1);
        JsonObject payType = st.first("pay_types", t -> longOf(t, "user_id") == userId && payTypeId.equals(strOf(t, "id")));
        target.addProperty("pay_type_name", payType == null ? channel : strOf(payType, "name"));
        Store.touch(target);
        if (type.equals("consume")) {
            for (JsonElement e : lines(target)) {
                JsonObject line = e.getAsJsonObject();
                CatalogApi.addStock(st, shop, longOf(line, "id"),
                        -dblOf(line, "SelectorNumber") * Math.max(1, longOf(line, "selectPackFactor")), false);
            }
            JsonElement coupons = p.has("coupon_list") ? p.get("coupon_list") : target.get("coupon_list");
            if (coupons != null && coupons.isJsonPrimitive()) {
                coupons = JsonParser.parseString(coupons.getAsString());
            }
            if (coupons != null && coupons.isJsonArray()) {
                for (JsonElement e : coupons.getAsJsonArray()) {
                    JsonObject used = e.getAsJsonObject();
                    JsonObject cc = st.get("client_coupons", longOf(used, "client_coupon_id"));
                    if (cc == null || longOf(cc, "status") != 1 || longOf(cc, "user_id") != userId) {
                        throw new ApiError(ERR_PAY, "优惠券不可用");
                    }
                    {
                        cc.addProperty("is_use", 1);
                        cc.addProperty("status", 2);
                        cc.addProperty("coupon_price", dblOf(used, "coupon_price"));
                        cc.addProperty("order_id", orderNum);
                        Store.touch(cc);
                    }
                }
            }
        } else if (type.equals("recharge")) {
            JsonObject m = st.get("members", longOf(target, "member_id"));
            double give = dblOf(target, "give_money");
            m.addProperty("money", round(dblOf(m, "money") + dblOf(target, "record") + give));
            m.addProperty("give_money", round(dblOf(m, "give_money") + give));
            Store.touch(m);
            target.addProperty("pay_type", Integer.parseInt(payTypeId));
        } else {
            StockApi.creditCard(st, target);
        }
    }

    /** The order's price less its lines' costs (a refund's quantities and price are negative). */
    private static double profit(JsonObject order) {
        double profit = dblOf(order, "price");
        for (JsonElement e : lines(order)) {
            profit -= dblOf(e.getAsJsonObject(), "SelectorNumber") * dblOf(e.getAsJsonObject(), "selectCost");
        }
        return round(profit);
    }

    static JsonArray lines(JsonObject order) {
        JsonElement c = order.get("commod");
        if (c == null || c.isJsonNull()) {
            return new JsonArray();
        }
        return c.isJsonArray() ? c.getAsJsonArray() : JsonParser.parseString(c.getAsString()).getAsJsonArray();
    }

    private static String lineKey(JsonObject line) {
        return longOf(line, "id") + "/" + longOf(line, "selectPackId");
    }

    private static JsonObject paidOrder(Store st, Req r, String orderId) {
        JsonObject o = st.first("orders", x -> orderId.equals(strOf(x, "order_id")) && longOf(x, "user_id") == r.userId);
        if (o == null || longOf(o, "status") != 1) {
            throw new ApiError(ERR_NOT_FOUND, "订单不存在或未支付");
        }
        return o;
    }

    private static List<JsonObject> refunds(Store st, JsonObject order) {
        return st.find("orders", x -> longOf(x, "status") == 3 && strOf(order, "order_id").equals(strOf(x, "father_order_id")));
    }

    /** Quantity still returnable per line (commodity id / pack id). */
    private static Map<String, Double> remaining(Store st, JsonObject order) {
        Map<String, Double> left = new HashMap<>();
        for (JsonElement e : lines(order)) {
            left.merge(lineKey(e.getAsJsonObject()), dblOf(e.getAsJsonObject(), "SelectorNumber"), Double::sum);
        }
        for (JsonObject ref : refunds(st, order)) {
            for (JsonElement e : lines(ref)) {
                left.merge(lineKey(e.getAsJsonObject()), -Math.abs(dblOf(e.getAsJsonObject(), "SelectorNumber")), Double::sum);
            }
        }
        return left;
    }

    static long time(JsonObject o) {
        return Store.parseIso(strOf(o, "createby"));
    }

    /** Start of the given day (plus extra days); the day as yyyy-MM-dd, an ISO time or epoch; open when absent. */
    private static long dayStart(String v, int extraDays) {
        if (v == null || v.isEmpty()) {
            return extraDays == 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        long t = v.contains("T") ? Store.parseIso(v) : MemberApi.time(v);
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            return f.parse(f.format(new Date(t))).getTime() + extraDays * 86400000L;
        } catch (java.text.ParseException e) {
            throw new ApiError(ERR_PARAM, "日期格式错误: " + v);
        }
    }

    static String newOrderId(String prefix, Store st, String coll) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (st.all(coll).size() + 1);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    private static JsonObject withIsoPeriod(JsonObject coupon) {
        for (String k : new String[]{"start_time", "end_time"}) {
            Long t = MemberApi.time(strOf(coupon, k));
            if (t != null) {
                coupon.addProperty(k, Store.iso(t));
            }
        }
        return coupon;
    }
}
