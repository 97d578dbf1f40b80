/*
 * Keeps a List<String> in one JSON text column and restores it on read. A null list becomes a null
 * column, and an empty column reads back as an empty list.
 */
package com.synera.supermarketpos.db.convert;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.synera.supermarketpos.util.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

public class StringArrayToStringConverter implements PropertyConverter<List<String>, String> {
    @Override
    public String convertToDatabaseValue(List<String> feteTimes) {

        // A null list writes null, while an empty list writes "[]". Both load back as an empty
        // list.
        if (feteTimes == null) {
            return null;
        } else {
            return JsonUtils.toJson(feteTimes);
        }
    }

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // Null or "" returns a new empty ArrayList, so readers always get a list from this branch.
        if (TextUtils.isEmpty(databaseValue)) {
            return new ArrayList<>();
        }

        // The ArrayList<String> token makes each JSON element a String, so ["a","b"] reads back as
        // the two-element list a, b.
        List<String> ret = JsonUtils.fromJsonList(databaseValue, new TypeToken<ArrayList<String>>() {
        }.getType());
        return ret;
    }
}
