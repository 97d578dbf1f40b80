/*
 * A numeric keypad view for stock counting that edits an addition and subtraction expression held
 * in a TextView attached through setTextView. onClick dispatches each key to the digit, point,
 * operator, delete or clear handler. Each handler reads the display text, checks the candidate
 * string and writes it back. A digit is dropped if it would form an integer with a leading zero, a
 * third decimal digit, or an operand or total above 99999999.99. Accepted digits, deletes and
 * clears re-evaluate the expression through ExpressionCalculator and hand the value to
 * StockInputListener, while the confirm key only forwards to StockConfirmListener; no double-zero
 * key is wired here.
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
 * 盘点专用键盘
 */
public class InventoryKeyBoard extends LinearLayout implements View.OnClickListener {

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
    TextView btnPoint;
    TextView btnClear;
    TextView btnAdd;
    TextView btnSub;
    /**
     * Confirm key; its click only reaches mConfirmListener and does not change the display.
     */
    TextView settleBtn;
    LinearLayout btnDelete;
    /**
     * Expression display supplied from outside through setTextView; it is null until then, and
     * every key handler reads it, so the setter must run before the first key press.
     */
    private TextView tvShowDetail;
    private StockInputListener mInputListener;
    private StockConfirmListener mConfirmListener;
    /**
     * Evaluated total kept as a plain-number string; inputNumber sets it, and deleteNumber sets it
     * when more than one character remains; clear resets it to empty; point and operator keys do
     * not change it.
     */
    private String mTotalResult = "";

    public InventoryKeyBoard(Context context) {
        this(context, null);
    }

