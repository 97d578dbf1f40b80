/*
 * Saves a RechargeConfig object as JSON text in a database column and rebuilds it when the owning
 * entity is loaded.
 */
package com.synera.supermarketpos.db.convert;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.synera.supermarketpos.bean.nest.RechargeConfig;
import com.synera.supermarketpos.util.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ShopRechargeConfigToStringConverter implements PropertyConverter<RechargeConfig, String> {
    @Override
    public String convertToDatabaseValue(RechargeConfig entityProperty) {
        // There is no null check, so a null config is handed to JsonUtils.toJson as is.
        return JsonUtils.toJson(entityProperty);
    }


    @Override
    public RechargeConfig convertToEntityProperty(String databaseValue) {

        // Null or empty text yields a default-constructed RechargeConfig, so this branch never
        // returns null.
        if (TextUtils.isEmpty(databaseValue)) {
            return new RechargeConfig();
        }
        // The TypeToken gives the parser the RechargeConfig class to fill from the JSON keys.
        RechargeConfig shop = JsonUtils.fromJson(databaseValue,
                new TypeToken<RechargeConfig>() {
                }.getType());
        return shop;
    }
}
