/*
 * Stores a list of Fete.FeteTime entries as JSON text, so a variable number of time entries fits
 * in one column. The list is rebuilt from that text on read.
 */
package com.synera.supermarketpos.db.convert;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.synera.supermarketpos.db.greendao.Fete;
import com.synera.supermarketpos.util.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

public class FeteTimeConverter implements PropertyConverter<List<Fete.FeteTime>, String> {
    @Override
    public String convertToDatabaseValue(List<Fete.FeteTime> feteTimes) {
        // A null list is written as null and an empty list as "[]". Both read back as an empty
        // list, so the difference between them is lost after a round trip.
        if (feteTimes == null) {
            return null;
        } else {
            return JsonUtils.toJson(feteTimes);
        }
    }

    @Override
    public List<Fete.FeteTime> convertToEntityProperty(String databaseValue) {

        // Null or "" becomes a new empty ArrayList, never null.
        if (TextUtils.isEmpty(databaseValue)) {
            return new ArrayList<>();
        }

        // The TypeToken gives JsonUtils the element class, so each JSON entry is built as a
        // Fete.FeteTime.
        List<Fete.FeteTime> list = JsonUtils.fromJsonList(databaseValue, new TypeToken<ArrayList<Fete.FeteTime>>() {
        }.getType());

        return list;
    }
}
