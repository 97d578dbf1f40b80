/*
 * Writes a SnapshotCommod object into one JSON text column and rebuilds it when the owning
 * greenDAO entity is read.
 */
package com.synera.supermarketpos.db.convert;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.synera.supermarketpos.db.greendao.SnapshotCommod;
import com.synera.supermarketpos.util.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class CommodSnapshotConverter implements PropertyConverter<SnapshotCommod, String> {
    @Override
    public String convertToDatabaseValue(SnapshotCommod entityProperty) {
        // There is no null check, so a null snapshot goes to JsonUtils.toJson as is.
        return JsonUtils.toJson(entityProperty);
    }


    @Override
    public SnapshotCommod convertToEntityProperty(String databaseValue) {

        // Null or "" in the column yields a new, default-filled SnapshotCommod rather than null.
        if (TextUtils.isEmpty(databaseValue)) {
            return new SnapshotCommod();
        }
        // The TypeToken gives JsonUtils the target class, so the parsed object is a SnapshotCommod
        // with its fields filled from the JSON keys.
        SnapshotCommod commodCategory = JsonUtils.fromJson(databaseValue,
                new TypeToken<SnapshotCommod>() {
                }.getType());
        return commodCategory;
    }
}
