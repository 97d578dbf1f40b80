package com.synera.supermarketpos.util;

import com.google.gson.JsonObject;
import com.synera.supermarketpos.api2.NestClient;

import java.io.File;
import java.io.IOException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a picture (product image, face photo) and hands back its public address. An upload
 * token comes from the Nest API (/public/file/upload/token); the file then goes as a multipart
 * form (token, key = file name, file) to /public/file/upload on the same host, which answers
 * {"key", "url", "hash"} like an object store. The callback runs on the main thread.
 */
public class ImageUploader {
    private static final String BUCKET = "image";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface UploadCallback {
        void onSuccess(String url);

        void onFailure(String message);
    }

    public static void upload(String path, String fileName, UploadCallback callback) {
        upload(new File(path), fileName, callback);
    }

    public static void upload(File file, String fileName, UploadCallback callback) {
        if (file == null || !file.isFile()) {
            callback.onFailure("文件不存在");
            return;
        }
        NestClient.getInstance().getFileUploadToken(BUCKET)
                .subscribeOn(Schedulers.io())
                .flatMap(result -> Observable.just(send(file, fileName, result.getToken())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, error -> callback.onFailure(error.getMessage()));
    }

    private static String send(File file, String fileName, String token) throws IOException {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token)
                .addFormDataPart("key", fileName)
                .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        // Resolved like NestApi's own absolute paths: against the host of nest_base_url.
        Request request = new Request.Builder().url(HttpUrl.get(NestClient.baseUrl).resolve("/public/file/upload")).post(body).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("上传失败(" + response.code() + ")");
            }
            JsonObject json = JsonUtils.fromJson(response.body().string(), JsonObject.class);
            if (json == null || !json.has("url")) {
                throw new IOException("上传失败");
            }
            return json.get("url").getAsString();
        }
    }
}
