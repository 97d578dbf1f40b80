package com.synera.supermarketpos.db.convert;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.synera.supermarketpos.util.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a List of Long as JSON text in one column.
 */
public class LongArrayToStringConverter implements PropertyConverter<List<Long>, String> {
    @Override
    public String convertToDatabaseValue(List<Long> feteTimes) {
        // A null list stays a null column.
        if (feteTimes == null) {
            return null;
        } else {
            return JsonUtils.toJson(feteTimes);
        }
    }

    @Override
    public List<Long> convertToEntityProperty(String databaseValue) {

        // A null or empty column reads as a new empty list, never null.
        if (TextUtils.isEmpty(databaseValue)) {
            return new ArrayList<>();
        }

        // With Long as the element type, values beyond int range survive, e.g. "[9000000000]"
        // reads as 9000000000L.
        List<Long> list = JsonUtils.fromJsonList(databaseValue, new TypeToken<List<Long>>() {
        }.getType());

        return list;
    }
}
