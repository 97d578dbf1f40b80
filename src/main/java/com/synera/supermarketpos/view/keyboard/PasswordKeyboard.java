/*
 * A digit-only keypad that types into an EditText set by setEditText: ten digit keys append their
 * tag text and a delete key removes the last character. The constructor inflates the layout, then
 * initView looks up the keys and registers this view as their single click listener, and onClick
 * routes by id. Unlike NumberKeyborderView it has no dot, "00" or confirm key and tells no
 * listener about changes.
 */
package com.synera.supermarketpos.view.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synera.supermarketpos.R;

/**
 * Implements OnClickListener itself so one onClick serves all eleven keys.
 */
public class PasswordKeyboard extends LinearLayout implements View.OnClickListener {

    TextView
            btnOne,
            btnTwo,
            btnThree,
            btnFour,
            btnFive,
            btnSix,
            btnSeven,
            btnEight,
            btnNine,
            btnZero;

    /**
     * The delete key is a LinearLayout rather than a TextView, so it is held apart from the digit
     * keys.
     */
    LinearLayout btnDelete;

    private EditText mEditText;

    public PasswordKeyboard(@NonNull Context context) {
        this(context, null);
    }

    public PasswordKeyboard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // When the view is inflated from XML, the parent's layout attributes are applied after the
        // constructor and replace these params.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.view_password_keyboard, this, true);
        setOnTouchListener((v, event) -> true);
        // initView must run after the inflate, since findViewById searches the children just
        // added; before it every key lookup returns null.
        initView();
    }

    private void initView() {
        btnOne = findViewById(R.id.btnOne);
        btnTwo = findViewById(R.id.btnTwo);
        btnThree = findViewById(R.id.btnThree);
        btnFour = findViewById(R.id.btnFour);
        btnFive = findViewById(R.id.btnFive);
        btnSix = findViewById(R.id.btnSix);
        btnSeven = findViewById(R.id.btnSeven);
        btnEight = findViewById(R.id.btnEight);
        btnNine = findViewById(R.id.btnNine);
        btnZero = findViewById(R.id.btnZero);

        btnDelete = findViewById(R.id.btnDelete);

        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        btnThree.setOnClickListener(this);
        btnFour.setOnClickListener(this);
        btnFive.setOnClickListener(this);
        btnSix.setOnClickListener(this);
        btnSeven.setOnClickListener(this);
        btnEight.setOnClickListener(this);
        btnNine.setOnClickListener(this);
        btnZero.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOne:
            case R.id.btnTwo:
            case R.id.btnThree:
            case R.id.btnFour:
            case R.id.btnFive:
            case R.id.btnSix:
            case R.id.btnSeven:
            case R.id.btnEight:
            case R.id.btnNine:
            case R.id.btnZero:
                // Each digit comes from the key's tag, so the layout must tag every digit key.
                inputNumber(view.getTag().toString().trim());
                break;
            case R.id.btnDelete:
                delete();
                break;
        }
    }

    public void setEditText(EditText editText) {
        this.mEditText = editText;
    }

    /**
     * Without an EditText set, presses are ignored; otherwise, for example, "12" plus key "3"
     * gives "123" with the cursor moved to position 3.
     */
    private void inputNumber(String number) {
        if (mEditText != null) {
            String original_text = mEditText.getText().toString().trim();
            mEditText.setText(String.format("%s%s", original_text, number));
            String input_text = mEditText.getText().toString().trim();
            mEditText.setSelection(input_text.length());
        }
    }

    private void delete() {
        if (this.mEditText != null) {
            String original_text = this.mEditText.getText().toString().trim();
            // On an empty field delete changes nothing.
            if (this.mEditText.length() > 0) {
                this.mEditText.setText(original_text.substring(0, this.mEditText.length() - 1));
                this.mEditText.setSelection(original_text.length() - 1);
            }
        }
    }
}
