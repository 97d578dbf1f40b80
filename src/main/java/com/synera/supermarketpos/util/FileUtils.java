package com.synera.supermarketpos.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Local image files (face photos before upload) and the addresses of uploaded images.
 */
public class FileUtils {

    public static void deleteFile(String path) {
        if (path != null) {
            File file = new File(path);
            if (file.isFile()) {
                file.delete();
            }
        }
    }

    /**
     * The address to load an image from; a blank one gives "".
     */
    public static String getImageUrl(String url) {
        return url == null ? "" : url.trim();
    }

    public static String formatImageUrl(String url) {
        return getImageUrl(url);
    }

    public static String getUrl(String url) {
        return getImageUrl(url);
    }

    /**
     * Saves the picture as a JPEG in the cache directory and returns its path, or "" if it could
     * not be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "face_" + System.currentTimeMillis() + ".jpeg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    public static String saveFaceBitmap(Context context, Bitmap bitmap) {
        return saveBitmap(context, bitmap);
    }
}
