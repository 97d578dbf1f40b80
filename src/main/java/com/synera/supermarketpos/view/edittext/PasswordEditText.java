/*
 * Collects a six-digit numeric password and draws it as boxes and dots. The constructor caps the
 * length, sets a numeric password input type and hides the cursor and background. onTextChanged
 * remembers the previous length, so the listener fires when the text reaches six characters from
 * fewer. onDraw does not call super, so the digits themselves never appear, only six boxes with
 * one dot for each character entered.
 */
package com.synera.supermarketpos.view.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.synera.supermarketpos.R;

/**
 * Six-digit payment password field. It draws one box a digit with a dot for each digit entered
 * instead of the text, and tells the listener once the sixth digit is in.
 */
public class PasswordEditText extends AppCompatEditText {

    private static final int PASSWORD_LENGTH = 6;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    private PasswordFullListener mListener;
    private int mLastLength;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This replaces any filters set by the layout; pasted or typed text beyond six characters
        // is cut off.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        // With no background, the drawn boxes are the only frame of the field.
        setBackground(null);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        // The box border is 1 dp wide.
        mBoxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mBoxPaint.setColor(ContextCompat.getColor(context, R.color.view_divider));
        mDotPaint.setColor(ContextCompat.getColor(context, R.color.view_nav_text));
    }

    public void setPasswordFullListener(PasswordFullListener listener) {
        mListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires once when the field becomes full, not again while it stays full.
        boolean full = text.length() == PASSWORD_LENGTH && mLastLength < PASSWORD_LENGTH;
        mLastLength = text.length();
        if (full && mListener != null) {
            mListener.onPasswordComplete(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width is split into six equal boxes. In a 300×50 view, each box is 50 px and each
        // dot has a radius of 50/8 = 6.25.
        float boxWidth = (float) getWidth() / PASSWORD_LENGTH;
        // Each box is inset by half the stroke, so its border stays inside its own slot and inside
        // the view.
        float half = mBoxPaint.getStrokeWidth() / 2;
        float radius = Math.min(boxWidth, getHeight()) / 8;
        // The count of dots is the number of characters currently in the field.
        int count = length();
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            mRect.set(i * boxWidth + half, half, (i + 1) * boxWidth - half, getHeight() - half);
            canvas.drawRect(mRect, mBoxPaint);
            if (i < count) {
                canvas.drawCircle(mRect.centerX(), mRect.centerY(), radius, mDotPaint);
            }
        }
    }

    public interface PasswordFullListener {
        void onPasswordComplete(String password);
    }
}
