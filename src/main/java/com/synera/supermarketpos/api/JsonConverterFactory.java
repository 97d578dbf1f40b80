/*
 * Retrofit converter factory that encrypts outgoing Content bodies and parses every response into
 * a Result. For a Content parameter, the inner string is encrypted with CryptoUtils and written
 * back into the same object, and then the whole Content is serialised to JSON. Responses are read
 * as a string and handed to JsonUtils together with the declared response type.
 */
package com.synera.supermarketpos.api;

import com.synera.supermarketpos.bean.Content;
import com.synera.supermarketpos.bean.Result;
import com.synera.supermarketpos.util.CryptoUtils;
import com.synera.supermarketpos.util.JsonUtils;
import com.synera.supermarketpos.util.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class JsonConverterFactory extends Converter.Factory {

    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(final Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only the exact Content type is handled; returning null for any other type lets Retrofit
        // ask the next converter factory.
        if (Content.class.equals(type)) {
            return new Converter<Content, RequestBody>() {
                @Override
                public RequestBody convert(Content content) throws IOException {

                    String encryptContent = "";
                    try {
                        String plainContent=content.getContent();
                        LogUtils.debug("snack api intercept"," encrypt request= "+plainContent);
                        // If encrypt throws, the error is rethrown as an IOException and no request is sent.
                        encryptContent=CryptoUtils.encrypt(plainContent,"YOUR_API_CRYPTO_KEY");
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new IOException("Failed to convert request content", e);
                    }

                    // This overwrites the caller's plaintext, so after conversion the Content
                    // object holds the encrypted text, and converting the same object again would
                    // encrypt that text.
                    content.setContent(encryptContent);
                    String content1 = JsonUtils.toJson(content);

                    return RequestBody.create(JSON_MEDIA_TYPE, content1);

                }
            };
        }

        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {

        return new Converter<ResponseBody, Result<?>>() {
            @Override
            public Result<?> convert(ResponseBody value) throws IOException {
                // Whatever response type was declared is parsed by JsonUtils and then cast to
                // Result.
                return (Result<?>) JsonUtils.fromJson(value.string(), type);
            }
        };

    }
}
