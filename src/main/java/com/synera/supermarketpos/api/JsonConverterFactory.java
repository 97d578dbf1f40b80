package com.synera.supermarketpos.api;

import com.synera.supermarketpos.bean.Content;
import com.synera.supermarketpos.bean.Result;
import com.synera.supermarketpos.util.CryptoUtils;
import com.synera.supermarketpos.util.JsonUtils;
import com.synera.supermarketpos.util.LogUtils;

import d.c0;
import d.i0;
import d.k0;

import f.h;
import f.u;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class JsonConverterFactory extends h.a_2 {

    public static final c0 JSON_MEDIA_TYPE = c0.d("application/json; charset=utf-8");

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public h<?, i0> c(final Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, u retrofit) {
        // Only exactly Content is matched. A subclass of Content falls through to null.
        if (Content.class.equals(type)) {
            return new h<Content, i0>() {
                @Override
                public i0 a(Content content) throws IOException {

                    String descryptContent = "";
                    try {
                        String enContent=content.getContent();
                        LogUtils.debug("snack api intercept"," decrypt request= "+enContent);
                        // If decrypt throws, the trace is printed and the request is still sent,
                        // with content left at its initial empty string.
                        descryptContent=CryptoUtils.decrypt(enContent,"YOUR_API_CRYPTO_KEY");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // content is changed in place, so afterwards the caller's Content object holds
                    // the transformed string.
                    content.setContent(descryptContent);
                    // The whole Content object is serialised again, so its content field is sent
                    // as a JSON string value.
                    String content1 = JsonUtils.toJson(content);

                    return i0.create(JSON_MEDIA_TYPE, content1);

                }
            };
        }

        return null;
    }

    @Override
    public h<k0, ?> d(final Type type, Annotation[] annotations, u retrofit) {

        // Every response is cast to Result, so a method declared with any other return type fails
        // with ClassCastException here.
        return new h<k0, Result<?>>() {
            @Override
            public Result<?> a(k0 value) throws IOException {
                return (Result<?>) JsonUtils.fromJson(value.j(), type);
            }
        };

    }
}
