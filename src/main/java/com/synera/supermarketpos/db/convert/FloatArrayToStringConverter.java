/*
 * Keeps a List<Double> property in one JSON text column and restores it on read. A null list is
 * written as a null column, and an empty column reads back as an empty list.
 */
package com.synera.supermarketpos.db.convert;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.synera.supermarketpos.util.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

public class FloatArrayToStringConverter implements PropertyConverter<List<Double>, String> {
    @Override
    public String convertToDatabaseValue(List<Double> feteTimes) {
        // A null list writes null. Because that null reads back as an empty list, null and empty
        // cannot be told apart once loaded.
        if (feteTimes == null) {
            return null;
        } else {
            return JsonUtils.toJson(feteTimes);
        }
    }

    @Override
    public List<Double> convertToEntityProperty(String databaseValue) {

        // Null or empty text returns a fresh mutable ArrayList.
        if (TextUtils.isEmpty(databaseValue)) {
            return new ArrayList<>();
        }

        // TypeToken<List<Double>> makes each element a Double, so "[1.5,2.0]" reads back as two
        // Double values.
        List<Double> list = JsonUtils.fromJsonList(databaseValue, new TypeToken<List<Double>>() {
        }.getType());

        return list;
    }
}
