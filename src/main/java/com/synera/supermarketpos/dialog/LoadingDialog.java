/*
 * Wraps a transparent Android dialog so callers can ask it to show and hide without flicker.
 * showDelayed queues the actual show on the Handler, and dismissDelayed either closes at once or
 * waits out the rest of a minimum display time. The fields showTime, pendingShow, pendingDismiss
 * and dismissRequested are shared by both entry points and both queued runnables. Each entry point
 * cancels the other's queued task before doing its own work. The nested Builder inflates the
 * loading layout, fills in the message and applies the cancel flags.
 */
package com.synera.supermarketpos.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.synera.supermarketpos.R;

public class LoadingDialog extends Dialog {
    /**
     * Time in milliseconds at which showTask last showed the dialog; -1 means no show since the
     * last reset, which makes dismissDelayed close immediately.
     */
    private long showTime = -1;
    private boolean pendingDismiss = false;
    private boolean pendingShow = false;
    private boolean dismissRequested = false;
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the dialog.
     */
    private Handler handler = new Handler();

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            pendingDismiss = false;
            showTime = -1;
            dismiss();
        }
    };

    private final Runnable showTask = new Runnable() {
        @Override
        public void run() {
            pendingShow = false;
            // A dismissDelayed call made after showDelayed but before this task runs sets
            // dismissRequested, so the dialog is then never shown.
            if  (!dismissRequested){
                showTime = System.currentTimeMillis();
                show();
            }
        }
    };

    // Keeps a shown dialog on screen for at least 500 ms before dismissing it
    public void dismissDelayed() {
        dismissRequested = true;
        handler.removeCallbacks(showTask);
        pendingShow = false;

        long currentTime = System.currentTimeMillis();
        // Example: shown at 1000 ms and asked to close at 1200 ms, the task is posted with a 500 -
        // 200 = 300 ms delay; at 1600 ms, or with showTime at -1, the else branch closes right
        // away.
        if (currentTime - showTime < 500 && showTime != -1) {
            // Repeated calls inside the window keep the first scheduled dismissal instead of
            // posting another.
            if (!pendingDismiss) {
                handler.postDelayed(dismissTask, 500 - (currentTime - showTime));
                pendingDismiss = true;
            }
        } else {
            dismiss();
        }
    }

    public void showDelayed() {
        // Resetting showTime and dismissRequested means a hide requested before this call no
        // longer blocks the new show.
        showTime = -1;
        dismissRequested = false;
        handler.removeCallbacks(dismissTask);
        pendingDismiss = false;

        if (!pendingShow) {
            // A zero delay still defers show() until the handler's queue reaches it, so a
            // dismissDelayed that follows can still cancel it.
            handler.postDelayed(showTask, 0);
            pendingShow = true;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Once the window is attached, any queued show or dismiss is removed and both pending
        // flags are cleared, so a later call can post again.
        handler.removeCallbacks(dismissTask);
        handler.removeCallbacks(showTask);
        pendingDismiss = false;
        pendingShow = false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes queued tasks so none runs after the window is gone; the pending flags are left
        // as they are here.
        handler.removeCallbacks(dismissTask);
        handler.removeCallbacks(showTask);
    }

    public static class Builder {
        private Context context;
        private String message;
        private boolean showMessage = true;
        private boolean cancelable = false;
        private boolean canceledOnTouchOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String val) {
            this.message = val;
            return this;
        }

        public Builder setCancelable(boolean cancel) {
            this.cancelable = cancel;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        /**
         * Inflates dialog_loading, puts the message into messageText or hides that view when
         * showMessage is false, applies the cancel settings and returns the dialog without showing
         * it.
         */
        public LoadingDialog build() {
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);

            LoadingDialog dialog = new LoadingDialog(context, R.style.TransparentDialog);
            TextView textView = (TextView) layout.findViewById(R.id.messageText);
            if (showMessage)
                textView.setText(message);
            else
                textView.setVisibility(View.GONE);

            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

            return dialog;
        }
    }
}
