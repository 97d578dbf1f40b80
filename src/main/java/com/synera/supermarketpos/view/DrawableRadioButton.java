/*
 * Draws up to four icons around a radio button's centered text in its own onDraw instead of as
 * compound drawables, so each icon has its own pixel width and height. Icons and sizes come from
 * the DrawableTextView XML attributes in the constructor, or later from setDrawable and
 * setDrawables. They live in three parallel arrays indexed by the LEFT to BOTTOM constants. Each
 * draw first lets translateText shift the canvas so text and icons are centered as a group. The
 * parent then draws the text, and each icon is placed around the padded center using the measured
 * text size and getCompoundDrawablePadding as the gap.
 */
package com.synera.supermarketpos.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.synera.supermarketpos.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 全局RadioButton自适应大小，图标若要显示在文字周围，务必包含这个控件，注意：只适用于radioButton。
 */
public class DrawableRadioButton extends AppCompatRadioButton {

    /**
     * Checked by lint only, since retention is SOURCE; at runtime any int reaches the arrays, and
     * a value outside 0..3 throws ArrayIndexOutOfBoundsException.
     */
    @IntDef({LEFT, TOP, RIGHT, BOTTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DrawGravity {
    }

    /**
     * These constants double as indexes into widths, heights and drawables, so their values must
     * stay 0..3.
     */
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    public DrawableRadioButton(Context context) {
        this(context, null);
    }

    public DrawableRadioButton(Context context, AttributeSet attrs) {
        // Passes the platform radio button style as the default, so the standard look applies when
        // the layout names no style.
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public DrawableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The icon positions in onDraw assume the text sits at the center of the padded area,
        // which this gravity provides.
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        // 读取xml图片信息（按 DrawableTextView 属性索引）
        drawables[LEFT] = a.getDrawable(R.styleable.DrawableTextView_drawableLeft);
        drawables[TOP] = a.getDrawable(R.styleable.DrawableTextView_drawableTop);
        drawables[RIGHT] = a.getDrawable(R.styleable.DrawableTextView_drawableRight);
        drawables[BOTTOM] = a.getDrawable(R.styleable.DrawableTextView_drawableBottom);
        // A missing size defaults to 0, which gives that icon empty bounds, so it stays invisible
        // even when its drawable is set.
        widths[LEFT] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableLeftWidth, 0);
        widths[TOP] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableTopWidth, 0);
        widths[RIGHT] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableRightWidth, 0);
        widths[BOTTOM] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableBottomWidth, 0);
        heights[LEFT] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableLeftHeight, 0);
        heights[TOP] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableTopHeight, 0);
        heights[RIGHT] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableRightHeight, 0);
        heights[BOTTOM] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableBottomHeight, 0);
        // Returns the TypedArray to its pool; it must not be read after this.
        a.recycle();
    }

    /**
     * Field initializers run after super() returns and before the rest of the constructor body, so
     * these arrays already exist when the constructor fills them.
     */
    private int[] widths = new int[4];
    private int[] heights = new int[4];
    private Drawable[] drawables = new Drawable[4];

    /**
     * Shifts the canvas by half of what the icons add on each axis, so the text-plus-icons block
     * ends up centered. Example: only a left icon 40 wide with padding 8 gives x = 24; left 40 and
     * right 20 give x = (40 - 20) / 2 = 10. Integer division drops odd halves.
     */
    private void translateText(Canvas canvas, int padding) {
        int x = 0;
        int y = 0;
        if (drawables[LEFT] != null && drawables[RIGHT] != null) {
            x = (widths[LEFT] - widths[RIGHT]) / 2;
        } else if (drawables[LEFT] != null) {
            x = (widths[LEFT] + padding) / 2;
        } else if (drawables[RIGHT] != null) {
            x = -(widths[RIGHT] + padding) / 2;
        }
        // The vertical offset follows the same rule using heights; a positive y moves the text
        // down to leave room for a top icon.
        if (drawables[TOP] != null && drawables[BOTTOM] != null) {
            y = (heights[TOP] - heights[BOTTOM]) / 2;
        } else if (drawables[TOP] != null) {
            y = (heights[TOP] + padding) / 2;
        } else if (drawables[BOTTOM] != null) {
            y = -(heights[BOTTOM] + padding) / 2;
        }
        canvas.translate(x, y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int padding = getCompoundDrawablePadding();
        // 移动画布，非常重要
        translateText(canvas, padding);
        // The translation from translateText is never undone, so the parent's text and the icons
        // drawn below share the shifted coordinates.
        super.onDraw(canvas);
        // getWidth() 获取控件实际宽度, getText() 获取getText的宽度
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2;
        // Measures the hint when the text is empty; with neither text nor hint the width is 0 and
        // opposite icons meet at the center.
        String text = getText().toString().isEmpty()
                ? (getHint() == null ? "" : getHint().toString()) : getText().toString();
        float halfTextWidth = getPaint().measureText(text) / 2;
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        float halfTextHeight = (fontMetrics.descent - fontMetrics.ascent) / 2;
        // y值很简单，文字的中心点即为控件的中心点，如果需要设置间距也很简单，上下增加间距(按需求，开发者自己处理)
        if (drawables[LEFT] != null) {
            // The left icon's right edge sits padding pixels before the text's start. Example:
            // centerX 100, text 60 wide, padding 8, icon 40 wide gives left = 100 - 8 - 30 - 40 =
            // 22, so the icon spans 22..62 and the text starts at 70.
            int left = (int) (centerX - padding - halfTextWidth - widths[LEFT]);
            int top = (int) (centerY - heights[LEFT] / 2);
            drawables[LEFT].setBounds(left, top, left + widths[LEFT], top + heights[LEFT]);
            canvas.save();
            drawables[LEFT].draw(canvas);
            canvas.restore();
        }
        if (drawables[RIGHT] != null) {
            // Mirrors the left case: the icon starts padding pixels past the text's right edge.
            int left = (int) (centerX + halfTextWidth + padding);
            int top = (int) (centerY - heights[RIGHT] / 2);
            drawables[RIGHT].setBounds(left, top, left + widths[RIGHT], top + heights[RIGHT]);
            canvas.save();
            drawables[RIGHT].draw(canvas);
            canvas.restore();
        }
        if (drawables[TOP] != null) {
            int left = (int) (centerX - widths[TOP] / 2);
            // The top icon's bottom edge stops padding pixels above the ascent-to-descent box of
            // the text, which is centered on centerY.
            int bottom = (int) (centerY - halfTextHeight - padding);
            drawables[TOP].setBounds(left, bottom - heights[TOP], left + widths[TOP], bottom);
            canvas.save();
            drawables[TOP].draw(canvas);
            canvas.restore();
        }
        if (drawables[BOTTOM] != null) {
            int left = (int) (centerX) - widths[BOTTOM] / 2;
            // The bottom icon starts padding pixels below that same text box.
            int top = (int) (centerY + halfTextHeight + padding);
            drawables[BOTTOM].setBounds(left, top, left + widths[BOTTOM], top + heights[BOTTOM]);
            canvas.save();
            drawables[BOTTOM].draw(canvas);
            canvas.restore();
        }
    }

    /**
     * 设置图片，特征是 图标相对于文字的对齐方式和图标本身的对齐方式
     *
     * @param gravity 上下左右的枚举值
     * @param drawable 图片对象
     * @param width 图片宽度
     * @param height 图片高度
     */
    public void setDrawable(@DrawGravity int gravity, Drawable drawable, int width, int height) {
        // Replaces one side only, and passing null removes that icon; postInvalidate schedules a
        // redraw and may be called from any thread.
        drawables[gravity] = drawable;
        widths[gravity] = width;
        heights[gravity] = height;
        postInvalidate();
    }

    /**
     * 设置图片，特征是 图标相对于文字的对齐方式和图标本身的对齐方式
     *
     * @param drawables 图标对象数组
     * @param widths 图标宽度数组
     * @param heights 图标高度数组
     */
    public void setDrawables(Drawable[] drawables, int[] widths, int[] heights) {
        // Each array needs at least four entries, one per side, or the call is ignored without
        // error. The caller's arrays are kept by reference, so later edits to them show on the
        // next draw.
        if (drawables != null && drawables.length >= 4
                && widths != null && widths.length >= 4
                && heights != null && heights.length >= 4) {
            this.drawables = drawables;
            this.widths = widths;
            this.heights = heights;
            postInvalidate();
        }
    }
}
