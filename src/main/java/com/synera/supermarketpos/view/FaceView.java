/*
 * Fills the whole view with a dark color except a central circular hole, and draws a two-color
 * gradient ring around the hole's edge, as a frame for face capture. onMeasure computes the size,
 * center, radius, ring rectangle and sweep gradient that onDraw reads, so drawing relies on a
 * measure pass having run. onDraw clears the canvas, clips out the circle, fills the rest, then
 * draws the ring under the same clip, all within one save and restore.
 */
package com.synera.supermarketpos.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.util.DensityUtils;

/**
 * 自定义的FaceView，可以用来设计人脸背景（适用于人脸识别）
 */

public class FaceView extends View {
    @SuppressWarnings({"FieldCanBeLocal"})
    private final String TAG = "FaceView";

    /**
     * Stays 400 px unless the parent gives an EXACTLY spec; wrap_content and AT_MOST specs ignore
     * the offered size.
     */
    private int mViewWidth = 400;

    private int mViewHeight = 400;

    /**
     * 自定义view的中心点坐标
     */
    private Point mCenterPoint = new Point();

    /**
     * 外部圆弧bgRect
     */
    private RectF mBgRectF = new RectF();

    /**
     * 外部圆弧画笔
     */
    private Paint mArcPaint;

    /**
     * 大圆的半径
     */
    private int mRadius;

    /**
     * 大圆圆环的宽度
     */
    private float mBgArcWidth;

    /**
     * 大圆外部圆弧开始记录的角度
     */
    private int mStartAngle = 0;

    /**
     * 大圆外部圆弧结束记录的角度
     */
    private int mEndAngle = 360;


    private SweepGradient mSweepGradient;
    private int mStartColor;
    private int mEndColor;

    /**
     * Gap in pixels between the view's left or right side and the hole; it is subtracted from half
     * the width to get the radius.
     */
    private int margin;

    public FaceView(Context context) {
        this(context, null);
    }

    public FaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 按 FaceView 属性索引读取
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FaceView);
        // The defaults are a 5 dp ring and a 35 dp margin, converted to pixels.
        mBgArcWidth = array.getDimensionPixelSize(R.styleable.FaceView_faceArcWidth, DensityUtils.dp2px(5));
        margin = array.getDimensionPixelSize(R.styleable.FaceView_faceArcMargin, DensityUtils.dp2px(35));
        mStartColor = array.getColor(R.styleable.FaceView_faceStartColor, Color.parseColor("#2CB799"));
        mEndColor = array.getColor(R.styleable.FaceView_faceEndColor, Color.parseColor("#1D88C5"));
        array.recycle();
        init();
    }

    private void init() {
        setFocusable(true);
        // Keeps the screen from sleeping while this view is visible in a window.
        setKeepScreenOn(true);
        mArcPaint = new Paint();
        mArcPaint.setAntiAlias(true);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(mBgArcWidth);
        // Round caps show no effect while the arc is a full 360 degrees, but would round the ends
        // of a shorter sweep.
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The canvas is then wiped to transparent with CLEAR and saved, so the clip and rotation
        // added below end at the restore.
        super.onDraw(canvas);
        // 首先清空画布
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // 保存当前画布状态
        canvas.save();
        // The clip set in drawFaceCircle stays active while the ring is drawn, so the ring cannot
        // paint inside the hole.
        drawFaceCircle(canvas);
        drawRoundProgress(canvas);
        canvas.restore();
    }

    /**
     * 用底色填充圆形以外的区域
     */
    private void drawFaceCircle(Canvas canvas) {
        Path path = new Path();
        path.addCircle(mCenterPoint.x, mCenterPoint.y, mRadius, Path.Direction.CW);
        // DIFFERENCE removes the circle from the clip, so the rectangle fill covers everything but
        // the hole.
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#2b2d3a"));
        canvas.drawRect(new Rect(0, 0, mViewWidth, mViewHeight), paint);
    }

    private void drawRoundProgress(Canvas canvas) {
        canvas.rotate(mStartAngle, mCenterPoint.x, mCenterPoint.y);
        // The gradient built in onMeasure sweeps clockwise from mStartColor at the 3 o'clock
        // position to mEndColor, so the two colors meet there before rotation.
        mArcPaint.setShader(mSweepGradient);
        // mEndAngle is the sweep length measured from 0 degrees; the earlier rotation turns the
        // arc and its gradient together.
        canvas.drawArc(mBgRectF, 0, mEndAngle, false, mArcPaint);
    }

    /**
     * Recomputes the center, radius, ring rectangle and gradient on every measure pass, which is
     * why lint's allocation warning is suppressed.
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Only the EXACTLY mode takes the parent's size; otherwise the previous value, 400 at
        // first, stays.
        if (widthMode == MeasureSpec.EXACTLY) {
            mViewWidth = widthSize;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            mViewHeight = heightSize;
        }

        setMeasuredDimension(mViewWidth, mViewHeight);

        Log.d(TAG, "onMeasure  mViewWidth : " + mViewWidth + "  mViewHeight : " + mViewHeight);

        //重新确定圆心位置
        mCenterPoint.x = mViewWidth / 2;
        mCenterPoint.y = mViewHeight / 2;

        //重新计算半径
        mRadius = (mViewWidth / 2) - margin;

        // The radius uses width only: width 400 with a 35 px margin gives 165. The rectangle
        // extends half the stroke width past it, so with a 5 px stroke centered on that path the
        // ring covers radii 165 to 170, just outside the hole.
        mBgRectF.left = ((mCenterPoint.x - mRadius) - mBgArcWidth / 2);
        mBgRectF.top = ((mCenterPoint.y - mRadius) - mBgArcWidth / 2);
        mBgRectF.right = (mCenterPoint.x + mRadius) + mBgArcWidth / 2;
        mBgRectF.bottom = (mCenterPoint.y + mRadius) + mBgArcWidth / 2;

        //设置渐变色
        mSweepGradient = new SweepGradient((mCenterPoint.x) - mStartAngle, (mCenterPoint.y) - mStartAngle, mStartColor, mEndColor);
    }
}
