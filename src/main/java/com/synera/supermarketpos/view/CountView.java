/*
 * A quantity stepper made of a minus button, a count label and a plus button, holding its count as
 * a BigDecimal between a minimum and a maximum. Clicks go through onClick, which changes mCount,
 * notifies the single OnCountChangeListener and refreshes the label and button states through the
 * private setCount(BigDecimal). The minus button, label and background are hidden ("folded") while
 * the count is zero or below and shown otherwise, with a 250 ms slide when a click causes the
 * change. In weigh mode, plus only reports a request, while minus drops the count straight to the
 * minimum.
 */
package com.synera.supermarketpos.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.util.DensityUtils;
import com.synera.supermarketpos.util.NumberUtils;

import java.math.BigDecimal;

public class CountView extends LinearLayout implements View.OnClickListener {

    /**
     * Starts from the foldState attribute. It is null when that attribute holds an id with no
     * matching State, and setState then changes nothing.
     */
    protected State mState;

    private View bgView;
    private ImageView subBtn;
    private ImageView addBtn;
    private TextView countText;
    /**
     * Only ever given non-null values in this class, starting at 0.
     */
    private BigDecimal mCount = new BigDecimal("0");
    private BigDecimal mMaxValue;
    private BigDecimal mMinValue;
    private boolean isWeighModle;

    private OnCountChangeListener mListener;

    public CountView(Context context) {
        this(context, null);
    }

