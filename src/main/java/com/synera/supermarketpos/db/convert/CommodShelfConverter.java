/*
 * Serialises one CommodShelf object into a JSON text column and restores it on load, so the shelf
 * data is kept inline in the owning entity's row.
 */
package com.synera.supermarketpos.db.convert;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.synera.supermarketpos.db.greendao.CommodShelf;
import com.synera.supermarketpos.util.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class CommodShelfConverter implements PropertyConverter<CommodShelf, String> {
    @Override
    public String convertToDatabaseValue(CommodShelf entityProperty) {
        // A null shelf is passed straight to JsonUtils, with no separate null branch.
        return JsonUtils.toJson(entityProperty);
    }


    @Override
    public CommodShelf convertToEntityProperty(String databaseValue) {

        // An empty or null column gives a default-constructed CommodShelf, so this path never
        // yields null.
        if (TextUtils.isEmpty(databaseValue)) {
            return new CommodShelf();
        }
        // The TypeToken tells JsonUtils which class to build from the JSON text.
        CommodShelf commodCategory = JsonUtils.fromJson(databaseValue,
                new TypeToken<CommodShelf>() {
                }.getType());
        return commodCategory;
    }
}
