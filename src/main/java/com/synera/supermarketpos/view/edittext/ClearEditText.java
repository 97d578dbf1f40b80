/*
 * Adds a clear icon as the right compound drawable of the field. updateClearIcon runs at
 * construction, after every text change (the field watches itself) and on each focus change. An
 * ACTION_UP inside the right padding area while the icon shows empties the text, and that change
 * hides the icon again.
 */
package com.synera.supermarketpos.view.edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.synera.supermarketpos.R;

/**
 * EditText with a clear icon at its right end. The icon shows only while the field has focus and
 * holds text; touching it empties the field.
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {

    private final Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_edit_clear);
        // setCompoundDrawables uses the bounds the drawable already has, so they are set here to
        // its intrinsic size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        addTextChangedListener(this);
        updateClearIcon();
    }

    private void updateClearIcon() {
        boolean visible = hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables of the layout are kept.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    private boolean isClearIconVisible() {
        // Index 2 is the right drawable; the identity check tells the clear icon apart from any
        // other drawable placed there.
        return getCompoundDrawables()[2] == mClearDrawable;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down and move events still go to super; only an up on the icon is consumed.
        if (event.getAction() == MotionEvent.ACTION_UP && isClearIconVisible()) {
            // The icon's touch area is the right padding plus the icon itself, full height.
            int left = getWidth() - getTotalPaddingRight();
            // getTotalPaddingRight includes the icon's width, so in a 300 px field with 48 px
            // total right padding, touches from x 252 to 300 count.
            if (event.getX() >= left && event.getX() <= getWidth()) {
                // Clearing the text runs afterTextChanged, which hides the icon because the length
                // is now 0.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Gaining focus with text shows the icon, and losing focus hides it.
        updateClearIcon();
    }

    /**
     * TextWatcher needs this method; only afterTextChanged is used.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateClearIcon();
    }
}
