/*
 * Shows the state of a payment as an animated stroke. While paying, a 270° arc in the progress
 * colour turns once a second. paySuccess or payFailure switches to a result state, stops the spin
 * and runs a 500 ms animator. Each frame of that animator sweeps a circle from the top and reveals
 * the tick or cross along its path. The spin starts only when the view is attached while still
 * paying, and detaching cancels both animators. No shown call sets the state back to paying.
 */
package com.synera.supermarketpos.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.synera.supermarketpos.R;

/**
 * Payment status mark: a spinning arc while the payment runs, then a green circle with a tick
 * drawn by paySuccess or a red circle with a cross drawn by payFailure. The listener is told as
 * soon as the result mark starts.
 */
public class PayStatuView extends View {

    /**
     * The state picks the drawing in onDraw; only showResult moves it off STATE_PAYING.
     */
    private static final int STATE_PAYING = 0;
    private static final int STATE_SUCCESS = 1;
    private static final int STATE_FAILURE = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final Path mMarkPath = new Path();
    private final Path mDrawPath = new Path();
    /**
     * Start angle of the spinning arc in degrees; with linear timing and infinite repeat it makes
     * one full turn per second.
     */
    private final ValueAnimator mSpinAnimator = ValueAnimator.ofFloat(0f, 360f);
    /**
     * Fraction of the result mark drawn, from 0 (nothing) to 1 (full circle and mark).
     */
    private final ValueAnimator mMarkAnimator = ValueAnimator.ofFloat(0f, 1f);

    private int mState = STATE_PAYING;
    private PayStatuListener mListener;

    public PayStatuView(Context context) {
        this(context, null);
    }

    public PayStatuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayStatuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 4 dp, so it keeps the same physical width on every screen density.
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        mSpinAnimator.setDuration(1000);
        mSpinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mSpinAnimator.setInterpolator(new LinearInterpolator());
        // Each frame only invalidates; onDraw reads the animator's current value itself.
        mSpinAnimator.addUpdateListener(animation -> invalidate());
        mMarkAnimator.setDuration(500);
        mMarkAnimator.addUpdateListener(animation -> invalidate());
    }

    public void setOnPayStatuListener(PayStatuListener listener) {
        mListener = listener;
    }

    /**
     * The listener is called as soon as the mark animation has started, not when it ends.
     */
    public void paySuccess() {
        showResult(STATE_SUCCESS);
        if (mListener != null) {
            mListener.paySuccess();
        }
    }

    public void payFailure() {
        showResult(STATE_FAILURE);
        if (mListener != null) {
            mListener.payFailure();
        }
    }

    private void showResult(int state) {
        mState = state;
        // mState is set first, so the frame after the spin stops already draws the result.
        mSpinAnimator.cancel();
        mMarkAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view whose result is already shown does not restart the spin when it is attached
        // again.
        if (mState == STATE_PAYING) {
            mSpinAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the endless spin from invalidating a view that is no longer on screen.
        mSpinAnimator.cancel();
        mMarkAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mPaint.getStrokeWidth();
        // The stroke width is taken off so half the stroke on each side stays inside the view.
        // Example: a 100×80 view with an 8 px stroke gives size 72, left 14 and top 4, so the
        // stroke reaches exactly 0..80 vertically.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        mRect.set(left, top, left + size, top + size);
        if (mState == STATE_PAYING) {
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.view_pay_progress));
            // A 270° sweep leaves a 90° gap, and the gap turns with the start angle.
            canvas.drawArc(mRect, animatedValue(mSpinAnimator), 270, false, mPaint);
            return;
        }
        float progress = animatedValue(mMarkAnimator);
        mPaint.setColor(ContextCompat.getColor(getContext(),
                mState == STATE_SUCCESS ? R.color.view_pay_success : R.color.view_pay_failure));
        // -90° is twelve o'clock; at progress 0.5 the circle is half drawn clockwise.
        canvas.drawArc(mRect, -90, 360 * progress, false, mPaint);

        mMarkPath.reset();
        if (mState == STATE_SUCCESS) {
            // The tick's points are fractions of the square. Its two lines form one contour, about
            // 0.67 × size long in total.
            mMarkPath.moveTo(left + size * 0.27f, top + size * 0.52f);
            mMarkPath.lineTo(left + size * 0.44f, top + size * 0.68f);
            mMarkPath.lineTo(left + size * 0.74f, top + size * 0.36f);
        } else {
            // The cross is two separate contours, because the second moveTo starts a new one. Each
            // is about 0.48 × size long.
            mMarkPath.moveTo(left + size * 0.33f, top + size * 0.33f);
            mMarkPath.lineTo(left + size * 0.67f, top + size * 0.67f);
            mMarkPath.moveTo(left + size * 0.67f, top + size * 0.33f);
            mMarkPath.lineTo(left + size * 0.33f, top + size * 0.67f);
        }
        // The mark is drawn along its path as the animation runs, one stroke after the other.
        PathMeasure measure = new PathMeasure(mMarkPath, false);
        // The loop adds up the lengths of all contours, so progress is spread over the whole mark.
        float total = 0;
        do {
            total += measure.getLength();
        } while (measure.nextContour());
        float remaining = total * progress;
        // Setting the path again rewinds the measure to the first contour, after the loop above
        // ran past the last.
        measure.setPath(mMarkPath, false);
        mDrawPath.reset();
        do {
            float length = measure.getLength();
            // Each contour is drawn up to whatever length is left. For the cross at progress 0.75,
            // the first stroke is drawn in full and the second to half its length. At progress
            // 0.25 the first stroke is half drawn and the loop stops.
            measure.getSegment(0, Math.min(length, remaining), mDrawPath, true);
            remaining -= length;
        } while (remaining > 0 && measure.nextContour());
        canvas.drawPath(mDrawPath, mPaint);
    }

    /**
     * An animator that never ran has no value yet; it counts as 0.
     */
    private static float animatedValue(ValueAnimator animator) {
        // The animators are built with ofFloat, so any value they hold is a Float.
        Object value = animator.getAnimatedValue();
        return value == null ? 0f : (Float) value;
    }

    public interface PayStatuListener {
        void payFailure();

        void paySuccess();
    }
}
