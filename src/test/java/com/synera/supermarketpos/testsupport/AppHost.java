package com.synera.supermarketpos.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureResult;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessDetectView;
import com.synera.supermarketpos.activity.MainActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

/**
 * The host's part under Robolectric, as a device would do it for a person: starts the launcher Activity
 * from the manifest, starts every Activity the app asks for (Intents and ARouter), finishes them on
 * finish()/back and hands results back, answers as the camera app, and waits for background work between steps.
 * Used by the app driver ({@link RunApp}) and by the job tests.
 */
public class AppHost extends ExternalResource {

    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent requestIntent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent requestIntent, int requestCode) {
            this.controller = controller;
            this.requestIntent = requestIntent;
            this.requestCode = requestCode;
        }
    }

    private final List<Entry> stack = new ArrayList<>();

    /**
     * Starts the stand-in backend (stubs/server) in this process on the port that the app's
     * nest_base_url, pay_url and order_url name; {@code clean} starts it on a fresh copy of its seed.
     */
    public static void startServer(boolean clean) throws IOException {
        int port = Integer.getInteger("stubserver.port", stubserver.StubServer.DEFAULT_PORT);
        Path data = serverDataFile();
        String url = clean ? stubserver.StubServer.startClean(port, data)
                : stubserver.StubServer.start(port, data, Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json")));
        System.out.println("stand-in server at " + url);
    }

    /** The stand-in backend's data file, which it rewrites after each request. */
    public static Path serverDataFile() {
        return Paths.get(System.getProperty("stubserver.data", "target/stub-server-data.json"));
    }

    public static void stopServer() {
        stubserver.StubServer.stop();
    }

    /** As a test's rule: a clean stand-in server before each test; after it, the screens closed and the server stopped. */
    @Override
    protected void before() throws IOException {
        startServer(true);
    }

    @Override
    protected void after() {
        close();
        stopServer();
    }

    /**
     * ARouter keeps the Application of the first test of a sandbox; the host hands it this test's,
     * so that navigation starts Activities here.
     */
    public AppHost() {
        // The till has a back camera, which the scanning screens check for.
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        try {
            for (String name : new String[]{"com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter"}) {
                Field context = Class.forName(name).getDeclaredField("mContext");
                context.setAccessible(true);
                if (context.get(null) != null) context.set(null, app());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the MAIN/LAUNCHER Activity of the manifest and settles. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher Activity in the manifest");
        main.setClassName(app(), found.get(0).activityInfo.name);
        start(main, null, -1);
        settle(Duration.ofMillis(500));
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, Intent requestIntent, int requestCode) {
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (!stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1).controller;
            if (!below.get().isFinishing()) below.pause().stop();
        }
        stack.add(new Entry(Robolectric.buildActivity(cls, intent).setup(), requestIntent, requestCode));
    }

    /** One round: runs the main looper, starts Activities asked for, finishes finished ones. Returns true if anything happened. */
    private boolean step(long millis) {
        boolean changed = false;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(app()).getNextStartedActivityForResult()) != null) {
            Intent intent = next.intent;
            if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                // The person taps "allow" in the system's permission prompt.
                String[] names = intent.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                shadowOf(app()).grantPermissions(names);
                try {
                    // as the system does before it answers, so that the Activity may ask again later
                    Field pending = Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
                    pending.setAccessible(true);
                    pending.setBoolean(top(), false);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                top().onRequestPermissionsResult(next.requestCode, names, new int[names.length]);
                changed = true;
                continue;
            }
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
                // The camera app writes a picture to the file it is handed and answers OK.
                Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                try (OutputStream out = app().getContentResolver().openOutputStream(output)) {
                    FakeGallery.picture(output.getLastPathSegment()).compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                shadowOf(top()).receiveResult(intent, Activity.RESULT_OK, null);
                changed = true;
                continue;
            }
            if (intent.getComponent() == null) {
                List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(intent, 0);
                if (found.isEmpty()) {
                    System.out.println("(an outside app would open: " + intent + ")");
                    continue;
                }
                intent.setClassName(app(), found.get(0).activityInfo.name);
            }
            if (!intent.getComponent().getPackageName().equals(app().getPackageName())) {
                System.out.println("(an outside app would open: " + intent + ")");
                continue;
            }
            start(intent, intent, next.requestCode);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            Activity activity = entry.controller.get();
            if (!activity.isFinishing() && !activity.isDestroyed()) continue;
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            if (!activity.isDestroyed()) entry.controller.pause().stop().destroy();
            if (i > 0 && entry.requestCode >= 0) {
                ShadowActivity child = shadowOf(activity);
                shadowOf(stack.get(i - 1).controller.get()).receiveResult(entry.requestIntent, child.getResultCode(), child.getResultIntent());
            }
            if (wasTop && !stack.isEmpty()) {
                ActivityController<? extends Activity> now = stack.get(stack.size() - 1).controller;
                if (!now.get().isFinishing()) now.restart().resume();
            }
            changed = true;
        }
        return changed;
    }

    /** True while an app, OkHttp or Retrofit frame runs on a worker thread that is not waiting for work. */
    private static boolean backgroundBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t == Thread.currentThread() || !t.isAlive()) continue;
            String name = t.getName();
            if (!(name.startsWith("Rx") || name.startsWith("OkHttp") || name.startsWith("pool-") || name.startsWith("glide"))) continue;
            boolean idle = false;
            boolean relevant = false;
            for (StackTraceElement e : t.getStackTrace()) {
                String c = e.getClassName();
                if (e.getMethodName().equals("getTask") || c.contains("DelayedWorkQueue") || c.contains("ConnectionPool")) idle = true;
                if (c.startsWith("com.synera.") || c.startsWith("okhttp3.") || c.startsWith("retrofit2.")) relevant = true;
            }
            if (relevant && !idle) return true;
        }
        return false;
    }

    /**
     * Runs the app until the main looper and the background threads are quiet (at least {@code atLeast}).
     * Counts rounds of 20 ms (main looper time, and real time for the worker threads) rather than
     * reading the clock, which the host's looper drives.
     */
    public void settle(Duration atLeast) {
        long minRounds = atLeast.toMillis() / 20;
        int quiet = 0;
        for (long round = 0; round < 1500; round++) {
            boolean changed = step(20);
            boolean busy = backgroundBusy();
            quiet = changed || busy ? 0 : quiet + 1;
            if (quiet > 10 && round >= minRounds) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Starts the app and logs in on its login screen with the seed's cashier account, as a user does. */
    public void logIn() {
        launch();
        settle(Duration.ofMillis(2000));
        type("edtShop", "shop001");
        type("edtAccount", "cashier01");
        type("edtPassword", "123456");
        ((CheckBox) find("checkbox", 0)).setChecked(true);
        click("btnLogin");
        settle(Duration.ofMillis(1500));
        if (!(top() instanceof MainActivity)) throw new AssertionError("not logged in: " + top());
    }

    public void settle() {
        settle(Duration.ZERO);
    }

    /** The root views of every window, the topmost last (the Activity's own first, then dialogs and popups). */
    @SuppressWarnings("unchecked")
    public List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> all = new ArrayList<>((List<View>) views.get(instance));
            List<View> shown = new ArrayList<>();
            Activity top = top();
            // an Activity's decor has a DecorContext, not the Activity: the windows of those below the top go by their decor
            for (Entry e : stack) if (e.controller.get() != top) all.remove(e.controller.get().getWindow().peekDecorView());
            for (View v : all) {
                if (v.getVisibility() != View.VISIBLE || !v.isAttachedToWindow()) continue;
                if (top != null && v.getContext() instanceof Activity && v.getContext() != top
                        && v != top.getWindow().getDecorView()) {
                    continue;
                }
                shown.add(v);
            }
            if (top != null) {
                shown.remove(top.getWindow().getDecorView());
                shown.add(0, top.getWindow().getDecorView());
            }
            return shown;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public int id(String name) {
        int id = app().getResources().getIdentifier(name, "id", app().getPackageName());
        if (id == 0) id = app().getResources().getIdentifier(name, "id", "android");
        if (id == 0) throw new IllegalArgumentException("no id named " + name);
        return id;
    }

    /** The index-th shown view with that id, searching the topmost window first. */
    public View find(String name, int index) {
        int id = id(name);
        List<View> roots = windows();
        for (int w = roots.size() - 1; w >= 0; w--) {
            List<View> hits = new ArrayList<>();
            collect(roots.get(w), id, hits);
            if (hits.size() > index) return hits.get(index);
        }
        throw new IllegalArgumentException("no shown view " + name + (index > 0 ? "#" + index : ""));
    }

    private static void collect(View v, int id, List<View> hits) {
        if (!v.isShown()) return;
        if (v.getId() == id) hits.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, hits);
        }
    }

    /** The text of the first shown view with that id. */
    public String text(String id) {
        return ((TextView) find(id, 0)).getText().toString();
    }

    /** The shown view whose text is exactly {@code text}, topmost window first. */
    public View findText(String text) {
        List<View> roots = windows();
        for (int w = roots.size() - 1; w >= 0; w--) {
            View hit = findText(roots.get(w), text);
            if (hit != null) return hit;
        }
        throw new IllegalArgumentException("no shown view with text " + text);
    }

    private static View findText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = findText(g.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /**
     * Clicks the view (or, for a view that does not take clicks, its nearest parent that does) and settles.
     * A disabled one takes no click, as on a screen: false then.
     */
    public boolean click(View v) {
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        if (!target.isClickable()) target = v;
        if (!target.isEnabled()) return false;
        target.performClick();
        settle();
        return true;
    }

    public void click(String name) {
        click(find(name, 0));
    }

    public void type(String name, String text) {
        View v = find(name, 0);
        if (!(v instanceof EditText)) throw new IllegalArgumentException(name + " is no text field");
        v.requestFocus();
        ((EditText) v).setText(text);
        settle();
    }

    /**
     * The open liveness view (MLLivenessDetectView) sees a live face whose picture is made from {@code word},
     * so the same word is the same face; a null word: the detector reports an error. False if no view is detecting.
     */
    public boolean face(String word) {
        boolean fed = word == null ? MLLivenessDetectView.feedError(1)
                : MLLivenessDetectView.feedResult(new MLLivenessCaptureResult.ResultBuilder().setLive(true).setBitmap(FakeGallery.picture(word)).build());
        settle();
        return fed;
    }

    /** A card with this id (hex, the tag's bytes in order) held to the NFC reader: the tag goes to the top Activity. */
    public void holdCard(String hexId) {
        Tag tag = Tag.createMockTag(HexFormat.of().parseHex(hexId), new int[0], new Bundle[0], 0L);
        stack.get(stack.size() - 1).controller.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        settle(Duration.ofMillis(500));
    }

    /** The back key, as the device sends it, to the topmost window. */
    public void back() {
        List<View> roots = windows();
        View root = roots.get(roots.size() - 1);
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** The text of the last toast, also of one that shows its own view. */
    public String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        StringBuilder text = new StringBuilder();
        texts(toast.getView(), text);
        return text.toString();
    }

    /** The resource id of the last toast's icon, 0 when it shows none. */
    public int toastIcon() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        View icon = toast == null || toast.getView() == null ? null : toast.getView().findViewById(com.synera.supermarketpos.R.id.toast_icon);
        return icon == null || icon.getVisibility() != View.VISIBLE ? 0
                : shadowOf(((android.widget.ImageView) icon).getDrawable()).getCreatedFromResId();
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            if (out.length() > 0) out.append(' ');
            out.append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The shown views of every window: class, id name and text. */
    public String tree() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        out.append(top == null ? "(no Activity)" : top.getClass().getName()).append('\n');
        for (View root : windows()) tree(root, 0, out);
        return out.toString();
    }

    private void tree(View v, int depth, StringBuilder out) {
        if (!v.isShown()) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = " #" + v.getId();
            }
        }
        String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty() || v instanceof ViewGroup && depth < 2) {
            out.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(id).append(text).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) tree(g.getChildAt(i), depth + 1, out);
        }
    }

    /** A PNG of the Activity with its dialogs on top (NATIVE graphics draws real text). */
    public void shot(String file) throws IOException {
        List<View> roots = windows();
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        base.draw(canvas);
        for (int i = 1; i < roots.size(); i++) {
            View v = roots.get(i);
            canvas.save();
            canvas.translate((base.getWidth() - v.getWidth()) / 2f, (base.getHeight() - v.getHeight()) / 2f);
            canvas.drawColor(0x66000000);
            v.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Finishes every Activity still open. */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).controller.get();
            if (!a.isDestroyed()) stack.get(i).controller.pause().stop().destroy();
        }
        stack.clear();
    }
}
