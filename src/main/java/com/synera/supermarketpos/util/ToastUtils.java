/*
 * Shows custom centered toasts with an optional icon and keeps at most one of them on screen: each
 * new toast cancels the previous one through the static currentToast reference.
 */
package com.synera.supermarketpos.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.synera.supermarketpos.R;

public class ToastUtils {
    /**
     * The toast shown most recently that has not yet been cancelled or detached, or null.
     */
    private static Toast currentToast;

    public static void cancelToast() {
        if (currentToast != null) {
            currentToast.cancel();
            currentToast = null;
        }
    }

    private static void showToast(Context context, String info, int resId) {
        // The view is inflated with the application context, so it holds no reference to an
        // activity.
        View view = LayoutInflater.from(context.getApplicationContext())
                .inflate(R.layout.layout_toast, null, false);
        TextView contentView = view.findViewById(R.id.toast_txt);
        ImageView iconView = view.findViewById(R.id.toast_icon);
        final Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);

        // A resId of 0 means no icon, and the icon view is hidden.
        if (resId == 0) {
            iconView.setVisibility(View.GONE);
        }
        iconView.setImageResource(resId);
        contentView.setText(info);

        // Caps the text width at three fifths of the screen width, for example 648 px on a display
        // 1080 px wide.
        contentView.setMaxWidth(Resources.getSystem().getDisplayMetrics().widthPixels * 3 / 5);

        toast.setView(view);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The reference is cleared only if no newer toast has replaced this one, so a late
                // detach of an old toast cannot cancel the new one.
                if (currentToast == toast) {
                    cancelToast();
                }
            }
        });
        // The previous toast is cancelled before the new one is stored, so only the newest toast
        // stays on screen.
        cancelToast();
        currentToast = toast;
        toast.show();
    }

    public static void showSuccess(Context context, int resId) {
        // Looks up the string resource and shows it with the success icon.
        showToast(context, context.getResources().getString(resId), R.mipmap.toast_bg_success);
    }

    public static void showSuccess(Context context, String resId) {
        showToast(context, resId, R.mipmap.toast_bg_success);
    }

    public static void showPlain(Context context, int resId) {
        // Shows the text with no icon.
        showToast(context, context.getResources().getString(resId), 0);
    }

    public static void showPlain(Context context, String resId) {
        showToast(context, resId, 0);
    }

    public static void showWarning(Context context, String resId) {
        // Shows the text with the warning icon.
        showToast(context, resId, R.mipmap.toast_bg_warning);
    }
}
