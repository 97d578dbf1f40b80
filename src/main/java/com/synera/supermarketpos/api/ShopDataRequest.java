/*
 * Puts shop_id, user_id and last_update into a map and turns the map into a JSON string inside a
 * Content. The shared ApiClient proxy then sends it, and the request converter encrypts it on the
 * way out.
 */
package com.synera.supermarketpos.api;

import io.reactivex.rxjava3.core.Observable;

import com.synera.supermarketpos.bean.Content;
import com.synera.supermarketpos.bean.Result;
import com.synera.supermarketpos.db.entity.ShopDataEntity;
import com.synera.supermarketpos.util.JsonUtils;

import java.util.HashMap;

public class ShopDataRequest {
    public static Observable<Result<ShopDataEntity>> fetchShopData(Long shopId, Long lastUpdate, int userId) {
        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("shop_id", shopId);
        requestBody.put("user_id", userId);
        requestBody.put("last_update", lastUpdate);

        Content content=new Content();
        content.setContent(JsonUtils.toJson(requestBody));

        // Nothing is sent until the returned Observable is subscribed.
        return ApiClient.getApi().fetchAllData(content);
    }
}
