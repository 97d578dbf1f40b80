/*
 * Converts a list of MemberFace records to JSON text for one database column and back. Null and
 * empty values map to null instead of an empty list.
 */
package com.synera.supermarketpos.db.convert;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.synera.supermarketpos.db.greendao.MemberFace;
import com.synera.supermarketpos.util.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

public class MemberFaceListToStringConvert implements PropertyConverter<List<MemberFace>, String> {

    @Override
    public String convertToDatabaseValue(List<MemberFace> memberFaces) {

        // Null is kept as a null column, so no JSON text is written for a missing list.
        if (memberFaces == null) {
            return null;
        }else {
            return JsonUtils.toJson(memberFaces);
        }
    }

    @Override
    public List<MemberFace> convertToEntityProperty(String databaseValue) {

        // Null or empty text reads as null, not an empty list. Code using the loaded entity has to
        // handle a null list here.
        if(TextUtils.isEmpty(databaseValue)) {
            return null;
        }

        // The ArrayList<MemberFace> token tells JsonUtils to build MemberFace objects for each
        // JSON element.
        List<MemberFace> list = JsonUtils.fromJson(databaseValue, new TypeToken<ArrayList<MemberFace>>() {
        }.getType());

        return list;
    }

}
