/*
 * Stores a list property of a greenDAO entity as one JSON text column and rebuilds it on read.
 * greenDAO calls convertToDatabaseValue when writing and convertToEntityProperty when loading, and
 * both directions go through JsonUtils.
 */
package com.synera.supermarketpos.db.convert;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.synera.supermarketpos.util.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

public class ArrayToStringConverter implements PropertyConverter<List, String> {

    @Override
    public String convertToDatabaseValue(List entityProperty) {
        // A null list is written as a null column rather than as JSON text.
        if(entityProperty == null) {
            return null;
        } else {
            return JsonUtils.toJson(entityProperty);
        }
    }

    @Override
    public List convertToEntityProperty(String databaseValue) {

        // TextUtils.isEmpty is true for both null and "", so either case gives a fresh empty
        // ArrayList instead of null.
        if (TextUtils.isEmpty(databaseValue)) {
            return new ArrayList();
        }

        // The raw List type token carries no element type, so elements come back as whatever
        // JsonUtils yields for untyped JSON values.
        List list = JsonUtils.fromJsonList(databaseValue, new TypeToken<List>() {
        }.getType());

        return list;
    }
}
