package com.synera.supermarketpos.api2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.synera.supermarketpos.bean.nest.NestResponse;

import d.i0;
import d.k0;

import f.u;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Request bodies use plain Gson. Responses are parsed as NestResponse<T> and unwrapped to T.
 */
public class GsonConverterFactory extends f.h.a_2 {
    private final Gson gson;

    public static GsonConverterFactory create() {
        return createWithGson(new Gson());
    }

    public static GsonConverterFactory createWithGson(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    private GsonConverterFactory(Gson gson) {
        // Fails at construction, so a missing Gson is not discovered later on the first call.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public f.h<?, i0> c(Type type, Annotation[] parameterAnnotations,
                                                            Annotation[] methodAnnotations, u retrofit) {
        TypeAdapter<?> adapter = gson.k(com.google.gson.v.a_2.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public f.h<k0, ?> d(final Type type, Annotation[] annotations, u retrofit) {

        // 将响应类型包装为 NestResponse<type>
        ParameterizedType parameterizedType = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{type};
            }

            @Override
            public Type getOwnerType() {
                return null;
            }

            @Override
            public Type getRawType() {
                return NestResponse.class;
            }
        };

        TypeAdapter<?> adapter = gson.k(com.google.gson.v.a_2.get(parameterizedType));

        return new GsonResponseBodyConverter<>(gson, adapter);

    }
}
