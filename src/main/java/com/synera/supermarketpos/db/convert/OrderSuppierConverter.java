/*
 * Keeps an OrderSuppier object as JSON text in one column and rebuilds it on load.
 */
package com.synera.supermarketpos.db.convert;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.synera.supermarketpos.db.greendao.OrderSuppier;
import com.synera.supermarketpos.util.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class OrderSuppierConverter implements PropertyConverter<OrderSuppier, String> {
    @Override
    public String convertToDatabaseValue(OrderSuppier entityProperty) {
        // A null value is not special-cased and goes to JsonUtils unchanged.
        return JsonUtils.toJson(entityProperty);
    }


    @Override
    public OrderSuppier convertToEntityProperty(String databaseValue) {

        // Null or "" produces a default-constructed OrderSuppier instead of null.
        if (TextUtils.isEmpty(databaseValue)) {
            return new OrderSuppier();
        }
        // The TypeToken tells JsonUtils to build an OrderSuppier from the JSON object's fields.
        OrderSuppier commodCategory = JsonUtils.fromJson(databaseValue,
                new TypeToken<OrderSuppier>() {
                }.getType());
        return commodCategory;
    }
}
