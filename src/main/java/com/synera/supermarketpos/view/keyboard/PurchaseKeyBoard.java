/*
 * Amount keypad that builds a price in an EditText given by setTextView, where the text may be a
 * sum of operands joined by + or -. Digit and point keys append only if the operand being typed
 * keeps no leading zero, at most two decimals and stays under the 99999999.99 cap; delete trims
 * one character and clear empties the field and mTotalResult. After an accepted digit or a delete,
 * the expression is evaluated by ExpressionCalculator and kept in mTotalResult; the settle key
 * only notifies the ConfirmListener. setTextView must be called before any key press, since the
 * handlers use the field without a null check.
 */
package com.synera.supermarketpos.view.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.util.ExpressionCalculator;
import com.synera.supermarketpos.util.LogUtils;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.util.ToastUtils;

public class PurchaseKeyBoard extends LinearLayout implements View.OnClickListener {
    /**
     * Null until setConfirmListener is called; a settle press with no listener does nothing.
     */
    private ConfirmListener mConfirmListener;
    private EditText tvShowDetail;
    TextView
            btnOne,
            btnTwo,
            btnThree,
            btnFour,
            btnFive,
            btnSix,
            btnSeven,
            btnEight,
            btnNine,
            btnZero,
            btnPoint,
            btnClear,
            settleBtn;
    LinearLayout btnDelete;
    /**
     * Running value of the field: the text itself when there is no operator, otherwise the
     * evaluated total; the cap check in inputNumber appends the new digit to it.
     */
    private String mTotalResult = "";

    public PurchaseKeyBoard(@NonNull Context context) {
        this(context, null);
    }

