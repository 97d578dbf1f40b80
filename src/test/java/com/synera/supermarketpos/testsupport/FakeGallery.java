package com.synera.supermarketpos.testsupport;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The device's gallery in tests: MediaStore's image rows for the photos that {@link #install} writes. */
public class FakeGallery extends ContentProvider {
    private static final List<File> photos = new ArrayList<>();

    /** Writes a 1x1 PNG at each path (below the app's cache dir) and serves them as the gallery, the first newest. */
    public static void install(Application app, String... paths) throws IOException {
        photos.clear();
        byte[] png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0);
        for (String path : paths) {
            File file = new File(app.getCacheDir(), path);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(png);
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
