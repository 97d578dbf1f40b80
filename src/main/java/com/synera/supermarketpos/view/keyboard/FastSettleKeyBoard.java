/*
 * A numeric keypad view for fast checkout that builds an addition and subtraction expression in a
 * TextView attached through setTextView, and reports the expression's running total. onClick sends
 * each key to inputNumber, inputPoint, add, sub, deleteNumber or clear. Each of these reads the
 * current display text, checks the candidate string and writes it back. A digit is refused if it
 * would create an integer with a leading zero, a third decimal digit, or an operand or total above
 * 99999999.99. After each accepted digit, delete or clear, the expression is evaluated with
 * ExpressionCalculator and the value is passed to TotalPriceListener, while the settle key only
 * forwards to SettleListener.
 */
package com.synera.supermarketpos.view.keyboard;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.util.ExpressionCalculator;
import com.synera.supermarketpos.util.LogUtils;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.util.ToastUtils;

/**
 * 快速收银的数字小键盘
 */
public class FastSettleKeyBoard extends LinearLayout implements View.OnClickListener {

    private final String DOT_POINT = ".";
    TextView btnOne;
    TextView btnTwo;
    TextView btnThree;
    TextView btnFour;
    TextView btnFive;
    TextView btnSix;
    TextView btnSeven;
    TextView btnEight;
    TextView btnNine;
    TextView btnZero;
    TextView btnZeroZero;
    TextView btnPoint;
    TextView btnClear;
    TextView btnAdd;
    TextView btnSub;
    /**
     * Settle key; pressing it only calls mSettleListener and leaves the display and the total
     * untouched.
     */
    TextView settleBtn;
    LinearLayout btnDelete;
    /**
     * Display holding the expression being typed; it is not part of the inflated layout and stays
     * null until setTextView is called, so every key handler depends on that call coming first.
     */
    private TextView tvShowDetail;
    private TotalPriceListener mPriceListener;
    private SettleListener mSettleListener;
    /**
     * Latest evaluated total as a plain-number string; inputNumber sets it, and deleteNumber sets
     * it when more than one character remains; clear empties it; point and operator keys leave it
     * unchanged.
     */
    private String mTotalResult = "";

    public FastSettleKeyBoard(Context context) {
        this(context, null);
    }