    public CountView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read, and init must have inflated the children, before setState,
        // since setState reads mState's source and touches those children.
        initAttr(attrs, defStyleAttr);
        init();
        setState(mState, false);
    }

    private void init() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_count, this, true);
        bgView = root.findViewById(R.id.ll_count_text_bg);
        subBtn = (ImageView) root.findViewById(R.id.iv_sub);
        countText = (TextView) root.findViewById(R.id.tv_count);
        addBtn = (ImageView) root.findViewById(R.id.iv_add);
        subBtn.setOnClickListener(this);
        addBtn.setOnClickListener(this);
        countText.setOnClickListener(this);
    }

    private void initAttr(@Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CountView, defStyleAttr, 0);
        mState = State.valueOf(typedArray.getInt(R.styleable.CountView_foldState, State.FOLD.getId()));
        mMinValue = BigDecimal.valueOf(typedArray.getFloat(R.styleable.CountView_minValue, 0));
        // The float default is widened to double before conversion, so the maximum becomes
        // 9999.9990234375 rather than 9999.999.
        mMaxValue = BigDecimal.valueOf(typedArray.getFloat(R.styleable.CountView_maxValue, 9999.999f));
        isWeighModle = typedArray.getBoolean(R.styleable.CountView_isWeighModle, false);
        typedArray.recycle();
    }

    private void setState(State state, boolean animate) {
        mState = state;
        if (state == State.UNFOLD) {
            if (animate) {
                // Unfolding slides the background, minus button and label from 88 dp to the right
                // back to their place. They are made visible only when the slide ends.
                final ValueAnimator valueAnimator = ValueAnimator.ofInt(DensityUtils.dp(88), 0);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        bgView.setTranslationX(value);
                        subBtn.setTranslationX(value);
                        countText.setTranslationX(value);
                    }
                });
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        bgView.setVisibility(VISIBLE);
                        subBtn.setVisibility(VISIBLE);
                        countText.setVisibility(VISIBLE);
                    }
                });
                valueAnimator.setDuration(250);
                valueAnimator.start();
            } else {
                bgView.setVisibility(VISIBLE);
                subBtn.setVisibility(VISIBLE);
                countText.setVisibility(VISIBLE);
            }
        }
        if (state == State.FOLD) {
            if (animate) {
                // Folding slides them 88 dp to the right, then hides them and resets the offset to
                // 0, so the next unfold starts from the normal position.
                final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, DensityUtils.dp(88));
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        bgView.setTranslationX(value);
                        subBtn.setTranslationX(value);
                        countText.setTranslationX(value);
                    }
                });
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        bgView.setVisibility(INVISIBLE);
                        subBtn.setVisibility(INVISIBLE);
                        countText.setVisibility(INVISIBLE);
                        bgView.setTranslationX(0);
                        subBtn.setTranslationX(0);
                        countText.setTranslationX(0);
                    }
                });
                valueAnimator.setDuration(250);
                valueAnimator.start();
            } else {
                bgView.setVisibility(INVISIBLE);
                subBtn.setVisibility(INVISIBLE);
                countText.setVisibility(INVISIBLE);
            }
        }
    }

    public double getCount() {
        return mCount.doubleValue();
    }

    @Override
    public void onClick(View v) {
        // The label is registered as a click target too, but it matches neither case, so clicks on
        // it change nothing.
        switch (v.getId()) {
            case R.id.iv_add: {
                // In weigh mode, plus keeps the count and state as they are. It only tells the
                // listener, passing the current count and a change of 1.
                if (isWeighModle) {
                    if (null != mListener) {
                        mListener.onCountChange(mCount.doubleValue(), BigDecimal.ONE.doubleValue(), true);
                    }
                } else {
                    // Unfolds before the maximum check, so a click at the maximum still shows the
                    // controls without changing the count.
                    if (mState == State.FOLD) {
                        setState(State.UNFOLD, true);
                    }

                    BigDecimal value = mCount.add(BigDecimal.ONE);
                    // Example: count 9999 with max 9999 gives 10000, above the max, so nothing
                    // changes and the listener is not called.
                    boolean isValid = !(value.compareTo(mMaxValue) > 0);
                    if (isValid) {
                        mCount = value;
                        if (null != mListener) {
                            // The listener hears the new count before the label and buttons are
                            // refreshed, the opposite order from the minus branch.
                            mListener.onCountChange(value.doubleValue(), BigDecimal.ONE.doubleValue(), true);
                        }
                        setCount(value);
                    }
                }
                break;
            }
            case R.id.iv_sub: {
                // Nothing happens at or below the minimum, which keeps both minus branches from
                // going under it.
                if (mCount.compareTo(mMinValue) <= 0 ) {
                    return;
                }
                if (isWeighModle) {
                    if (mCount.compareTo(mMinValue) >= 0) {
                        // The whole amount above the minimum is removed at once. Count 2.35 with
                        // min 0 gives change 2.35, count 0 and listener values (0, 2.35, false).
                        // Going through String keeps the decimal digits of the double.
                        double change = mCount.subtract(mMinValue).doubleValue();
                        mCount = mCount.subtract(new BigDecimal(String.valueOf(change)));
                        setCount(mCount);
                        if (null != mListener) {
                            mListener.onCountChange(mCount.doubleValue(), change, false);
                        }
                    }

                } else {
                    // A step that would cross the minimum is refused instead of clamped, so count
                    // 0.5 with min 0 stays 0.5.
                    boolean isValid = !(mCount.subtract(BigDecimal.ONE).compareTo(mMinValue) < 0);
                    if (isValid) {
                        mCount = mCount.subtract(BigDecimal.ONE);
                        setCount(mCount);
                        if (null != mListener) {
                            mListener.onCountChange(mCount.doubleValue(), BigDecimal.ONE.doubleValue(), false);
                        }
                    }
                }
                // Folding depends on zero, not on the minimum, so with a positive minimum the
                // controls stay shown at that minimum.
                if (mCount.compareTo(BigDecimal.ZERO) <= 0) {
                    if (mState == State.UNFOLD) {
                        setState(State.FOLD, true);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Shows the starting count and sets the button states once the layout is inflated.
        if (mCount != null) {
            setCount(mCount);
        } else {
            setCount(mMinValue);
        }
    }

    public void setCount(double count, boolean isFromClick) {
        // String.valueOf keeps the decimal form, so 0.1 becomes exactly 0.1 rather than the binary
        // expansion of the double.
        mCount = new BigDecimal(String.valueOf(count));
        setCount(mCount);
        if (mCount.compareTo(BigDecimal.ZERO) > 0) {
            // Animates only when isFromClick is true; otherwise the visibility switches at once.
            setState(State.UNFOLD, isFromClick);
        } else {
            setState(State.FOLD, isFromClick);
        }
    }

    public void setIsWeighModle(boolean isWeground) {
        isWeighModle = isWeground;
    }

    public void setMaxValue(double maxValue) {
        // New limits take effect on the next click or setCount. The buttons shown are not
        // refreshed here.
        mMaxValue = new BigDecimal(String.valueOf(maxValue));
    }

    public void setMinValue(double minValue) {
        mMinValue = new BigDecimal(String.valueOf(minValue));
    }
    public void setCount(double count) {
        mCount = new BigDecimal(String.valueOf(count));
        setCount(mCount);
        // Unlike setCount(double, boolean), this toggles visibility directly and leaves mState as
        // it was. A later plus click with mState still FOLD therefore runs the unfold animation.
        if (mCount.compareTo(BigDecimal.ZERO) > 0) {
            bgView.setVisibility(VISIBLE);
            subBtn.setVisibility(VISIBLE);
            countText.setVisibility(VISIBLE);
        } else {
            bgView.setVisibility(INVISIBLE);
            subBtn.setVisibility(INVISIBLE);
            countText.setVisibility(INVISIBLE);
        }
    }

    private void setCount(BigDecimal count) {
        // A maximum of zero turns off the upper check here. A count above a non-zero maximum
        // leaves the label and buttons as they were.
        if (mMaxValue.compareTo(BigDecimal.ZERO) == 0 || count.compareTo(mMaxValue) <= 0) {
            countText.setText(NumberUtils.toPlainNumber(count.doubleValue()));
            boolean subEnable = count.compareTo(mMinValue) > 0;
            boolean addEnable;
            // Only weigh mode disables plus near the maximum. Otherwise plus stays enabled and
            // onClick enforces the maximum.
            if (isWeighModle) {
                addEnable = count.add(BigDecimal.ONE).compareTo(mMaxValue) <= 0;
            } else {
                addEnable = true;
            }
            subBtn.setEnabled(subEnable);
            addBtn.setEnabled(addEnable);
            subBtn.setImageResource(subEnable ? R.mipmap.count_sub : R.mipmap.count_sub_disabled);
            addBtn.setImageResource(addEnable ? R.mipmap.count_add : R.mipmap.count_add_disabled);
        }
    }

    public enum State {
        FOLD(0), UNFOLD(1);

        /**
         * Ids are the values the foldState attribute uses.
         */
        private int id;

        State(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /**
         * Enum constants are shared, so changing an id affects every CountView and the lookup in
         * valueOf(int).
         */
        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns null when no constant has the id.
         */
        public static State valueOf(int id) {
            for (State state : State.values()) {
                if (state.getId() == id) return state;
            }
            return null;
        }
    }

    /**
     * In weigh mode, a plus click reports the current, unchanged count with a change of 1.
     */
    public interface OnCountChangeListener {
        /**
         *
         * @param count       商品总数量
         * @param change      商品变化的数量
         * @param isIncrement 是否为加数量
         */
        void onCountChange(double count, double change, boolean isIncrement);
    }

    /**
     * Only one listener is kept, and a new one replaces the old. Null is accepted, since every
     * call checks for it.
     */
    public void setOnCountChangeListener(OnCountChangeListener listener) {
        mListener = listener;
    }
}
