/*
 * Radio button whose four compound icons come from the custom iconStart, iconUpper, iconEnd and
 * iconUnder attributes and are all forced to one square size. The constructor collects the icons
 * and iconUniformSize, then hands them to the overridden setCompoundDrawablesWithIntrinsicBounds.
 * That method sizes each non-null icon mDrawableSize by mDrawableSize instead of its intrinsic
 * size.
 */
package com.synera.supermarketpos.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.util.DensityUtils;

public class DrawableButton extends AppCompatRadioButton {
    /**
     * Side of the square icon in pixels; it stays 0 unless iconUniformSize is set.
     */
    private int mDrawableSize;

    public DrawableButton(Context context) {
        this(context, null);
    }

    public DrawableButton(Context context, @Nullable AttributeSet attrs) {
        // The platform radio button style keeps the standard radio look when the view is inflated
        // from XML.
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public DrawableButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableButton);

        // Visits only the attributes actually set.
        int count = typedArray.getIndexCount();
        Drawable left = null, right = null, top = null, bottom = null;
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case R.styleable.DrawableButton_iconEnd: {
                    right = typedArray.getDrawable(attr);
                    break;
                }
                case R.styleable.DrawableButton_iconStart: {
                    left = typedArray.getDrawable(attr);
                    break;
                }
                case R.styleable.DrawableButton_iconUnder: {
                    bottom = typedArray.getDrawable(attr);
                    break;
                }
                case R.styleable.DrawableButton_iconUniformSize: {
                    // This case runs only when the attribute is present, so the dp(16) fallback
                    // does not cover a missing attribute. In that case mDrawableSize stays 0 and
                    // the icons get empty bounds.
                    mDrawableSize = typedArray.getDimensionPixelSize(R.styleable.DrawableButton_iconUniformSize, DensityUtils.dp(16));
                    break;
                }
                case R.styleable.DrawableButton_iconUpper: {
                    top = typedArray.getDrawable(attr);
                    break;
                }
            }
        }
        typedArray.recycle();
        // Called after the loop, so the size applies whatever order the attributes are visited in.
        setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        if (left != null) {
            left.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        if (right != null) {
            right.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        if (top != null) {
            top.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        if (bottom != null) {
            bottom.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        // setCompoundDrawables uses the bounds already set on each drawable, which is why they are
        // fixed above first.
        setCompoundDrawables(left, top, right, bottom);
    }
}
