package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for NumberPickerView (cn.carbswang.android:NumberPickerView), which no registry here
 * serves. Written from its callers (dialog/DatePickerDialog, dialog/SelectDateDialog): a wheel of the
 * values minValue..maxValue, value v shown as displayedValues[v - minValue] (or the number when there
 * is no such text). It shows the chosen value between its neighbours; dragging moves it one value per
 * row and reports each step to OnValueChangeListenerInScrolling, and, once the finger is lifted, the
 * whole change to OnValueChangeListener; a tap above or below the middle row moves it by one.
 * Values set from code are not reported.
 */
public class NumberPickerView extends View {
    private static final int VISIBLE_ROWS = 3;

    private String[] displayedValues;
    private int minValue;
    private int maxValue;
    private int value;
    private OnValueChangeListener onValueChangeListener;
    private OnValueChangeListenerInScrolling onValueChangeListenerInScrolling;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private float downY;
    private int valueAtDown;
    private boolean dragged;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    /**
     * Apart from what View itself reads, the AttributeSet is ignored: the library reads its own
     * XML attributes for the row count, text colours and dividers, while this stub always draws
     * three rows in fixed grey and black.
     */
    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        rowHeight = 40 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * density);
        setClickable(true);
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public interface OnValueChangeListenerInScrolling {
        void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.onValueChangeListener = listener;
    }

    public void setOnValueChangeListenerInScrolling(OnValueChangeListenerInScrolling listener) {
        this.onValueChangeListenerInScrolling = listener;
    }

    public void setDisplayedValues(String[] displayedValues) {
        setDisplayedValues(displayedValues, true);
    }

    /** The texts for minValue, minValue + 1, ...; needRefresh redraws the wheel at once. */
    public void setDisplayedValues(String[] displayedValues, boolean needRefresh) {
        this.displayedValues = displayedValues;
        if (needRefresh) {
            requestLayout();
            invalidate();
        }
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        if (value < minValue) {
            value = minValue;
        }
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (value > maxValue && maxValue >= minValue) {
            value = maxValue;
        }
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** Selects value, kept within minValue..maxValue; no listener is told. */
    public void setValue(int value) {
        this.value = clamp(value);
        invalidate();
    }

    public int getValue() {
        return value;
    }

    private int clamp(int v) {
        return Math.max(minValue, Math.min(maxValue, v));
    }

    private String textOf(int v) {
        int index = v - minValue;
        if (displayedValues != null && index >= 0 && index < displayedValues.length) {
            return displayedValues[index];
        }
        return String.valueOf(v);
    }

    /** Moves to newValue as the user does, telling the scrolling listener. */
    private void scrollTo(int newValue) {
        int oldValue = value;
        value = clamp(newValue);
        if (value != oldValue) {
            invalidate();
            if (onValueChangeListenerInScrolling != null) {
                onValueChangeListenerInScrolling.onValueChangeInScrolling(this, oldValue, value);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                valueAtDown = value;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int steps = (int) ((downY - event.getY()) / rowHeight);
                if (steps != 0) {
                    dragged = true;
                }
                scrollTo(valueAtDown + steps);
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    float middleTop = (getHeight() - rowHeight) / 2;
                    if (event.getY() < middleTop) {
                        scrollTo(value - 1);
                    } else if (event.getY() > middleTop + rowHeight) {
                        scrollTo(value + 1);
                    }
                    performClick();
                }
                if (value != valueAtDown && onValueChangeListener != null) {
                    onValueChangeListener.onValueChange(this, valueAtDown, value);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (value != valueAtDown && onValueChangeListener != null) {
                    onValueChangeListener.onValueChange(this, valueAtDown, value);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = paint.measureText("0000");
        if (displayedValues != null) {
            for (String text : displayedValues) {
                if (text != null) {
                    widest = Math.max(widest, paint.measureText(text));
                }
            }
        }
        int width = (int) (widest + rowHeight) + getPaddingLeft() + getPaddingRight();
        int height = (int) (rowHeight * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float middleTop = (getHeight() - rowHeight) / 2;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(2);
        canvas.drawLine(0, middleTop, getWidth(), middleTop, paint);
        canvas.drawLine(0, middleTop + rowHeight, getWidth(), middleTop + rowHeight, paint);
        float baseline = middleTop + rowHeight / 2 - (paint.descent() + paint.ascent()) / 2;
        for (int offset = -1; offset <= 1; offset++) {
            int v = value + offset;
            if (v < minValue || v > maxValue) {
                continue;
            }
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(textOf(v), centerX, baseline + offset * rowHeight, paint);
        }
    }
}
