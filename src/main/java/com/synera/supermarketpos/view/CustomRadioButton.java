/*
 * Radio button that resizes its compound drawables to a fixed width and height from the
 * drawableWidth and drawableHeight attributes, 16 dp each by default, and shifts them by a quarter
 * of the free space. onDraw reapplies these bounds on every draw, before the normal drawing.
 */
package com.synera.supermarketpos.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.util.DensityUtils;

public class CustomRadioButton extends AppCompatRadioButton {
    private int mDrawableWidth, mDrawableHeight;

    public CustomRadioButton(Context context) {
        this(context, null);
    }

    public CustomRadioButton(Context context, @Nullable AttributeSet attrs) {
        // Passing the platform radio button style keeps the standard radio look when the view is
        // inflated from XML.
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public CustomRadioButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRadioButton);
        mDrawableWidth = typedArray.getDimensionPixelSize(R.styleable.CustomRadioButton_drawableWidth, DensityUtils.dp(16));
        mDrawableHeight = typedArray.getDimensionPixelSize(R.styleable.CustomRadioButton_drawableHeight, DensityUtils.dp(16));
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        // 左侧图标按高度差做垂直偏移
        Drawable drawableLeft = drawables[0];
        if (drawableLeft != null) {
            // Example: a height of 48 px and a drawable of 16 px give an offset of (48 - 16) / 4 =
            // 8, so the icon spans 8 to 24. A view shorter than the drawable gives a negative
            // offset.
            int offset = (getHeight() - mDrawableHeight) / 4;
            drawableLeft.setBounds(0, offset, mDrawableWidth, offset + mDrawableHeight);
        }
        // 右侧图标按高度差做垂直偏移
        Drawable drawableRight = drawables[2];
        if (drawableRight != null) {
            int offset = (getHeight() - mDrawableHeight) / 4;
            drawableRight.setBounds(0, offset, mDrawableWidth, offset + mDrawableHeight);
        }
        // 顶部图标按宽度差做水平偏移
        Drawable drawableTop = drawables[1];
        if (drawableTop != null) {
            int offset = (getWidth() - mDrawableWidth) / 4;
            drawableTop.setBounds(offset, 0, offset + mDrawableWidth, mDrawableHeight);
        }
        // 底部图标按宽度差做水平偏移
        Drawable drawableBottom = drawables[3];
        if (drawableBottom != null) {
            int offset = (getWidth() - mDrawableWidth) / 4;
            // Bottom gets the same bounds as top.
            drawableBottom.setBounds(offset, 0, offset + mDrawableWidth, mDrawableHeight);
        }
        super.onDraw(canvas);
    }
}
