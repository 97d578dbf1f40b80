/*
 * Binds MemberRechargeActivity to its layout. The constructor looks up each required view in the
 * given root by id, casts it and stores it in the matching activity field, then attaches a click
 * listener to the recharge button that forwards to onViewClicked. unbind reverses this by nulling
 * every bound field and detaching that listener, and it may succeed only once per binding.
 */
package com.synera.supermarketpos.member;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.DrawableRadioButton;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.edittext.PriceEdieText;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberRechargeActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private MemberRechargeActivity target;

    /**
     * Kept only so unbind can remove the listener it attached, because the recharge button has no
     * field on the activity.
     */
    private View rechargeButton;

    @UiThread
    public MemberRechargeActivity_ViewBinding(final MemberRechargeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException, quoting the given description, when the id is
        // absent or the view is not of the requested class. A layout missing any of these views
        // therefore fails here at bind time instead of leaving a null field.
        target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
        target.avatarImage = Utils.findRequiredViewAsType(source, R.id.member_image, "field 'avatarImage'", CircleImageView.class);
        target.memberNameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'memberNameText'", TextView.class);
        target.chargerBtn = Utils.findRequiredViewAsType(source, R.id.charger_btn, "field 'chargerBtn'", TextView.class);
        target.memberPhoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'memberPhoneText'", TextView.class);
        target.levelText = Utils.findRequiredViewAsType(source, R.id.level_text, "field 'levelText'", TextView.class);
        target.memberIntegralText = Utils.findRequiredViewAsType(source, R.id.member_integral_text, "field 'memberIntegralText'", TextView.class);
        target.memberBalanceText = Utils.findRequiredViewAsType(source, R.id.balance_text, "field 'memberBalanceText'", TextView.class);
        target.memberBirthdayText = Utils.findRequiredViewAsType(source, R.id.birthday_text, "field 'memberBirthdayText'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
        target.rechargeLayout = Utils.findRequiredViewAsType(source, R.id.recharge_pay_layout, "field 'rechargeLayout'", LinearLayout.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.recharge_group, "field 'radioGroup'", RadioGroup.class);
        target.customizeBtn = Utils.findRequiredViewAsType(source, R.id.customized_btn, "field 'customizeBtn'", RadioButton.class);
        target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", PriceEdieText.class);
        target.giveMoneyEdit = Utils.findRequiredViewAsType(source, R.id.give_money_edit, "field 'giveMoneyEdit'", PriceEdieText.class);
        target.paymentGroup = Utils.findRequiredViewAsType(source, R.id.payment_group, "field 'paymentGroup'", RadioGroup.class);
        target.aliPayBtn = Utils.findRequiredViewAsType(source, R.id.alipay_btn, "field 'aliPayBtn'", DrawableRadioButton.class);
        target.wechatPayBtn = Utils.findRequiredViewAsType(source, R.id.wechat_btn, "field 'wechatPayBtn'", DrawableRadioButton.class);
        target.cashPayBtn = Utils.findRequiredViewAsType(source, R.id.cash_btn, "field 'cashPayBtn'", DrawableRadioButton.class);
        // The recharge button is fetched as a plain View because it is needed only as a click
        // source, so its description names the handler method rather than a field.
        view = Utils.findRequiredView(source, R.id.recharge_btn, "method 'onViewClicked'");
        rechargeButton = view;
        // The debouncing listener ignores further clicks until the main thread has finished
        // handling the current one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared before any work, so a repeated
        // call finds null and throws instead of running twice.
        MemberRechargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view references means the activity object no longer holds its view hierarchy
        // after unbinding.
        target.navigationBar = null;
        target.avatarImage = null;
        target.memberNameText = null;
        target.chargerBtn = null;
        target.memberPhoneText = null;
        target.levelText = null;
        target.memberIntegralText = null;
        target.memberBalanceText = null;
        target.memberBirthdayText = null;
        target.recyclerView = null;
        target.rechargeLayout = null;
        target.radioGroup = null;
        target.customizeBtn = null;
        target.inputEdit = null;
        target.giveMoneyEdit = null;
        target.paymentGroup = null;
        target.aliPayBtn = null;
        target.wechatPayBtn = null;
        target.cashPayBtn = null;

        // Removing the listener drops its reference to the activity, and nulling the field leaves
        // the binding holding no view.
        rechargeButton.setOnClickListener(null);
        rechargeButton = null;
    }
}
