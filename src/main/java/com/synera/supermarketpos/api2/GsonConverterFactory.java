/*
 * Retrofit converter factory built on a Gson instance. Request bodies of any type are written as
 * JSON by GsonRequestBodyConverter. For responses, the declared type is wrapped as
 * NestResponse<type> so that Gson parses the envelope, and GsonResponseBodyConverter then unwraps
 * it to the inner data.
 */
package com.synera.supermarketpos.api2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.synera.supermarketpos.bean.nest.NestResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class GsonConverterFactory extends retrofit2.Converter.Factory {
    private final Gson gson;

    public static GsonConverterFactory create() {
        return createWithGson(new Gson());
    }

    public static GsonConverterFactory createWithGson(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    private GsonConverterFactory(Gson gson) {
        // Fails at construction, rather than on the first request, when no Gson is given.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public retrofit2.Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                            Annotation[] methodAnnotations, Retrofit retrofit) {
        // Any type is accepted, so this factory claims every request body Retrofit asks it about.
        TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public retrofit2.Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {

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

        // The hand-built type has NestResponse as its raw type, the declared type as its only
        // argument and no owner; for a declared DataList, Gson gets the adapter for
        // NestResponse<DataList>, and the converter returns the DataList inside.
        TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(parameterizedType));

        return new GsonResponseBodyConverter<>(gson, adapter);

    }
}
