/*
 * Maps between server beans, local greenDAO entities and request bodies. buildOrderJson reads the
 * logged-in account and the shop from the SnackData singleton and fills a flat JSON object from
 * the order and the coupon data. It then embeds the order's stored commodity list, parsed again as
 * a list of Commod. toClassifyEntity and toCommodEntity copy server beans into entities and take
 * the first element of list-valued fields.
 */
package com.synera.supermarketpos.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.synera.supermarketpos.bean.ClassifyData;
import com.synera.supermarketpos.bean.CommodData;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.Commod_classify;
import com.synera.supermarketpos.db.greendao.Order;

import okhttp3.RequestBody;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EntityConverter {
    /**
     * 构建订单请求Json
     */
    public static RequestBody buildOrderJson(Order order, double couonPice, List<Map<String, Object>> couponList) {
        // These two reads sit outside the try, so an exception thrown here is not wrapped.
        long Last_user_id = SnackData.getInstance().getLoginAccount().getId();
        String name = SnackData.getInstance().getLoginAccount().getName();


        JsonObject jsonObject = new JsonObject();
        Gson gson = new Gson();
        try {

            // Fixed values: the order is sent as not hung, with the source "BE".
            jsonObject.addProperty("isHangOrder", false);
            jsonObject.addProperty("from", "BE");
            jsonObject.addProperty("order_id", order.getOrder_id());
            if (order.getOrder_number() == null) {
                // 创建订单，设置单号
                SnackData.getInstance().updateOrderNumber();
                order.setOrder_number(SnackData.getInstance().getOrderNumber());
            }
            jsonObject.addProperty("order_number", String.valueOf(order.getOrder_number()));
            jsonObject.addProperty("operator", name);
            jsonObject.addProperty("operator_id", Last_user_id);
            jsonObject.addProperty("shop_id", SnackData.getInstance().getShop().getId());
            // member_id is left out of the JSON altogether when the order has no member.
            if (order.getMember_id() != null) {
                jsonObject.addProperty("member_id", order.getMember_id());
            }
            jsonObject.addProperty("discount_vip",order.getDiscount_vip());
            jsonObject.addProperty("price_order", order.getPrice_order());
            jsonObject.addProperty("price", order.getPrice());
            jsonObject.addProperty("price_ori", order.getPrice_ori());
            // pay_info and pay_type are omitted when they are missing, while the money fields
            // below are sent as 0 when null.
            if (!TextUtils.isEmpty(order.getPay_info())) {
                jsonObject.addProperty("pay_info", order.getPay_info());
            }
            if (order.getPay_type() != null) {
                jsonObject.addProperty("pay_type", order.getPay_type());
            }
            jsonObject.addProperty("pay_money", order.getPay_money() == null ? 0 : order.getPay_money());
            jsonObject.addProperty("pay_change", order.getPay_change() == null ? 0 : order.getPay_change());
            jsonObject.addProperty("pay_discard", order.getPay_discard() == null ? 0 : order.getPay_discard());
            jsonObject.addProperty("discount_price", order.getDiscount_price() == null ? 0 : order.getDiscount_price());
            jsonObject.addProperty("profit",  order.getProfit() == null ? 0 : order.getProfit());
            jsonObject.addProperty("coupon_price",  couonPice);
            // The coupon list is serialized as given; a null list becomes JSON null through
            // toJsonTree.
            jsonObject.add("coupon_list", gson.toJsonTree(couponList));



            // The anonymous TypeToken subclass keeps the generic element type, so Gson rebuilds
            // Commod objects rather than plain maps.
            Type type = new TypeToken<ArrayList<Commod>>() {
            }.getType();

            // The order's commodity field is JSON text; parsing it and serializing it again puts
            // it into the body as a nested array instead of a string.
            Object commod = JsonUtils.fromJson(order.getCommod(), type);
            jsonObject.add("commodList", gson.toJsonTree(commod));


        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        // Reached only when every step in the try succeeded, so the body holds all fields.
        return RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    public static Commod_classify toClassifyEntity(ClassifyData classifyData) {
        Commod_classify classify = new Commod_classify();
        // The id passes through String, so any numeric type the bean uses can become a long; a
        // value whose text is not an integer makes parseLong throw.
        classify.setId(Long.parseLong(String.valueOf(classifyData.getId())));
        classify.setName(classifyData.getName());
        classify.setSort_index(classifyData.getSort_index());
        classify.setLevel(classifyData.getLevel());
        classify.setFather_classify_id(classifyData.getFather_classify_id());
        classify.setTop_father_classify_id(classifyData.getTop_father_classify_id());
        return classify;
    }


    public static Commod toCommodEntity(CommodData commodData) {
        Commod commod = new Commod();
        commod.setId(commodData.getId());
        commod.setUser_id(commodData.getUser_id());
        commod.setClass_id(commodData.getClass_id());
        commod.setClass_name(commodData.getClassName());
        commod.setVerify(String.valueOf(commod.getVerify()));
        commod.setIs_weight(commodData.isIs_weight());
        commod.setName(commodData.getName());
        commod.setPy_name(commodData.getPy_name());
        commod.setDescription(commodData.getDescription());
        commod.setVerify(String.valueOf(commodData.isVerify()));
        // Spec, sale price, cost, integral, member price and bar code arrive as lists. Only the
        // first element is kept, and a null or empty list leaves the field unset.
        if (commodData.getSpec() != null && !commodData.getSpec().isEmpty()) {
            commod.setSpec(commodData.getSpec().get(0));
        }
        if (commodData.getMoney() != null && !commodData.getMoney().isEmpty()) {
            commod.setMoney(commodData.getMoney().get(0));
        }
        if (commodData.getCost() != null && !commodData.getCost().isEmpty()) {
            commod.setCost(commodData.getCost().get(0));
        }
        commod.setDescr(commodData.getDescr());
        commod.setSort_index(commodData.getSort_index());
        if (commodData.getIntegral() != null && !commodData.getIntegral().isEmpty()) {
            commod.setIntegral(commodData.getIntegral().get(0));
        }
        if (commodData.getMoney_member() != null && !commodData.getMoney_member().isEmpty()) {
            commod.setMember_price(commodData.getMoney_member().get(0));
        }
        if (commodData.getBar_code() != null && !commodData.getBar_code().isEmpty()) {
            commod.setBar_code(commodData.getBar_code().get(0));
        }
        commod.setImg(commodData.getImg());
        if (commodData.getStock() != null) {
            // Stock arrives as text: non-numeric text throws NumberFormatException, and null
            // leaves the stock unset.
            commod.setStock(Double.parseDouble(commodData.getStock()));
        }
        commod.setCommod_shelves(commodData.getCommod_shelves());
        commod.setReplenishment(commodData.getReplenishment());
        commod.setSheif_alarm_day(commodData.getSheif_alarm_day());
        commod.setStatus(commodData.getStatus());
        commod.setSnapshotCommod(commodData.getSnapshotCommod());
        commod.setCommodShelf(commodData.getCommodShelvesObj());
        commod.setCreateby(commodData.getCreateby());
        commod.setUpdateby(commodData.getUpdateby());
        commod.setCommod_money_list(commodData.getCommod_money_list());
        commod.setCommod_cost_list(commodData.getCommod_cost_list());
        commod.setCommod_pack_id_list(commodData.getCommod_pack_id_list());
        commod.setExpress_model(commodData.getExpress_model());
        // The bean's quick code is stored as the entity's PLU code.
        commod.setPlu_code(commodData.getQuick_code());
        // The classification hierarchy fields are copied only when the nested classify data is
        // present.
        if (commodData.getClassifyData() != null) {
            ClassifyData classifyData = commodData.getClassifyData();
            commod.setFather_classify_id(classifyData.getFather_classify_id());
            commod.setTop_father_classify_id(classifyData.getTop_father_classify_id());
            commod.setLevel(classifyData.getLevel());
        }
        return commod;
    }

}
