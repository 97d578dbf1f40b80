/*
 * Shows a confirm-style dialog with an optional title, an optional message and up to two buttons,
 * and animates both its entry and its exit. The fluent setters store their values and push them
 * into the views once those exist. onCreate looks the views up and replays the stored values, so
 * the setters may be called before show. cancel and dismissAnimated both start the exit animation,
 * and its end listener performs the real cancel or dismiss. onStart makes the content visible and
 * opaque again, so the same dialog can be shown more than once.
 */
package com.synera.supermarketpos.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.ScrollView;
import android.widget.TextView;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.util.DensityUtils;

public class AnimatedDialog extends Dialog implements View.OnClickListener {

    private TextView titleView;
    private TextView messageView;
    private ScrollView messageScroll;
    private View divider;
    private TextView negativeButton;
    private TextView positiveButton;
    private View rootView;

    /**
     * While true, show returns right after super.show and the message area is never capped at 100
     * dp.
     */
    private boolean skipHeightLimit = true;

    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private ButtonClickListener positiveListener;
    private ButtonClickListener negativeListener;
    private DismissListener dismissListener;

    private AnimationSet enterAnimation;
    private AnimationSet exitAnimation;
    private Animation fadeAnimation;

    /**
     * Holds the last value given to setPositiveVisible, and that value picks whether the divider
     * shows and which background the negative button gets.
     */
    private boolean cancelAfterAnimation;

    /**
     * Set by animateDismiss and read when the exit animation ends, to choose between the real
     * cancel and a plain dismiss.
     */
    private boolean cancelRequested;

