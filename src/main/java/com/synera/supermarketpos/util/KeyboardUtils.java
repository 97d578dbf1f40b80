/*
 * Shows and hides the system soft keyboard for one view through the InputMethodManager service,
 * and can stop an EditText from opening it on focus; showKeyboard and hideKeyboard only forward to
 * the SoftInput methods.
 */
package com.synera.supermarketpos.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The soft keyboard for an input field.
 */
public class KeyboardUtils {

    public static void showSoftInput(View view) {
        // Focus comes first, because the input method only shows the keyboard for the view that
        // has focus.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Hiding goes by the window token, so any view in that window can close the keyboard;
            // flag 0 sets no hiding mode.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        showSoftInput(view);
    }

    public static void hideKeyboard(View view) {
        hideSoftInput(view);
    }

    /**
     * For fields typed on the app's own keypad: focus no longer opens the system keyboard.
     */
    public static void disableSystemKeyboard(EditText editText) {
        editText.setShowSoftInputOnFocus(false);
    }
}
