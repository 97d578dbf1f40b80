package com.synera.supermarketpos.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON through one shared Gson: the entity converters of the database, the request and response
 * bodies, and the values handed between screens.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJsonByType(String json, Type type) {
        return fromJson(json, type);
    }

    public static <T> T fromJsonList(String json, Type type) {
        return fromJson(json, type);
    }

    public static <T> T fromJsonToList(String json, Type type) {
        return fromJson(json, type);
    }

    public static <T> T fromJsonToMap(String json, Type type) {
        return fromJson(json, type);
    }

    public static <T> T parseJson(String json, Type type) {
        return fromJson(json, type);
    }

    /**
     * A copy that shares no objects with the original, made by a JSON round trip.
     */
    @SuppressWarnings("unchecked")
    public static <T> T deepCopy(T object) {
        return (T) GSON.fromJson(GSON.toJson(object), object.getClass());
    }
}
