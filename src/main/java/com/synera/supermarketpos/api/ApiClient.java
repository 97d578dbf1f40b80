/*
 * Builds one process-wide Retrofit client and hands out its ShopDataApi proxy through getApi. The
 * private constructor runs once, when SingletonHolder is first touched, and creates the
 * OkHttpClient before the Retrofit instance that sits on top of it. That order matters because
 * initRetrofit passes okHttpClient to the builder. Each call first passes through
 * LoggingInterceptor, which logs the request and the buffered response, and then through
 * JsonConverterFactory for encryption and parsing.
 */
package com.synera.supermarketpos.api;

import com.synera.supermarketpos.config.ApiConfig;
import com.synera.supermarketpos.util.LogUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSource;

public class ApiClient {
    private OkHttpClient okHttpClient;
    private ShopDataApi api;

    /**
     * ApiClient单例
     */
    private static class SingletonHolder {
        /**
         * The JVM initialises this holder class lazily and only once, on the first getApi call, so
         * the client is built on first use without explicit locking.
         */
        private static final ApiClient INSTANCE = new ApiClient();
    }

    private void initOkHttp() {

        // The null check makes repeated calls keep the first client; timeouts are 60 seconds to
        // connect and 30 seconds for each read and write.
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            builder.addInterceptor(new LoggingInterceptor());
            builder.retryOnConnectionFailure(true);
            builder.connectTimeout(60, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.writeTimeout(30, TimeUnit.SECONDS);

            okHttpClient = builder.build();
        }

    }

    /**
     * Does nothing once api is set, so a second call keeps the first proxy; it must run after
     * initOkHttp because the client it attaches is okHttpClient.
     */
    public void initRetrofit() {
        if (api == null) {
            Retrofit.Builder builder = new Retrofit.Builder();

            builder.client(okHttpClient);
            builder.baseUrl(ApiConfig.BASE_URL);

            builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());

            builder.addConverterFactory(JsonConverterFactory.create());

            Retrofit retrofit = builder.build();

            api = retrofit.create(ShopDataApi.class);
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

    private static class LoggingInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {

            Request request = chain.request();

            String requestBody = null;

            RequestBody body = request.body();
            if (body != null) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                Charset charset = Charset.forName("UTF-8");

                MediaType contentType = body.contentType();

                if (contentType != null) {
                    charset = contentType.charset(Charset.forName("UTF-8"));
                }

                requestBody = buffer.readString(charset);

            }
            LogUtils.debug("supermarket-api", String.format(" request method=%s,url=%s,header=%s,body=%s ", request.method(), request.url(), request.headers(), requestBody));

            Response response = chain.proceed(request);

            // Pulling the whole body into the source buffer and reading a clone leaves the
            // original bytes unread, so the converter further down can still parse the response;
            // the logged copy is always decoded as UTF-8.
            BufferedSource source = response.body().source();
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            String body1 = buffer.clone().readString(Charset.forName("UTF-8"));
            LogUtils.debug("supermarket-api", String.format(
                    "收到响应 url=%s, response code=%s, response message=%s, responseBody=%s",
                    response.request().url(), response.code(), response.message(), body1));

            return response;
        }
    }

}
