package com.synera.supermarketpos.api;

import com.synera.supermarketpos.config.ApiConfig;
import com.synera.supermarketpos.util.LogUtils;

import d.b0;
import d.c0;
import d.e0;
import d.h0;
import d.i0;
import d.j0;

import f.u;
import f.z.a.h;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSource;

/**
 * The holder idiom creates the single instance on the first getApi() call, with JVM class
 * initialisation making it thread-safe.
 */
public class ApiClient {
    private e0 okHttpClient;
    private ShopDataApi api;

    /**
     * ApiClient单例
     */
    private static class SingletonHolder {
        private static final ApiClient INSTANCE = new ApiClient();
    }

    private void initOkHttp() {

        // The null guards make both init methods run once. initOkHttp must come first, because
        // initRetrofit passes okHttpClient into its builder.
        if (okHttpClient == null) {
            e0.b_2 builder = new e0().w();
            builder.a(new LoggingInterceptor());
            builder.o(true);
            // The durations below are all in seconds.
            builder.e(60, TimeUnit.SECONDS);
            builder.n(30, TimeUnit.SECONDS);
            builder.q(30, TimeUnit.SECONDS);

            okHttpClient = builder.b();
        }

    }

    /**
     * This is public, but it does nothing once api exists.
     */
    public void initRetrofit() {
        if (api == null) {
            u.b_2 builder = new u.b_2();

            builder.g(okHttpClient);
            builder.c(ApiConfig.BASE_URL);

            builder.a(h.d());

            builder.b(JsonConverterFactory.create());

            u retrofit = builder.e();

            api = retrofit.b(ShopDataApi.class);
        }

    }

    public static ShopDataApi getApi() {
        return SingletonHolder.INSTANCE.api;
    }

    private ApiClient() {
        //初始化okhttpclient
        initOkHttp();
        //初始化retrofit
        initRetrofit();
    }

    private static class LoggingInterceptor implements b0 {
        @Override
        public j0 intercept(b0.a_2 chain) throws IOException {

            h0 request = chain.k();

            String requestBody = null;

            i0 body = request.a();
            // The body is copied into a separate buffer for logging. The charset falls back to
            // UTF-8 when no content type is given.
            if (body != null) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                Charset charset = Charset.forName("UTF-8");

                c0 contentType = body.contentType();

                if (contentType != null) {
                    charset = contentType.b(Charset.forName("UTF-8"));
                }

                requestBody = buffer.readString(charset);

            }
            // The request is logged before the call proceeds, so it is logged even if the call
            // then fails.
            LogUtils.debug("supermarket-api", String.format(" request method=%s,url=%s,header=%s,body=%s ", request.g(), request.k(), request.e(), requestBody));

            j0 response = chain.e(request);

            BufferedSource source = response.a().i();
            // Long.MAX_VALUE buffers the whole response. Reading a clone leaves the original
            // buffer unread for the caller.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            String body1 = buffer.clone().readString(Charset.forName("UTF-8"));
            LogUtils.debug("supermarket-api", String.format(
                    "收到响应 url=%s, response code=%s, response message=%s, responseBody=%s",
                    response.m().k(), response.c(), response.i(), body1));

            return response;
        }
    }

}
