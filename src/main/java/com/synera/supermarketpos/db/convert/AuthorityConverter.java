/*
 * Keeps a string-to-string map in a single JSON text column and turns it back into a HashMap when
 * greenDAO loads the entity.
 */
package com.synera.supermarketpos.db.convert;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.synera.supermarketpos.util.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.HashMap;

public class AuthorityConverter implements PropertyConverter<HashMap<String, String>, String> {

    @Override
    public String convertToDatabaseValue( HashMap<String, String> authoritys) {
        // There is no null branch here, so a null map is handed straight to JsonUtils.toJson.
        return JsonUtils.toJson( authoritys);
    }

    @Override
    public HashMap<String, String> convertToEntityProperty(String databaseValue) {

        // Null or empty column text yields a new empty HashMap, so this branch never returns null.
        if (TextUtils.isEmpty(databaseValue)) {
            return new HashMap();
        }
        // The anonymous TypeToken subclass keeps the generic HashMap<String, String> type at
        // runtime, so the parser knows both key and value types.
        HashMap<String, String> authoritys = JsonUtils.fromJson( databaseValue,
                new TypeToken<HashMap<String, String>>() {
                }.getType());

        return authoritys;
    }
}
