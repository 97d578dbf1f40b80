/*
 * Writes an OrderOperator object into a JSON text column and restores it when greenDAO reads the
 * row.
 */
package com.synera.supermarketpos.db.convert;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.synera.supermarketpos.db.greendao.OrderOperator;
import com.synera.supermarketpos.util.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class OrderOperatorConverter implements PropertyConverter<OrderOperator, String> {
    @Override
    public String convertToDatabaseValue(OrderOperator entityProperty) {
        // There is no null branch, so a null operator is passed directly to JsonUtils.toJson.
        return JsonUtils.toJson(entityProperty);
    }


    @Override
    public OrderOperator convertToEntityProperty(String databaseValue) {

        // An empty or null column returns a new default OrderOperator, so this branch never gives
        // null.
        if (TextUtils.isEmpty(databaseValue)) {
            return new OrderOperator();
        }
        // The TypeToken supplies OrderOperator as the class to parse the JSON into.
        OrderOperator commodCategory = JsonUtils.fromJson(databaseValue,
                new TypeToken<OrderOperator>() {
                }.getType());
        return commodCategory;
    }
}