    public PurchaseKeyBoard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public PurchaseKeyBoard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The layout is attached to this view, so the findViewById calls in initView can find its
        // keys.
        LayoutInflater.from(context).inflate(R.layout.view_purchase_keyboard, this, true);
        // Touches on the keypad background are consumed so they do not pass on to the parent.
        setOnTouchListener((v, event) -> true);
        initView();
    }

    private void initView() {
        btnOne = findViewById(R.id.btnOne);
        btnTwo = findViewById(R.id.btnTwo);
        btnThree = findViewById(R.id.btnThree);
        btnFour = findViewById(R.id.btnFour);
        btnFive = findViewById(R.id.btnFive);
        btnSix = findViewById(R.id.btnSix);
        btnSeven = findViewById(R.id.btnSeven);
        btnEight = findViewById(R.id.btnEight);
        btnNine = findViewById(R.id.btnNine);
        btnZero = findViewById(R.id.btnZero);
        btnPoint = findViewById(R.id.btnPoint);

        btnClear = findViewById(R.id.btnClear);
        btnDelete = findViewById(R.id.btnDelete);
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
        settleBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOne:
            case R.id.btnTwo:
            case R.id.btnThree:
            case R.id.btnFour:
            case R.id.btnFive:
            case R.id.btnSix:
            case R.id.btnSeven:
            case R.id.btnEight:
            case R.id.btnNine:
            case R.id.btnZero:
                // Digits come from each key's tag; the point key below also passes its tag, which
                // inputPoint compares with "." when deciding whether to prefix a 0.
                inputNumber(view.getTag().toString().trim());
                break;
            case R.id.btnDelete:
                deleteNumber();
                break;
            case R.id.btnClear:
                clear();
                break;
            case R.id.btnPoint:
                inputPoint(view.getTag().toString().trim());
                break;
            // confirmInput carries no value, so the listener must read the amount elsewhere, such
            // as from the field.
            case R.id.settle_btn:
                if (this.mConfirmListener != null) {
                    this.mConfirmListener.confirmInput();
                }
        }
    }

    /**
     * 清空输入框
     */
    private void clear() {
        tvShowDetail.setText("");
        mTotalResult = "";
    }

    /**
     * 删除一个数字
     */
    private void deleteNumber() {
        String orgPrice = tvShowDetail.getText().toString();
        if (orgPrice.length() <= 0) {
            return;
        }
        // With one character left the field is emptied and the method returns before mTotalResult
        // is recomputed.
        if (orgPrice.length() == 1) {
            tvShowDetail.setText("");
            LogUtils.log("FastSettleKeyBoard", "结果：0");
            return;
        }
        String result = orgPrice.substring(0, orgPrice.length() - 1);
        tvShowDetail.setText(result);
        // Example: "12+55" trimmed to "12+5" evaluates to 17, and "12+5" trimmed to "12+" is
        // evaluated as "12+0", giving 12.
        if (result.contains("+") || result.contains("-")) {
            double total;
            //为防止计算异常，当最后一位为+/-，将转成0
            if (result.endsWith("+") || result.endsWith("-")) {
                total = ExpressionCalculator.evaluate(result + "0");
            } else {
                total = ExpressionCalculator.evaluate(result);
            }
            // The total is stored as a string so later cap checks can append a digit to it and
            // parse it.
            mTotalResult = NumberUtils.toPlainNumber(total);
            LogUtils.log("PurchaseKeyBoard", "结果：" + total);
        } else {
            LogUtils.log("PurchaseKeyBoard", "结果：" + result);
            mTotalResult = result;
        }
    }

    private void inputNumber(String number) {
        // "00" cannot start an amount.
        if (number.equals("00") && TextUtils.isEmpty(tvShowDetail.getText().toString())) {
            return;
        }

        // The checks below run on this candidate text; only when all of them pass is the digit
        // really written to the field.
        String result = tvShowDetail.getText().toString() + number;

        // Rejects a candidate starting with two zeros.
        if (!TextUtils.isEmpty(result) && result.startsWith("00"))
            return;

        // A lone leading zero may only be followed by a point: "0" then "5" gives "05" and
        // returns, while "0." then "5" gives "0.5" and passes.
        if (!TextUtils.isEmpty(result) && result.startsWith("0") && result.length() > 1 && !result.contains("."))
            return;

        if (result.contains(".")) {
            if (result.contains("+") || result.contains("-")) {
                String patternStr = "\\+|\\-";
                // Splitting on + and - leaves the operand being typed as the last piece; for
                // example "10+2.5" gives "2.5".
                String tempStr[] = result.split(patternStr);
                if (tempStr.length > 0) {
                    String temp = tempStr[tempStr.length - 1];
                    // The leading-zero rules are applied again to the last operand only, so
                    // "10+05" is refused even though the whole text starts with 1.
                    if ((temp.startsWith("0") && !temp.contains(".") && temp.length() > 1) || temp.startsWith("00")) {
                        return;
                    }
                    //不能大于1亿
                    if (Double.parseDouble(temp) > 99999999.99) {
                        ToastUtils.showPlain(App.getAppInstance(), "不能大于1亿");
                        return;
                    }

                    // More than two digits after the operand's point is refused: "1+2.34" plus "5"
                    // would leave "345" after the point.
                    if (temp.contains(".") && temp.substring(temp.lastIndexOf(".") + 1).length() > 2) {
                        return;
                    }
                }
            } else {
                //不能为0.00
                if (result.equals("0.00"))
                    return;
                // Without an operator, "0.00" itself is refused above, and here "1.23" plus "4"
                // leaves "234" after the point, so the digit is dropped.
                String afterPoint = result.substring(result.lastIndexOf(".") + 1);
                if (afterPoint.length() > 2)
                    return;
            }
        } else {
            // Without any point, the operand checks run only when an operator is present; a plain
            // integer relies on the leading-zero checks above and the cap below.
            if (result.contains("+") || result.contains("-")) {
                String patternStr = "\\+|\\-";
                String tempStr[] = result.split(patternStr);
                if (tempStr.length > 0) {
                    String temp = tempStr[tempStr.length - 1];
                    if ((temp.startsWith("0") && !temp.contains(".") && temp.length() > 1) || temp.startsWith("00")) {
                        return;
                    }
                    //不能大于1亿
                    if (Double.parseDouble(temp) > 99999999.99) {
                        ToastUtils.showPlain(App.getAppInstance(), "不能大于1亿");
                        return;
                    }

                    if (temp.contains(".") && temp.substring(temp.lastIndexOf(".") + 1).length() > 2) {
                        return;
                    }
                }
            }
        }

        // Example: mTotalResult "99999999" plus "9" parses above the cap, so a toast is shown and
        // nothing is appended; an empty mTotalResult just parses the digit.
        if (Double.parseDouble(mTotalResult + number) > 99999999.99) {
            ToastUtils.showPlain(App.getAppInstance(), "不能大于1亿");
            return;
        }

        // Only now is the field changed; the evaluation below mirrors deleteNumber, completing a
        // trailing operator with 0.
        tvShowDetail.setText(tvShowDetail.getText().toString() + number);

        String input = tvShowDetail.getText().toString();

        if (input.contains("+") || input.contains("-")) {
            double total;
            //为防止计算异常，当最后一位为+/-
            if (input.endsWith("+") || input.endsWith("-")) {
                total = ExpressionCalculator.evaluate(input + "0");
            } else {
                total = ExpressionCalculator.evaluate(input);
            }
            LogUtils.log("PurchaseKeyBoard", "结果：" + total);
            mTotalResult = NumberUtils.toPlainNumber(total);
        } else {
            LogUtils.log("PurchaseKeyBoard", "结果：" + input);
            mTotalResult = input;
        }
    }

    /**
     * 输入点
     */
    private void inputPoint(String point) {
        // A dot on an empty field is ignored, so an amount never starts with ".". Without an
        // operator, a dot is also added to mTotalResult.
        String originalPrice = tvShowDetail.getText().toString();
        if (!TextUtils.isEmpty(originalPrice)) {
            String currentPrice = tvShowDetail.getText().toString();
            if (currentPrice.contains("+") || currentPrice.contains("-")) {
                String patternStr = "\\+|\\-";
                String[] tempStr = currentPrice.split(patternStr);
                if (tempStr.length > 0) {
                    String temp = tempStr[tempStr.length - 1];
                    // An operand that already has a point gets no second one.
                    if (!temp.contains(".")) {
                        String result;
                        // Right after an operator the point becomes "0.", so the operand reads
                        // "12+0." rather than "12+.".
                        if ((originalPrice.endsWith("+") || originalPrice.endsWith("-")) && point.equals(".")) {
                            result = originalPrice + "0.";
                        } else {
                            result = originalPrice + point;
                        }
                        tvShowDetail.setText(result);
                    } else {
                        String afterPoint = temp.substring(temp.lastIndexOf(".") + 1);
                        if (afterPoint.length() > 2) {
                            return;
                        }
                    }
                }
            } else {
                // Without an operator only one point is allowed, and mTotalResult follows the
                // text, for example "12" becomes "12.".
                if (!currentPrice.contains(".")) {
                    tvShowDetail.setText(String.format("%s%s", originalPrice, point));
                    mTotalResult = tvShowDetail.getText().toString();
                }
            }
        }
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.mConfirmListener = listener;
    }

    public void setTextView(EditText edit_text) {
        this.tvShowDetail = edit_text;
    }

    public interface ConfirmListener {
        void confirmInput();
    }

}
