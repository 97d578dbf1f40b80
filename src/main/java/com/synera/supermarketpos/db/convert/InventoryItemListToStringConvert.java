/*
 * Saves a list of InventoryItem records as JSON text and rebuilds it on load. A null list and an
 * empty column both stay null on both sides.
 */
package com.synera.supermarketpos.db.convert;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.synera.supermarketpos.db.greendao.InventoryItem;
import com.synera.supermarketpos.util.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

public class InventoryItemListToStringConvert implements PropertyConverter<List<InventoryItem>, String> {

    @Override
    public String convertToDatabaseValue(List<InventoryItem> inventoryItems) {
        // A null list is stored as a null column.
        if (inventoryItems == null) {
            return null;
        } else {
            return JsonUtils.toJson(inventoryItems);
        }
    }

    @Override
    public List<InventoryItem> convertToEntityProperty(String databaseValue) {

        // Unlike the numeric and string list converters, null or empty text returns null rather
        // than an empty list, so callers must check for null before iterating.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }

        // This uses fromJson with an ArrayList<InventoryItem> type, so the result is built with
        // InventoryItem elements.
        List<InventoryItem> list = JsonUtils.fromJson(databaseValue, new TypeToken<ArrayList<InventoryItem>>() {
        }.getType());

        return list;
    }
}
