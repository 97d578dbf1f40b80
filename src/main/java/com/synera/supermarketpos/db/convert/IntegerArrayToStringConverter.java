/*
 * Saves a List<Integer> as JSON text in a single column and parses it back. It follows the same
 * null and empty rules as the other numeric list converters.
 */
package com.synera.supermarketpos.db.convert;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.synera.supermarketpos.util.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

public class IntegerArrayToStringConverter implements PropertyConverter<List<Integer>, String> {

    @Override
    public String convertToDatabaseValue(List<Integer> feteTimes) {
        // A null list writes null. It reads back later as an empty list, not as null.
        if (feteTimes == null) {
            return null;
        } else {
            return JsonUtils.toJson(feteTimes);
        }
    }

    @Override
    public List<Integer> convertToEntityProperty(String databaseValue) {

        // Null or "" gives a new empty ArrayList, so callers can iterate without a null check.
        if (TextUtils.isEmpty(databaseValue)) {
            return new ArrayList<>();
        }

        // The typed token makes elements Integer, so "[3,7]" reads back as the Integers 3 and 7.
        List<Integer> list = JsonUtils.fromJsonList(databaseValue, new TypeToken<List<Integer>>() {
        }.getType());

        return list;
    }
}
