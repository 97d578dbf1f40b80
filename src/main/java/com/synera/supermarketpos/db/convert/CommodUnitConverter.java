/*
 * Keeps a Unit object as JSON text in a database column and turns that text back into a Unit on
 * load.
 */
package com.synera.supermarketpos.db.convert;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.synera.supermarketpos.db.greendao.Unit;
import com.synera.supermarketpos.util.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class CommodUnitConverter implements PropertyConverter<Unit, String> {
    @Override
    public String convertToDatabaseValue(Unit entityProperty) {
        // A null Unit is not special-cased and is handed to JsonUtils unchanged.
        return JsonUtils.toJson(entityProperty);
    }


    @Override
    public Unit convertToEntityProperty(String databaseValue) {

        // Missing or empty text produces a default-constructed Unit, so callers reading through
        // this branch never get null.
        if (TextUtils.isEmpty(databaseValue)) {
            return new Unit();
        }
        // The TypeToken supplies the Unit class to the JSON parser.
        Unit commodUnit = JsonUtils.fromJson(databaseValue,
                new TypeToken<Unit>() {
                }.getType());
        return commodUnit;
    }
}
