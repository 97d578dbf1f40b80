/*
 * A numeric keypad view that types digits, "00" and a dot into an EditText handed to it by
 * setEditText, deletes the last character, and reports a confirm press. Clicks reach onViewClicked
 * through the ButterKnife binding made in the constructor. Input and delete rewrite the whole
 * field text, move the cursor to the end and pass the new text through PriceFormatter.format to
 * the NumberChangeListener. With no EditText set, every key except confirm does nothing.
 */
package com.synera.supermarketpos.view.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.util.PriceFormatter;

public class NumberKeyborderView extends LinearLayout {

    /**
     * Optional; when null, edits still happen but nobody is told of them.
     */
    private NumberChangeListener mChangeListener;
    private ConfirmListener mConfirmListener;

    @BindView(R.id.btnConfirm)
    TextView btnConfirm;

    private String mConfirmLabel;
    private EditText editView;


    public NumberKeyborderView(@NonNull Context context) {
        this(context, null);
    }

    public NumberKeyborderView(@NonNull Context _context, @Nullable AttributeSet attrs) {
        this(_context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public NumberKeyborderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumberKeyborderView);
        // first styleable attribute: label of the confirm key
        mConfirmLabel = ta.getString(R.styleable.NumberKeyborderView_confirmText);
        // Without the confirmText attribute the key falls back to a built-in default label.
        if (mConfirmLabel == null)
            mConfirmLabel = "确定";
        ta.recycle();
        // Inflating with this as root attaches the layout's children to this view, so the
        // ButterKnife bind that follows can find btnConfirm and the keys by id.
        View convertView = LinearLayout.inflate(context, R.layout.view_number_keyboard, this);
        ButterKnife.bind(this, convertView);

        // Consuming every touch that reaches the keypad itself keeps taps in the gaps between keys
        // from passing on to the parent.
        setOnTouchListener((v, event) -> true);
        btnConfirm.setText(mConfirmLabel);
    }

    @OnClick({R.id.btn1, R.id.btn00, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btnDot, R.id.btnDelete, R.id.btnConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn00:
            case R.id.btn1:
            case R.id.btn2:
            case R.id.btn3:
            case R.id.btn4:
            case R.id.btn5:
            case R.id.btn6:
            case R.id.btn7:
            case R.id.btn8:
            case R.id.btn9:
            case R.id.btnDot:
                // The typed text is each key's tag, so every key in the layout needs a tag; the
                // "00" key appends two characters at once.
                inputNumber(view.getTag().toString().trim());
                break;
            case R.id.btnDelete:
                delete();
                break;
            case R.id.btnConfirm:
                if (mConfirmListener != null)
                    mConfirmListener.confirmInputNumber();
                break;
        }
    }

    public void setEditText(EditText edit_text) {
        this.editView = edit_text;
    }

    /**
     * Example: with the field at "12", the key tagged "5" gives "125" with the cursor at 3, and
     * the listener gets PriceFormatter.format("125").
     */
    private void inputNumber(String number) {
        if (editView != null) {
            String original_text = editView.getText().toString().trim();
            editView.setText(String.format("%s%s", original_text, number));
            String input_text = editView.getText().toString().trim();
            editView.setSelection(input_text.length());
            if (this.mChangeListener != null) {
                mChangeListener.changeInputNumber(PriceFormatter.format(input_text));
            }
        }
    }

    private void delete() {
        if (this.editView != null) {
            String original_text = this.editView.getText().toString().trim();
            // On an empty field nothing is removed, yet the listener below is still called with
            // the current text.
            if (this.editView.length() > 0) {
                this.editView.setText(original_text.substring(0, this.editView.length() - 1));
                this.editView.setSelection(original_text.length() - 1);
            }
            String input_text = editView.getText().toString().trim();
            if (this.mChangeListener != null) {
                mChangeListener.changeInputNumber(PriceFormatter.format(input_text));
            }
        }
    }

    public void setNumberChangeListener(NumberChangeListener number_change_listener) {
        mChangeListener = number_change_listener;
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.mConfirmListener = listener;
    }

    public interface NumberChangeListener {
        void changeInputNumber(String number);
    }

    public interface ConfirmListener {
        void confirmInputNumber();
    }
}