    public AnimatedDialog(Context context) {
        super(context, R.style.dialog);
        // Being cancelable lets a back press reach the overridden cancel, so a back press also
        // animates out; touches outside the dialog do nothing.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        enterAnimation = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.dialog_in);
        exitAnimation = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.dialog_out);
        // The dialog is not closed until this animation finishes, so the exit stays visible to the
        // user.
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The root is hidden so that none of the content shows between the end of the
                // animation and the posted dismissal; onStart makes it visible again.
                rootView.setVisibility(View.GONE);
                // Posting defers the dismissal until this animation callback has returned.
                rootView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (cancelRequested) {
                            // super.cancel is needed because this class's cancel would start the
                            // exit animation again instead of closing.
                            AnimatedDialog.super.cancel();
                        } else {
                            dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Changes the alpha of the whole dialog window rather than the alpha of a single view.
        fadeAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation trans) {
                // At interpolatedTime 0.5 the window alpha is 0.5, and by the end of the 120 ms
                // run it reaches 0, which onStart later resets to 1.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                // from 1 -> 0
                params.alpha = 1 - interpolatedTime;
                getWindow().setAttributes(params);
            }
        };
        fadeAnimation.setDuration(120);

    }

    /**
     * Both animations start together: the window fade takes 120 ms, and the exit set on the root
     * decides when the dialog actually closes.
     */
    private void animateDismiss(boolean cancel) {
        cancelRequested = cancel;
        // The fade has to run on some view to be stepped; the negative button hosts it, although
        // the transformation changes the whole window.
        negativeButton.startAnimation(fadeAnimation);
        rootView.startAnimation(exitAnimation);
    }

    @Override
    public void cancel() {
        // Routing through animateDismiss with cancel set means that back presses and programmatic
        // cancels both end in Dialog.cancel after the exit animation.
        animateDismiss(true);
    }

    /**
     * The animated counterpart of dismiss; it ends in a plain dismiss and raises no cancel event.
     */
    public void dismissAnimated() {
        animateDismiss(false);
    }

    public AnimatedDialog setPositiveListener(ButtonClickListener positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    /**
     * Null and empty text both become "". Once the views exist, empty text hides the positive
     * button through setPositiveVisible, and any other text shows the button with that label.
     */
    public AnimatedDialog setPositiveText(String positiveText) {
        if (TextUtils.isEmpty(positiveText)) {
            positiveText = "";
        }
        this.positiveText = positiveText;
        if (positiveButton != null) {
            if (!TextUtils.isEmpty(this.positiveText)) {
                setPositiveVisible(true);
                positiveButton.setText(this.positiveText);
            } else {
                setPositiveVisible(false);
            }
        }
        return this;
    }

    public AnimatedDialog setNegativeListener(ButtonClickListener negativeListener) {
        this.negativeListener = negativeListener;
        return this;
    }

    /**
     * Empty text hides the negative button and the divider and gives the positive button the gray
     * background. Non-empty text only updates the label and changes no visibility.
     */
    public AnimatedDialog setNegativeText(String negativeText) {
        if (TextUtils.isEmpty(negativeText)) {
            negativeText = "";
        }
        this.negativeText = negativeText;
        if (negativeButton != null) {
            negativeButton.setText(this.negativeText);
            if (TextUtils.isEmpty(this.negativeText)) {
                positiveButton.setBackgroundResource(R.drawable.recharge_gray_round_button_bg);
                negativeButton.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
        }
        return this;
    }

    /**
     * Null or empty text hides the message view once that view exists; any other text shows it.
     */
    public AnimatedDialog setMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            message = "";
        }
        this.message = message;
        if (messageView != null) {
            if (!TextUtils.isEmpty(this.message)) {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(this.message);
            } else {
                messageView.setVisibility(View.GONE);
            }
        }
        return this;
    }

    /**
     * Same rule as setMessage: an empty title hides the title view, and any other title shows it.
     */
    public AnimatedDialog setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        this.title = title;
        if (titleView != null) {
            if (!TextUtils.isEmpty(this.title)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(this.title);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }
        return this;
    }

    /**
     * Besides the positive button, this toggles the divider and sets the negative button's
     * background: the left-bottom background when both buttons show, the gray one when the
     * negative button stands alone. The flag is stored even before onCreate, but the views change
     * only after it.
     */
    public AnimatedDialog setPositiveVisible(boolean visible) {
        cancelAfterAnimation = visible;
        if (positiveButton != null) {
            positiveButton.setVisibility(visible ? View.VISIBLE : View.GONE);
            divider.setVisibility(cancelAfterAnimation ? View.VISIBLE : View.GONE);
            negativeButton.setBackgroundResource(cancelAfterAnimation ? R.drawable.recharge_left_bottom_round_button_bg :
                    R.drawable.recharge_gray_round_button_bg);
        }
        return this;
    }

    @Override
    public void onClick(View view) {
        // A listener that has been set takes over its button completely, including any closing.
        // Without a listener, either button just animates the dialog away.
        switch (view.getId()) {
            case R.id.act_neg:
                if (negativeListener != null) {
                    negativeListener.onButtonClick(this);
                } else {
                    dismissAnimated();
                }
                break;
            case R.id.act_pos:
                if (positiveListener != null) {
                    positiveListener.onButtonClick(this);
                } else {
                    dismissAnimated();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_alert_dialog);
        // The root is found through the decor view, and its visibility and animations carry the
        // enter and exit effects.
        rootView = getWindow().getDecorView().findViewById(R.id.root_view);
        titleView = findViewById(R.id.act_title);
        messageView = findViewById(R.id.act_msg);
        divider = findViewById(R.id.divider);
        negativeButton = findViewById(R.id.act_neg);
        positiveButton = findViewById(R.id.act_pos);
        messageScroll = findViewById(R.id.act_msg_sc);
        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);
        // Order matters here: setNegativeText runs last, so when there is no negative text,
        // setPositiveVisible(true) inside setPositiveText cannot undo its hiding of the divider.
        setTitle(title);
        setMessage(message);
        setPositiveText(positiveText);
        setNegativeText(negativeText);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs on detach, so it fires after cancel, after dismissAnimated and after a plain
        // dismiss alike.
        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Undoes what the last exit left behind, a GONE root and a window alpha of 0, so a reused
        // dialog appears again.
        rootView.setVisibility(View.VISIBLE);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
        rootView.startAnimation(enterAnimation);
    }

    @Override
    public void show() {
        super.show();
        if (skipHeightLimit) {
            return;
        }
        if (messageScroll != null) {
            // Posting lets the message be laid out first, so getMeasuredHeight has a value.
            messageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // When DensityUtils.px2dp of the measured height exceeds 100, the scroll view
                    // is pinned to 100 dp, which is 200 px at density 2.0, and longer text scrolls
                    // inside it.
                    if (DensityUtils.px2dp(getContext(), messageView.getMeasuredHeight()) > 100) {
                        messageScroll.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ViewGroup.LayoutParams lp = messageScroll.getLayoutParams();
                                lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().getDisplayMetrics());
                                messageScroll.setLayoutParams(lp);
                            }
                        }, 0);
                    }
                }
            }, 0);

        }

    }

    /**
     * Receives the dialog so that the handler can close it, for example with dismissAnimated.
     */
    public interface ButtonClickListener {
        void onButtonClick(AnimatedDialog dialog);
    }

    public interface DismissListener {
        void onDismiss(AnimatedDialog dialog);
    }
}
