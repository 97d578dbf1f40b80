package com.synera.supermarketpos.util;

import android.content.Context;

import com.synera.supermarketpos.dialog.AnimatedDialog;

/**
 * The app's alert dialogs. The negative (left) button carries the action the caller listens for,
 * "确定" unless another text is given; the positive button, when shown, just closes the dialog
 * unless a listener is set.
 */
public class DialogUtils {
    private static final String CONFIRM = "确定";

    public static AnimatedDialog createConfirmDialog(Context context, String title, String message, String positiveText, String negativeText) {
        return new AnimatedDialog(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(positiveText)
                .setNegativeText(negativeText);
    }

    public static AnimatedDialog createConfirmDialog(Context context, String title, String message, String positiveText) {
        return createConfirmDialog(context, title, message, positiveText, CONFIRM);
    }

    public static AnimatedDialog createDialog(Context context, String title, String message, String positiveText, String negativeText) {
        return createConfirmDialog(context, title, message, positiveText, negativeText);
    }

    public static AnimatedDialog createDialog(Context context, String title, String message, String positiveText) {
        return createConfirmDialog(context, title, message, positiveText, CONFIRM);
    }

    public static AnimatedDialog createTipDialog(Context context, String title, String message, String positiveText) {
        return createConfirmDialog(context, title, message, positiveText, CONFIRM);
    }

    public static AnimatedDialog createTitleDialog(Context context, String title, String message, String positiveText) {
        return createConfirmDialog(context, title, message, positiveText, CONFIRM);
    }

    /**
     * One button only.
     */
    public static AnimatedDialog createMessageDialog(Context context, String title, String message) {
        return createConfirmDialog(context, title, message, null, CONFIRM);
    }
}
