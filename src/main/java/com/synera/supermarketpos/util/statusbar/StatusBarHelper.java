package com.synera.supermarketpos.util.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar looks of the screens that do not keep the default one.
 */
public class StatusBarHelper {

    /**
     * No status bar (splash, camera scan).
     */
    public static void applyFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Home tab: the header shows through a transparent bar with light icons.
     */
    public static void applyHomeStyle(Activity activity) {
        setTransparent(activity);
    }

    /**
     * Other tabs: white bar with dark icons.
     */
    public static void applyNormalStyle(Activity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.WHITE);
    }

    /**
     * Dark icons over a light translucent header.
     */
    public static void applyStatusBarStyle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * The content reaches under a transparent bar with light icons.
     */
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Camera screens: transparent bar over the preview.
     */
    public static void setup(Activity activity) {
        setTransparent(activity);
    }
}