    public FastSettleKeyBoard(Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastSettleKeyBoard(Context context, @Nullable final AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // With attachToRoot true, the keys become children of this view, so the lookups in
        // initView find them.
        LayoutInflater.from(context).inflate(R.layout.layout_fast_keyboard, this, true);
        // Consumes every touch that reaches the keypad itself rather than a key, so taps on the
        // gaps between keys do not pass through to views behind it.
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Runs after inflation, since it looks the keys up among the inflated children.
        initView();
    }

    /**
     * @param type 要输入的类型
     */
    private void inputNumber(String type) {
        //首次输入不能是00，00只能加在其他的数字后面
        if (type.equals("00") && TextUtils.isEmpty(tvShowDetail.getText().toString())) {
            return;
        }

        //所有数据是00直接返回
        String result = tvShowDetail.getText().toString() + type;
        // The check uses the candidate text (display plus key), not the key alone: with display
        // "0" and key "0" the candidate is "00" and the press is ignored.
        if (!TextUtils.isEmpty(result) && result.startsWith("00")) {
            return;
        }

        //这一步主要是为了防止 0xx 这种形式出现，
        if (TextUtils.isEmpty(result)
                || !result.startsWith("0")
                || result.length() < 2 || result.contains("+") || result.contains("-")
                || result.contains(DOT_POINT)) {

            //判断是否包含小数点，包含的话，那算式默认保留两位小数，
            if (result.contains(DOT_POINT)) {
                //如果包含运算符，那么需要对最后一个操作数做判断
                if (result.contains("+") || result.contains("-")) {
                    // The default split drops trailing empty pieces; the candidate ends in the
                    // digit just typed, so the last piece is the operand being entered, e.g.
                    // "1.5+20" gives "20".
                    String[] split = result.split("\\+|\\-");

                    if (split.length > 0) {
                        String lastStr = split[split.length - 1];

                        // Rejects an integer operand with a leading zero, such as "1.5+05", and
                        // any operand starting with "00"; "0.5" passes because it contains a dot.
                        if (lastStr.startsWith("0") && !lastStr.contains(DOT_POINT) && lastStr.length() > 1
                                || lastStr.startsWith("00")) {
                            return;
                        }

                        // Per-operand cap: 99999999.99 is the largest value accepted, and a larger
                        // one shows a toast and drops the key.
                        if (Double.parseDouble(lastStr) > 99999999.99) {
                            ToastUtils.showPlain(App.getAppInstance(), "不能大于1亿");
                            return;
                        }

                        // At most two digits after the operand's dot: with "3+1.25", a further
                        // digit gives "1.256" and is ignored.
                        if (lastStr.contains(".")) {
                            String substring = lastStr.substring(lastStr.lastIndexOf(".") + 1);
                            if (substring.length() > 2) {
                                return;
                            }
                        }
                    }

                } else {
                    // A lone "0.00" is refused, so with display "0.0" a further 0 is ignored while
                    // 1 to 9 are accepted, e.g. "0.01".
                    if (result.equals("0.00")) {
                        return;
                    }
                    // Digits after the dot; "12.34" plus 5 would give three of them, so the key is
                    // dropped.
                    String substring = result.substring(result.lastIndexOf(".") + 1);
                    if (substring.length() > 2) {
                        return;
                    }
                }
            } else if (result.contains("+") || result.contains("-")) {
                // Expression with operators but no dot: the last operand gets the same
                // leading-zero and cap checks as above, e.g. "7+0" plus 3 gives "7+03" and is
                // refused.
                String[] split = result.split("\\+|\\-");

                if (split.length > 0) {
                    String lastStr = split[split.length - 1];

                    if (lastStr.startsWith("0") && !lastStr.contains(DOT_POINT) && lastStr.length() > 1
                            || lastStr.startsWith("00")) {
                        return;
                    }

                    if (Double.parseDouble(lastStr) > 99999999.99) {
                        ToastUtils.showPlain(App.getAppInstance(), "不能大于1亿");
                        return;
                    }

                    if (lastStr.contains(".")) {
                        String substring = lastStr.substring(lastStr.lastIndexOf(".") + 1);
                        if (substring.length() > 2) {
                            return;
                        }
                    }
                }
            }

            // Bound test on the total of the expression with the key appended, not on the last
            // operand. With "50+3", pressing 9 tests 50+39 = 89.
            if ((result.contains("+") || result.contains("-")
                    ? ExpressionCalculator.evaluate(result)
                    : Double.parseDouble(result)) > 99999999.99) {
                ToastUtils.showPlain(App.getAppInstance(), "不能大于1亿");
                return;
            }

            // The key is appended only here; every earlier return leaves the display exactly as it
            // was.
            tvShowDetail.setText(tvShowDetail.getText().toString() + type);
            String finalResult = tvShowDetail.getText().toString();
            if (finalResult.contains("+") || finalResult.contains("-")) {
                double evaluate;
                // A trailing operator is padded with "0" before evaluation, so "50+" would
                // evaluate as 50+0 = 50.
                if (finalResult.endsWith("+") || finalResult.endsWith("-")) {
                    evaluate = ExpressionCalculator.evaluate(finalResult + "0");
                } else {
                    evaluate = ExpressionCalculator.evaluate(finalResult);
                }

                LogUtils.log("FastSettleKeyBoard", "结果：" + evaluate);

                // Stored as the current total.
                mTotalResult = NumberUtils.toPlainNumber(evaluate);

                if (mPriceListener != null) {
                    mPriceListener.showTotalPrice(evaluate);
                }
            } else {
                // With no operator, the display text itself is the total, e.g. "12.5" is reported
                // as 12.5.
                mTotalResult = finalResult;
                LogUtils.log("FastSettleKeyBoard", "结果：" + finalResult);

                if (mPriceListener != null) {
                    mPriceListener.showTotalPrice(Double.parseDouble(finalResult));
                }
            }

        }
    }

    /**
     * Adds a decimal point without notifying the listener or touching mTotalResult, since the
     * value does not change; a point on an empty display is ignored.
     */
    private void inputPoint(String type) {
        //首次输入不能是.
        String allInfo = tvShowDetail.getText().toString();
        if (TextUtils.isEmpty(allInfo)) {
            return;
        }

        //取出计算表达式
        String result = tvShowDetail.getText().toString();
        if (result.contains("+") || result.contains("-")) {
            //如果包含符号，先把每一个计算式解析出来
            String[] split = result.split("\\+|\\-", -1);
            if (split.length > 0) {
                //获取最后一个运算数
                String lastStr = split[split.length - 1];

                if (!lastStr.contains(DOT_POINT)) {
                    //如果不包含小数点
                    if ((allInfo.endsWith("+") || allInfo.endsWith("-"))
                            && type.equals(".")) {
                        // Right after an operator, a leading zero is supplied: "12+" becomes
                        // "12+0.".
                        allInfo += "0.";
                    } else {
                        allInfo += type;
                    }

                    tvShowDetail.setText(allInfo);

                } else {
                    //判断是否有两位小数
                    int dotPosition = lastStr.lastIndexOf(".");
                    // The last operand already has a dot, so nothing is appended whatever its
                    // decimal count.
                    String point = lastStr.substring(dotPosition + 1);
                    if (point.length() > 1) {
                        return;
                    }
                }
            }
        } else {
            //这里是没有任何符号的
            if (!result.contains(DOT_POINT)) {
                // For a single number, the point is appended only if none is present yet: "5"
                // becomes "5.", while "5.2" stays as it is.
                tvShowDetail.setText(String.format("%s%s", allInfo, type));
            }
        }
    }

    /**
     * 加法
     */
    private void add() {
        // An operator is appended only after a digit: never on an empty display, never after a dot
        // (so "5." needs a digit first) and never after another operator, which stops "5+-" from
        // forming. No total is reported because the value is unchanged.
        String detail = tvShowDetail.getText().toString();
        //检测非法状态
        if (!TextUtils.isEmpty(detail)) {
            if (!detail.endsWith(DOT_POINT)
                    && !detail.endsWith("-")
                    && !detail.endsWith("+")) {
                tvShowDetail.setText(String.format("%s+", detail));
            }
        }
    }

    /**
     * 减法
     */
    private void sub() {
        // Same rules as add, but the text is trimmed before the checks.
        String detail = tvShowDetail.getText().toString().trim();
        //检测非法状态
        if (!TextUtils.isEmpty(detail)) {
            if (!detail.endsWith(DOT_POINT)
                    && !detail.endsWith("+")
                    && !detail.endsWith("-")) {
                tvShowDetail.setText(String.format("%s-", detail));
            }
        }
    }


    /**
     * 删除最后一个输入的数字
     */
    private void deleteNumber() {
        // Drops the last character and recomputes the total the same way inputNumber does after
        // appending.
        String result = tvShowDetail.getText().toString();
        if (result.length() <= 0) {
            return;
        }
        // Deleting the only character empties the display and reports 0 without evaluating
        // anything.
        if (result.length() == 1) {
            tvShowDetail.setText("");
            LogUtils.log("FastSettleKeyBoard", "结果：0");

            if (mPriceListener != null) {
                mPriceListener.showTotalPrice(0);
            }

            return;
        }
        result = result.substring(0, result.length() - 1);
        tvShowDetail.setText(result);
        if (result.contains("+") || result.contains("-")) {
            double evaluate;
            // A trailing operator is padded with "0": deleting from "50+3" leaves "50+", which
            // evaluates as 50+0 = 50.
            if (result.endsWith("+") || result.endsWith("-")) {
                evaluate = ExpressionCalculator.evaluate(result + "0");
            } else {
                evaluate = ExpressionCalculator.evaluate(result);
            }
            mTotalResult = NumberUtils.toPlainNumber(evaluate);

            LogUtils.log("FastSettleKeyBoard", "结果：" + evaluate);

            if (mPriceListener != null) {
                mPriceListener.showTotalPrice(evaluate);
            }
        } else {
            // With no operator left, the text is parsed directly; a trailing dot, as in "5.",
            // parses as 5.0.
            mTotalResult = result;
            LogUtils.log("FastSettleKeyBoard", "结果：" + result);

            if (mPriceListener != null) {
                mPriceListener.showTotalPrice(Double.parseDouble(result));
            }
        }
    }

    /**
     * 清空输入的算式
     */
    private void clear() {

        // Resets both the text and the stored total.
        tvShowDetail.setText("");
        mTotalResult = "";
        LogUtils.log("FastSettleKeyBoard", "结果：0");

        if (mPriceListener != null) {
            mPriceListener.showTotalPrice(0);
        }
    }


    /**
     * Attaches the display the keypad edits; whatever text it already holds becomes the starting
     * expression.
     */
    public void setTextView(TextView tvShowDetail) {
        this.tvShowDetail = tvShowDetail;
    }

    /**
     * The listener receives the total after every digit, delete and clear, but not after point or
     * operator keys.
     */
    public void setTotalPriceListener(TotalPriceListener priceListener) {
        this.mPriceListener = priceListener;
    }

    private void initView() {

        btnOne = findViewById(R.id.id_one);
        btnTwo = findViewById(R.id.id_two);
        btnThree = findViewById(R.id.id_three);
        btnFour = findViewById(R.id.id_four);
        btnFive = findViewById(R.id.id_five);
        btnSix = findViewById(R.id.id_six);
        btnSeven = findViewById(R.id.id_seven);
        btnEight = findViewById(R.id.id_eight);
        btnNine = findViewById(R.id.id_nine);
        btnZero = findViewById(R.id.id_zero);
        btnZeroZero = findViewById(R.id.id_zero_zero);
        btnPoint = findViewById(R.id.id_point);
        btnClear = findViewById(R.id.id_clear);
        btnAdd = findViewById(R.id.id_add);
        btnSub = findViewById(R.id.id_sub);
        btnDelete = findViewById(R.id.id_delete);

        settleBtn = findViewById(R.id.settle_btn);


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
        btnZeroZero.setOnClickListener(this);
        btnPoint.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnClear.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        btnSub.setOnClickListener(this);
        settleBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_one:
            case R.id.id_two:
            case R.id.id_three:
            case R.id.id_four:
            case R.id.id_five:
            case R.id.id_six:
            case R.id.id_seven:
            case R.id.id_eight:
            case R.id.id_nine:
            case R.id.id_zero:
            case R.id.id_zero_zero:
                // Digit keys append their view tag, trimmed, so the layout's tags decide what each
                // key types; the double-zero key appends "00" only if it is tagged that way.
                inputNumber(v.getTag().toString().trim());
                break;
            case R.id.id_point:
                inputPoint(v.getTag().toString().trim());
                break;
            case R.id.id_add:
                add();
                break;
            case R.id.id_sub:
                sub();
                break;
            case R.id.id_delete:
                deleteNumber();
                break;
            case R.id.id_clear:
                clear();
                break;
            case R.id.settle_btn:
                // Settle does nothing unless a SettleListener is set.
                if (mSettleListener != null) {
                    mSettleListener.settle();
                }
                break;
        }
    }


    /**
     * Receives the evaluated expression; 0 is sent after clear or after deleting the last
     * character.
     */
    public interface TotalPriceListener {
        void showTotalPrice(double price);
    }

    /**
     * 结算监听
     */
    public interface SettleListener {
        void settle();
    }

    public void setSettleListener(SettleListener settleListener) {
        this.mSettleListener = settleListener;
    }
}