    public InventoryKeyBoard(Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InventoryKeyBoard(Context context, @Nullable final AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The stocktaking key layout is attached as children of this view, which is where initView
        // looks the keys up.
        LayoutInflater.from(context).inflate(R.layout.layout_new_stocktaking_keyboard, this, true);
        // Swallows touches that land on the keypad but not on a key, so they do not reach whatever
        // lies beneath it.
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        initView();
    }

    /**
     * @param type 要输入的类型
     */
    private void inputNumber(String type) {


        //首次输入不能是00只能加在其他的数字后面
        if (type.equals("00") && TextUtils.isEmpty(tvShowDetail.getText().toString())) {
            return;
        }

        //所有数据是00直接返回
        String result = tvShowDetail.getText().toString() + type;
        // Tests the candidate (display plus key): display "0" with key "0" yields "00", which is
        // refused.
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
                    // Without a limit, split removes trailing empty strings; since a digit was
                    // just appended, the last piece is the current operand, e.g. "8.5-14" gives
                    // "14".
                    String[] split = result.split("\\+|\\-");

                    if (split.length > 0) {
                        String lastStr = split[split.length - 1];

                        // A leading zero is refused in an integer operand ("8.5-07") and in any
                        // operand beginning "00", but "0.7" is allowed because of its dot.
                        if (lastStr.startsWith("0") && !lastStr.contains(DOT_POINT) && lastStr.length() > 1
                                || lastStr.startsWith("00")) {
                            return;
                        }

                        // An operand above 99999999.99 triggers a toast and the key is discarded.
                        if (Double.parseDouble(lastStr) > 99999999.99) {
                            ToastUtils.showPlain(App.getAppInstance(), "不能大于1亿");
                            return;
                        }

                        // The last operand may carry two decimals at most; "2+3.75" refuses
                        // another digit.
                        if (lastStr.contains(".")) {
                            String substring = lastStr.substring(lastStr.lastIndexOf(".") + 1);
                            if (substring.length() > 2) {
                                return;
                            }
                        }
                    }

                } else {
                    // The exact text "0.00" is refused; from "0.0", only a nonzero digit can
                    // follow, giving e.g. "0.05".
                    if (result.equals("0.00")) {
                        return;
                    }
                    // Counts the digits after the dot; "4.56" followed by 7 would make three, so
                    // nothing is appended.
                    String substring = result.substring(result.lastIndexOf(".") + 1);
                    if (substring.length() > 2) {
                        return;
                    }
                }
            } else if (result.contains("+") || result.contains("-")) {
                // Operators present but no dot: the last operand faces the same leading-zero and
                // cap rules, so "9-0" followed by 2 is refused as "9-02".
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

            // Only at this point is the display changed; all earlier returns leave it as it was.
            tvShowDetail.setText(tvShowDetail.getText().toString() + type);
            String finalResult = tvShowDetail.getText().toString();
            if (finalResult.contains("+") || finalResult.contains("-")) {
                double evaluate;
                // An expression ending in an operator is completed with "0" before evaluation, so
                // "30-" would count as 30-0 = 30.
                if (finalResult.endsWith("+") || finalResult.endsWith("-")) {
                    evaluate = ExpressionCalculator.evaluate(finalResult + "0");
                } else {
                    evaluate = ExpressionCalculator.evaluate(finalResult);
                }

                LogUtils.log("FastSettleKeyBoard", "结果：" + evaluate);

                // Stored as the current total.
                mTotalResult = NumberUtils.toPlainNumber(evaluate);

                if (mInputListener != null) {
                    mInputListener.showStockResult(evaluate);
                }
            } else {
                // With no operator, the display is already the total, e.g. "40" is reported as
                // 40.0.
                mTotalResult = finalResult;
                LogUtils.log("FastSettleKeyBoard", "结果：" + finalResult);

                if (mInputListener != null) {
                    mInputListener.showStockResult(Double.parseDouble(finalResult));
                }
            }

        }
    }

    /**
     * Adds a decimal point and reports nothing, since the value is unchanged; on an empty display
     * the key is ignored.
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
                        // A point typed straight after an operator becomes "0.", so "12-" turns
                        // into "12-0.".
                        allInfo += "0.";
                    } else {
                        allInfo += type;
                    }

                    tvShowDetail.setText(allInfo);

                } else {
                    //判断是否有两位小数
                    int dotPosition = lastStr.lastIndexOf(".");
                    // The last operand already contains a dot, so the key is ignored regardless of
                    // how many decimals follow.
                    String point = lastStr.substring(dotPosition + 1);
                    if (point.length() > 1) {
                        return;
                    }
                }
            }
        } else {
            //这里是没有任何符号的
            if (!result.contains(DOT_POINT)) {
                // With no operator, a point is added only once: "7" becomes "7.", while "7.5" is
                // left alone.
                tvShowDetail.setText(String.format("%s%s", allInfo, type));
            }
        }
    }

    /**
     * 加法
     */
    private void add() {
        // Appends "+" only when the display is non-empty and ends in a digit: a trailing dot or
        // operator blocks it, so operators never stack and "5." must be completed first. No result
        // is reported.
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
        // Follows the same rules as add, but on trimmed text.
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
        // Removes the last character and recomputes the result the same way inputNumber does after
        // appending.
        String result = tvShowDetail.getText().toString();
        if (result.length() <= 0) {
            return;
        }
        // When a single character is deleted, the display is emptied and 0 is reported, with no
        // evaluation.
        if (result.length() == 1) {
            tvShowDetail.setText("");
            LogUtils.log("FastSettleKeyBoard", "结果：0");

            if (mInputListener != null) {
                mInputListener.showStockResult(0);
            }

            return;
        }
        result = result.substring(0, result.length() - 1);
        tvShowDetail.setText(result);
        if (result.contains("+") || result.contains("-")) {
            double evaluate;
            // The last character removed may leave an operator at the end: "20-5" becomes "20-",
            // evaluated as 20-0 = 20.
            if (result.endsWith("+") || result.endsWith("-")) {
                evaluate = ExpressionCalculator.evaluate(result + "0");
            } else {
                evaluate = ExpressionCalculator.evaluate(result);
            }
            mTotalResult = NumberUtils.toPlainNumber(evaluate);

            LogUtils.log("FastSettleKeyBoard", "结果：" + evaluate);

            if (mInputListener != null) {
                mInputListener.showStockResult(evaluate);
            }
        } else {
            // No operator remains, so the text is parsed as a number; "6." parses as 6.0.
            mTotalResult = result;
            LogUtils.log("FastSettleKeyBoard", "结果：" + result);

            if (mInputListener != null) {
                mInputListener.showStockResult(Double.parseDouble(result));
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

        if (mInputListener != null) {
            mInputListener.showStockResult(0);
        }
    }


    /**
     * Attaches the display the keypad edits; any text already in it is treated as the current
     * expression.
     */
    public void setTextView(TextView tvShowDetail) {
        this.tvShowDetail = tvShowDetail;
    }

    /**
     * This listener hears every digit, delete and clear, but not point or operator presses.
     */
    public void setStockInputListener(StockInputListener inputListener) {
        this.mInputListener = inputListener;
    }

    /**
     * Receives the press of the confirm key; the keypad itself computes nothing at that moment.
     */
    public void setStockConfirmListener(StockConfirmListener confirmListener) {
        this.mConfirmListener = confirmListener;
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
                // Each digit key appends its view tag after trimming, so a key types whatever its
                // layout tag holds.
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
                // Confirm has no effect unless a StockConfirmListener has been set.
                if (mConfirmListener != null) {
                    mConfirmListener.confirmStock();
                }
                break;
        }
    }


    /**
     * Receives the evaluated expression; deleting the last character or clearing sends 0.
     */
    public interface StockInputListener {
        void showStockResult(double result);
    }

    /**
     * 确认结果监听
     */
    public interface StockConfirmListener {
        void confirmStock();
    }


}
