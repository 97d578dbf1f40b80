package com.synera.supermarketpos.testsupport;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** The device's gallery in tests and the app driver: MediaStore's image rows for the photos that {@link #install} writes. */
public class FakeGallery extends ContentProvider {
    private static final List<File> photos = new ArrayList<>();

    /** A picture made from {@code word}: one colour drawn from it, so the same word gives the same picture. */
    public static Bitmap picture(String word) {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF000000 | new Random(word.hashCode()).nextInt());
        return bitmap;
    }

    /** Writes a PNG made from each path at that path (below the app's cache dir) and serves them as the gallery, the first newest. */
    public static void install(Application app, String... paths) throws IOException {
        photos.clear();
        for (String path : paths) {
            File file = new File(app.getCacheDir(), path);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture(path).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(file);
        }
        Robolectric.setupContentProvider(FakeGallery.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = 0; i < photos.size(); i++) {
            File file = photos.get(i);
            cursor.addRow(new Object[]{file.getAbsolutePath(), file.getName(), 1000 - i, "image/png", file.length()});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
