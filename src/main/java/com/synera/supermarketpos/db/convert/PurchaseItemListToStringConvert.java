/*
 * Stores a list of PurchaseItem records as JSON text in a single column and parses it back. A null
 * list and empty text both stay null.
 */
package com.synera.supermarketpos.db.convert;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.synera.supermarketpos.db.greendao.PurchaseItem;
import com.synera.supermarketpos.util.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

public class PurchaseItemListToStringConvert implements PropertyConverter<List<PurchaseItem>, String> {

    @Override
    public String convertToDatabaseValue(List<PurchaseItem> purchaseItems) {
        // A null list is written as a null column.
        if (purchaseItems == null) {
            return null;
        } else {
            return JsonUtils.toJson(purchaseItems);
        }
    }

    @Override
    public List<PurchaseItem> convertToEntityProperty(String databaseValue) {

        // Empty or null text returns null rather than an empty list, so readers must null-check
        // before looping over the items.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }

        // The ArrayList<PurchaseItem> token makes each parsed element a PurchaseItem.
        List<PurchaseItem> list = JsonUtils.fromJson(databaseValue, new TypeToken<ArrayList<PurchaseItem>>() {
        }.getType());

        return list;
    }
}
