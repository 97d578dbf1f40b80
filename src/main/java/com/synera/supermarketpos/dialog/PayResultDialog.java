/*
 * Shows a payment outcome in a transparent dialog and closes it after the result animation. The
 * constructor inflates the result layout and registers a listener on the status view. showSuccess
 * or showFailure stores the caller's callback, starts the matching animation on that view and sets
 * the status text. When the view reports back, a single item delayed by 1000 ms is delivered on
 * the Android main thread, where the dialog dismisses itself and then runs the stored callback, if
 * any. The Builder only carries the two cancel flags.
 */
package com.synera.supermarketpos.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import io.reactivex.rxjava3.core.Observable;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.view.PayStatuView;

import java.util.concurrent.TimeUnit;

public class PayResultDialog extends Dialog {
    /**
     * Read when the delayed item arrives, not when the animation starts, so the callback from the
     * latest showFailure call is the one run.
     */
    private OnFailureListener onFailureListener;
    private OnSuccessListener onSuccessListener;
    private TextView statusText;
    private PayStatuView statusView;

    /**
     * build passes only the cancel settings; content and listeners are set up entirely by the
     * constructor.
     */
    public static class Builder {
        private Context context;
        private boolean cancelable = false;
        private boolean canceledOnTouchOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancel) {
            this.cancelable = cancel;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public PayResultDialog build() {
            PayResultDialog dialog = new PayResultDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }
    }

    public interface OnFailureListener {
        void onFailure();
    }

    public interface OnSuccessListener {
        void onSuccess();
    }

    public PayResultDialog(Context context) {
        super(context, R.style.TransparentDialog);
        // Clears the window background so only the inflated layout is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_pay_result, null);
        this.statusText = (TextView) layout.findViewById(R.id.messageText);
        this.statusView = (PayStatuView) layout.findViewById(R.id.statusView);
        // The status view calls payFailure or paySuccess on this listener; each waits one second
        // on a background scheduler and then closes the dialog.
        this.statusView.setOnPayStatuListener(new PayStatuView.PayStatuListener() {
            @Override
            public void payFailure() {
                // Close one second after the failure animation starts
                Observable.just("1")
                        .delay(1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                new BaseObserver<String>() {
                                    // observeOn has moved delivery to the Android main thread, so
                                    // the dismiss and the callback run there.
                                    @Override
                                    public void onSuccess(String s) {
                                        // Dismiss comes first, so the callback runs with the
                                        // dialog already closing; a null listener means the dialog
                                        // just closes.
                                        PayResultDialog.this.dismiss();
                                        if (onFailureListener != null) {
                                            onFailureListener.onFailure();
                                        }
                                    }
                                });
            }

            @Override
            public void paySuccess() {
                // Close one second after the success animation starts
                Observable.just("1")
                        .delay(1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                new BaseObserver<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        // Same order as the failure path: close the dialog, then
                                        // run the success callback if one was given.
                                        PayResultDialog.this.dismiss();
                                        if (onSuccessListener != null) {
                                            onSuccessListener.onSuccess();
                                        }
                                    }
                                });
            }
        });
        setContentView(layout);
    }

    /**
     * The listener is stored before the animation starts, so it is in place by the time the view
     * reports back.
     */
    public void showFailure(OnFailureListener onFailureListener) {
        this.onFailureListener = onFailureListener;
        PayStatuView payStatuView = this.statusView;
        // Both view fields are null-checked because findViewById returns null when the inflated
        // layout lacks that id.
        if (payStatuView != null) {
            payStatuView.payFailure();
        }
        TextView textView = this.statusText;
        if (textView != null) {
            textView.setText("支付失败");
        }
    }

    /**
     * Mirrors showFailure with the success animation, success text and success callback.
     */
    public void showSuccess(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        PayStatuView payStatuView = this.statusView;
        if (payStatuView != null) {
            payStatuView.paySuccess();
        }
        TextView textView = this.statusText;
        if (textView != null) {
            textView.setText("支付成功");
        }
    }
}
