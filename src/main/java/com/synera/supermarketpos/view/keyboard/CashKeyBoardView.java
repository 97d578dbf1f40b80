package com.synera.supermarketpos.view.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synera.supermarketpos.R;

/**
 * Keypad for the cash tendered. It writes into the EditText given through setEditText, reports
 * every change as the new text and the confirm key to the listeners. The amount keeps a plain
 * form: no leading zeros, one dot, at most two decimals and at most eight integer digits. Text
 * already in the field when it is set, such as the amount due, is replaced by the first digit or
 * dot typed.
 */
public class CashKeyBoardView extends LinearLayout implements View.OnClickListener {

    private static final int MAX_INTEGER_DIGITS = 8;
    private static final int MAX_DECIMALS = 2;

    private static final int[] INPUT_KEYS = {R.id.cash_key_0, R.id.cash_key_1, R.id.cash_key_2,
            R.id.cash_key_3, R.id.cash_key_4, R.id.cash_key_5, R.id.cash_key_6, R.id.cash_key_7,
            R.id.cash_key_8, R.id.cash_key_9, R.id.cash_key_00, R.id.cash_key_dot};

    private NumberChangeListener mChangeListener;
    private ConfirmListener mConfirmListener;
    private EditText editView;
    private boolean replaceOnInput;

    public CashKeyBoardView(@NonNull Context context) {
        this(context, null);
    }

    public CashKeyBoardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public CashKeyBoardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_cash_keyboard, this, true);
        // Touches on the keypad background never reach views underneath it.
        setOnTouchListener((v, event) -> true);
        for (int id : INPUT_KEYS) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.cash_key_delete).setOnClickListener(this);
        findViewById(R.id.cash_key_confirm).setOnClickListener(this);
    }

    public void setEditText(EditText editText) {
        this.editView = editText;
        replaceOnInput = editText != null && editText.length() > 0;
    }

    public void setNumberChangeListener(NumberChangeListener listener) {
        mChangeListener = listener;
    }

    public void setConfirmListener(ConfirmListener listener) {
        mConfirmListener = listener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cash_key_confirm) {
            if (mConfirmListener != null) {
                mConfirmListener.confirmInputNumber();
            }
            return;
        }
        if (editView == null) {
            return;
        }
        String text = editView.getText().toString().trim();
        String result;
        if (id == R.id.cash_key_delete) {
            result = text.isEmpty() ? text : text.substring(0, text.length() - 1);
        } else {
            // The key's tag is the text it types.
            result = append(replaceOnInput ? "" : text, view.getTag().toString());
            if (result == null) {
                return;
            }
        }
        replaceOnInput = false;
        editView.setText(result);
        editView.setSelection(result.length());
        if (mChangeListener != null) {
            mChangeListener.changeInputNumber(result);
        }
    }

    /**
     * @return the amount with the key typed, or null when the key is refused
     */
    private static String append(String text, String key) {
        if (key.equals(".")) {
            if (text.contains(".")) {
                return null;
            }
            return text.isEmpty() ? "0." : text + ".";
        }
        String result = text + key;
        int dot = result.indexOf('.');
        if (dot >= 0) {
            return result.length() - dot - 1 > MAX_DECIMALS ? null : result;
        }
        // "0" stays a single zero, so "00" and "05" are refused.
        if (result.length() > 1 && result.startsWith("0")) {
            return null;
        }
        return result.length() > MAX_INTEGER_DIGITS ? null : result;
    }

    public interface NumberChangeListener {
        void changeInputNumber(String number);
    }

    public interface ConfirmListener {
        void confirmInputNumber();
    }
}
