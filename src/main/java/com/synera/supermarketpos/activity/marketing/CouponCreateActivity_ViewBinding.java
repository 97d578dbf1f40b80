/*
 * Connects CouponCreateActivity to its layout: the constructor looks up each required view in the
 * source and assigns it to the matching field. It also wires the start and end date texts so that
 * a click calls the activity's onViewClicked through a DebouncingOnClickListener. The two clicked
 * views are kept so that unbind can remove their listeners. unbind clears every field and detaches
 * both listeners, and it may run only once.
 */
package com.synera.supermarketpos.activity.marketing;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.DrawableButton;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.edittext.ClearEditText;
import com.synera.supermarketpos.view.edittext.PriceEdieText;

public class CouponCreateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as cleared.
     */
    private CouponCreateActivity target;

    /**
     * Kept only so that unbind can detach the click listeners from these views.
     */
    private View startDateClickView;
    private View endDateClickView;

    @UiThread
    public CouponCreateActivity_ViewBinding(final CouponCreateActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the view is missing or of another
        // type, so the layout must contain every id bound here.
        target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", ClearEditText.class);
        target.fullBtn = Utils.findRequiredViewAsType(source, R.id.full_btn, "field 'fullBtn'", DrawableButton.class);
        target.discountBtn = Utils.findRequiredViewAsType(source, R.id.discount_btn, "field 'discountBtn'", DrawableButton.class);
        target.voucherBtn = Utils.findRequiredViewAsType(source, R.id.voucher_btn, "field 'voucherBtn'", DrawableButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);

        target.moneyEdit = Utils.findRequiredViewAsType(source, R.id.money_edit, "field 'moneyEdit'", PriceEdieText.class);
        target.discountEdit = Utils.findRequiredViewAsType(source, R.id.discount_edit, "field 'discountEdit'", PriceEdieText.class);
        target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discount_layout, "field 'discountLayout'", LinearLayout.class);

        target.consumeLayout = Utils.findRequiredViewAsType(source, R.id.consume_layout, "field 'consumeLayout'", LinearLayout.class);
        target.payMoneyEdit = Utils.findRequiredViewAsType(source, R.id.pay_money_edit, "field 'payMoneyEdit'", PriceEdieText.class);

        View view;
        // Each date text is looked up once and serves both as a field and as a click source; the
        // description string names both uses, so a failed lookup reports both.
        view = Utils.findRequiredView(source, R.id.start_date_text, "field 'startDateText' and method 'onViewClicked'");
        target.startDateText = Utils.castView(view, R.id.start_date_text, "field 'startDateText'", TextView.class);
        startDateClickView = view;
        // The debouncing listener filters rapid repeated clicks, so one quick double tap does not
        // open two date pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_date_text, "field 'endDateText' and method 'onViewClicked'");
        target.endDateText = Utils.castView(view, R.id.end_date_text, "field 'endDateText'", TextView.class);
        endDateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);

        target.couponMoneyLayout = Utils.findRequiredViewAsType(source, R.id.coupon_money_layout, "field 'couponMoneyLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponCreateActivity target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationBar = null;
        target.nameEdit = null;
        target.fullBtn = null;
        target.discountBtn = null;
        target.voucherBtn = null;
        target.radioGroup = null;
        target.moneyEdit = null;
        target.discountEdit = null;
        target.discountLayout = null;
        target.consumeLayout = null;
        target.payMoneyEdit = null;
        target.startDateText = null;
        target.endDateText = null;
        target.remarkEdit = null;
        target.checkBox = null;
        target.couponMoneyLayout = null;

        // Removing the listeners means these views no longer hold a reference to the activity
        // after unbinding.
        startDateClickView.setOnClickListener(null);
        startDateClickView = null;
        endDateClickView.setOnClickListener(null);
        endDateClickView = null;
    }
}
