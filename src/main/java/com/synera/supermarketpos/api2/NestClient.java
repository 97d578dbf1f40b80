/*
 * Builds the single shared NestApi proxy and the HTTP stack behind it: an OkHttp client carrying
 * AuthInterceptor, wrapped by RetrofitUrlManager, under Retrofit with the RxJava3 adapter and a
 * Gson converter. For each call, AuthInterceptor adds the stored token and app headers, logs the
 * request and the response, and reads the response envelope's error_code. When that code is 2006
 * it calls refreshToken synchronously, which saves the new token into SnackData, and then resends
 * the request once with that token. getAppVersion supplies the numeric version sent in the
 * x-app-version header.
 */
package com.synera.supermarketpos.api2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.NestResponse;
import com.synera.supermarketpos.bean.nest.RefreshTokenResult;
import com.synera.supermarketpos.bean.params.RefreshTokenRequest;
import com.synera.supermarketpos.util.JsonUtils;
import com.synera.supermarketpos.util.LogUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Call;
import okhttp3.Response;

import retrofit2.Retrofit;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class NestClient {

    // 基础路径
    public static final String baseUrl = App.getInstance().getString(R.string.nest_base_url);
    /**
     * Marked volatile so that a thread seeing a non-null value in getInstance's unlocked first
     * check also sees the fully built proxy.
     */
    private static volatile NestApi apiInstance;
    private static OkHttpClient httpClient;
    /**
     * Both URLs are read from string resources when the class loads, so the App instance must
     * already exist before NestClient is first touched.
     */
    public static final String payUrl = App.getInstance().getString(R.string.pay_url);
    public static final String orderUrl = App.getInstance().getString(R.string.order_url);

    /**
     * The constructor has side effects only: it registers the domains and fills the static fields.
     * getInstance relies on it assigning apiInstance.
     */
    private NestClient() {

        // The key "pay" must match the Domain-Name:pay header on NestApi methods for those calls
        // to be redirected to payUrl.
        RetrofitUrlManager.getInstance().putDomain("pay", payUrl);
        RetrofitUrlManager.getInstance().putDomain("order", orderUrl);

        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // Added as an application interceptor, so it can call chain.proceed a second time for the
        // token-refresh retry.
        builder.addInterceptor(new AuthInterceptor());
        builder.retryOnConnectionFailure(true);
        // Allows up to 60 seconds to connect, then 30 seconds each for reading and writing a
        // request.
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);

        // with(builder) hooks the URL manager into this builder, so requests carrying a
        // Domain-Name header are rewritten to the registered host.
        httpClient = RetrofitUrlManager.getInstance().with(builder).build();

        Retrofit.Builder apiRetrofit = new Retrofit.Builder();
        apiRetrofit.client(httpClient);
        apiRetrofit.baseUrl(baseUrl);
        // Needed because every NestApi method returns an RxJava3 Observable.
        apiRetrofit.addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create());
        // Serializes Map @Body arguments as JSON and parses response JSON into the declared bean
        // types.
        apiRetrofit.addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = apiRetrofit.build();

        apiInstance = retrofit.create(NestApi.class);
    }

    /**
     * Uses double-checked locking: the unlocked check keeps later calls cheap, and the locked
     * re-check stops two threads from both building a client.
     */
    public static NestApi getInstance() {
        if (null == apiInstance) {
            synchronized (NestClient.class) {
                if (apiInstance == null) {
                    // The new object itself is discarded, because the constructor stores the proxy
                    // in apiInstance.
                    new NestClient();
                }
            }
        }
        return apiInstance;
    }

    /**
     * Synchronized on the class, so concurrent calls that hit an expired token refresh one at a
     * time. Returns null if any step fails before newToken is assigned.
     */
    private static synchronized String refreshToken(String old_jwt) {
        String newToken = null;
        // Uses a separate bare client without AuthInterceptor, so the refresh call gets no auth
        // headers and cannot itself trigger another refresh.
        OkHttpClient client = new OkHttpClient();
        Gson gson = new Gson();
        RefreshTokenRequest deleteTokenRequest = new RefreshTokenRequest();
        deleteTokenRequest.setOld_jwt(old_jwt);
        String body = gson.toJson(deleteTokenRequest);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        Request.Builder requestBuilder = new Request.Builder();
        // Retrofit requires the base URL to end with '/', so plain concatenation places refreshJWT
        // directly under the base path, unlike NestApi's root-relative paths.
        requestBuilder.url(baseUrl + "refreshJWT");
        requestBuilder.post(requestBody);
        Call call = client.newCall(requestBuilder.build());
        try {
            // Runs a blocking execute on the caller's thread. A null body makes requireNonNull
            // throw, and the catch below handles it.
            String responseBody = Objects.requireNonNull(call.execute().body()).string();
            LogUtils.e("Nest-Api", "刷新TOKEN");
            Type resultType = new com.google.gson.reflect.TypeToken<NestResponse<RefreshTokenResult>>() {
            }.getType();
            // A missing data object or a shape mismatch throws here and is caught, which leaves
            // newToken null.
            newToken = ((RefreshTokenResult) ((NestResponse) JsonUtils.fromJson(responseBody, resultType)).getData()).getJwt();
            if (!TextUtils.isEmpty(newToken)) {
                LogUtils.i("Nest-Api", "刷新TOKEN成功");
            }
            // Stores the token for the current shop id even when it is empty. If this line throws,
            // the method still returns the parsed token, but it has not been saved.
            SnackData.getInstance().setNestAuthToken(SnackData.getInstance().getShop().getId(), newToken);
        } catch (Exception e) {
            e.printStackTrace();
            // Every failure is only logged, so callers must cope with a null or empty return
            // value.
            LogUtils.e("Nest-Api", "刷新TOKEN失败," + e.getMessage());
        }

        return newToken;
    }

    /**
     * Falls back to "1.0.0" when package info cannot be read.
     */
    public static String getAppVersion() {
        String version;
        PackageInfo pinfo;
        try {
            pinfo = App.getAppInstance().getPackageManager().getPackageInfo(App.getAppInstance().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            pinfo = null;
        }
        if (pinfo != null) {
            String versionName = pinfo.versionName;
            Pattern p = Pattern.compile("([0-9]\\d*\\.?\\d*\\.?\\d*)");
            Matcher m = p.matcher(versionName);
            if (m.find()) {
                version = m.group();
            } else {
                // A version name with no digit at all is returned unchanged.
                version = versionName;
            }
        } else {
            version = "1.0.0";
        }
        return version;
    }

    private static class AuthInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // The token is read again on each request, so one saved by refreshToken is used by
            // later calls.
            String token = SnackData.getInstance().getNestAuthToken();
            // The version is recomputed, including the regex work, on every request.
            String appVersion = NestClient.getAppVersion();
            Request request;
            // An exact match on the login path sends the request with none of the three headers.
            // The same happens when no token is stored yet.
            if (!TextUtils.isEmpty(token) && !chain.request().url().encodedPath().equals("/subAccount/mobileLogin")) {
                Request.Builder body = chain.request().newBuilder();
                body.addHeader("x-authorization-token", token);
                body.addHeader("x-app-name", "cashier");
                body.addHeader("x-app-version", appVersion);
                request = body.build();
            } else {
                request = chain.request();
            }

            // 记录发出的请求（登录请求体含密码，不记录）
            RequestBody requestBody = request.body();
            String requestStr = null;
            // writeTo copies the whole body into memory just for the log line. The login path is
            // skipped so its password field is never logged.
            if (null != requestBody && !request.url().encodedPath().equals("/subAccount/mobileLogin")) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                // Decoding defaults to UTF-8 unless the body's content type declares another
                // charset.
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(Charset.forName("UTF-8"));
                }
                requestStr = buffer.readString(charset);
            }
            LogUtils.i("Nest-Api", String.format(" 发送请求 method=%s, url=%s, body=%s ", request.method(), request.url(), requestStr));

            Response response = chain.proceed(request);

            // 记录收到的响应
            BufferedSource source = response.body().source();
            // Loading the whole body and reading a clone of the buffer leaves the original bytes
            // unread, so Retrofit's converter can still parse the response that is returned.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            String responseStr = buffer.clone().readString(Charset.forName("UTF-8"));
            try {
                // Only a JSON object is pretty-printed with an indent of 4. Arrays, such as List
                // results, or non-JSON bodies throw, and the raw text is kept.
                JSONObject jsonObject = new JSONObject(responseStr);
                responseStr = jsonObject.toString(4);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String responseMessage = String.format("收到响应 url=%s, response code=%s, response message=%s, responseBody=%s", response.request().url(), response.code(), response.message(), responseStr);
            LogUtils.i("Nest-Api", responseMessage);

            try {
                // Parses with the raw NestResponse type because only error_code is needed here.
                Type type = com.google.gson.reflect.TypeToken.get(NestResponse.class).getType();
                NestResponse dataResponse = (NestResponse) JsonUtils.fromJson(responseStr, type);
                // If the body is not an object envelope, parsing fails or yields null, the
                // exception is caught below, and the original response is returned.
                int errorCode = dataResponse.getError_code();
                // 2006 表示 token 过期
                if (2006 == errorCode) {
                    LogUtils.i("Nest-Api", "token 过期");

                    // 执行刷新操作，并重发请求
                    String newToken = refreshToken(SnackData.getInstance().getNestAuthToken());

                    // 更新 token
                    Request.Builder newRequestBody = chain.request().newBuilder();
                    // The builder starts from chain.request(), not from the request built above,
                    // so addHeader does not add a second token header next to the expired one.
                    newRequestBody.addHeader("x-authorization-token", newToken);
                    newRequestBody.addHeader("x-app-name", "cashier");
                    newRequestBody.addHeader("x-app-version", appVersion);

                    // 使用新的 token 重发请求
                    Response newResponse = chain.proceed(newRequestBody.build());
                    // The retried response is buffered and logged the same way, but it is not
                    // checked for 2006 again, so each call retries at most once.
                    BufferedSource newSource = newResponse.body().source();
                    newSource.request(Long.MAX_VALUE); // Buffer the entire body.
                    Buffer newBuffer = newSource.buffer();
                    String newResponseStr = newBuffer.clone().readString(Charset.forName("UTF-8"));
                    String newResponseMessage = String.format("携带新token的响应 url=%s, response code=%s, response message=%s, responseBody=%s", newResponse.request().url(), newResponse.code(), newResponse.message(), newResponseStr);
                    LogUtils.i("Nest-Api", newResponseMessage);

                    // 关闭旧的响应，返回新的执行结果
                    response.close();
                    // The first response is closed before returning, and the caller receives only
                    // the retried result.
                    return newResponse;
                }
            } catch (Exception e) {
                // Any parse or refresh error is swallowed here, and the first response is passed
                // on unchanged.
                e.printStackTrace();
            }

            // The body is still fully readable, because only a clone of its buffer was consumed
            // for logging.
            return response;
        }
    }

}
