/*
 * Plugs the app's JsonUtils into ARouter as its SerializationService, registered at the route path
 * "/order/json", so ARouter converts objects passed between routes to and from JSON through
 * JsonUtils. Each method delegates directly to it.
 */
package com.synera.supermarketpos.commod;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.synera.supermarketpos.util.JsonUtils;

import java.lang.reflect.Type;

@Route(path = "/order/json")
public class JsonSerializationService implements SerializationService {
    @Override
    public void init(Context context) {

    }

    @Override
    public <T> T json2Object(String json, Class<T> clazz) {
        return JsonUtils.fromJson(json, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JsonUtils.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JsonUtils.parseJson(input, clazz);
    }
}
