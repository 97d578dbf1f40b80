/*
 * A full-screen bottom dialog that shows the amount to pay and collects the member's password
 * through a PasswordKeyboard bound to a PasswordEditText. The amount is passed in through the
 * arguments by newInstance and read in onCreate. When the field reports it is full,
 * onPasswordComplete passes the password to OnPasswordInputListener and closes the dialog. The
 * close button closes it without calling the listener.
 */
package com.synera.supermarketpos.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseDialogFragment;
import com.synera.supermarketpos.util.DensityUtils;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.view.edittext.PasswordEditText;
import com.synera.supermarketpos.view.keyboard.PasswordKeyboard;

/**
 * 会员支付Dialog
 */

public class MemberPayDialog extends BaseDialogFragment
        implements PasswordEditText.PasswordFullListener {

    @BindView(R.id.tv_amount)
    TextView amountText;
    @BindView(R.id.edt_pwd)
    PasswordEditText passwordEdt;
    @BindView(R.id.pw_keyboard)
    PasswordKeyboard keyboard;
    @BindView(R.id.close_btn)
    ImageView closeBtn;

    private OnPasswordInputListener paymentListener;
    private double amount;

    public static MemberPayDialog newInstance(double amount) {
        MemberPayDialog dialog = new MemberPayDialog();
        Bundle bundle = new Bundle();
        bundle.putDouble("amount", amount);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_member_pay;
    }

    public void setPaymentListener(OnPasswordInputListener paymentListener) {
        this.paymentListener = paymentListener;
    }

    @Override
    public void releaseViews() {
        paymentListener = null;
    }

    public interface OnPasswordInputListener {
        void onPasswordInput(String password);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Falls back to 0 when the key is missing, so the label then shows a zero amount.
            amount = getArguments().getDouble("amount", 0d);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Enlarges the close icon's touch target by 80dp so it is easier to hit than its drawn
        // size suggests.
        expandTouchArea(closeBtn, DensityUtils.dpToPx(80));

        // Binding the keyboard to the field makes its key presses write into the password field,
        // which then reports completion back to this dialog.
        keyboard.setEditText(passwordEdt);

        amountText.setText(String.format("付款%s元", NumberUtils.toPlainNumber(amount)));

        passwordEdt.setPasswordFullListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Both window dimensions are MATCH_PARENT, so the dialog covers the whole screen, unlike
        // the other dialogs here.
        setWindowParams(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 0f, false, true);
    }

    @Override
    public void onPasswordComplete(String password) {
        if (paymentListener != null) {
            paymentListener.onPasswordInput(password);
        }

        dismiss();
    }

    @OnClick(R.id.close_btn)
    public void onViewClicked() {
        dismiss();
    }
}
