/*
 * Connects AddCommodPackActivity's annotated fields and click handler to the views of its layout,
 * and undoes that on unbind. The constructor finds each required view in source, casts it to the
 * field's type and stores it in the target. It wires the unit text, scan button and unit button to
 * target.onViewClicked through debouncing listeners. Those three views are kept in private fields
 * so that unbind can detach their listeners; unbind may run only once, and afterwards the target's
 * view fields are null.
 */
package com.synera.supermarketpos.activity.commod;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.edittext.ClearEditText;
import com.synera.supermarketpos.view.edittext.PriceEdieText;

public class AddCommodPackActivity_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind; a null value marks the binding as already released.
     */
    private AddCommodPackActivity target;

    @UiThread
    public AddCommodPackActivity_ViewBinding(AddCommodPackActivity target, View source) {
        this.target = target;

        target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", NavigationBar.class);
        target.barcodeEdit = Utils.findRequiredViewAsType(source, R.id.barcode_edit, "field 'barcodeEdit'", ClearEditText.class);
        // unit_edit is both a bound field and a click target, so one lookup serves both: it is
        // found as a plain View, then cast for the field and kept for listener removal.
        View view = Utils.findRequiredView(source, R.id.unit_edit, "field 'unitEdit' and method 'onViewClicked'");
        target.unitEdit = Utils.castView(view, R.id.unit_edit, "field 'unitEdit'", TextView.class);
        unitEditView = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap
        // opens the scanner or unit dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.priceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'priceEdit'", PriceEdieText.class);
        target.costPriceEdit = Utils.findRequiredViewAsType(source, R.id.cost_price_edit, "field 'costPriceEdit'", PriceEdieText.class);
        target.memberPriceEdit = Utils.findRequiredViewAsType(source, R.id.member_price_edit, "field 'memberPriceEdit'", PriceEdieText.class);
        target.marketPriceEdit = Utils.findRequiredViewAsType(source, R.id.market_price_edit, "field 'marketPriceEdit'", PriceEdieText.class);
        target.minPurshEdit = Utils.findRequiredViewAsType(source, R.id.min_pursh_edit, "field 'minPurshEdit'", PriceEdieText.class);
        target.deliveryEdit = Utils.findRequiredViewAsType(source, R.id.delivery_edit, "field 'deliveryEdit'", PriceEdieText.class);
        target.unitFactorEdit = Utils.findRequiredViewAsType(source, R.id.unit_factor_edit, "field 'unitFactorEdit'", PriceEdieText.class);
        target.sellPriceEdit = Utils.findRequiredViewAsType(source, R.id.sell_price_edit, "field 'sellPriceEdit'", PriceEdieText.class);
        target.costText = Utils.findRequiredViewAsType(source, R.id.cost_text, "field 'costText'", TextView.class);
        target.sellLayout = Utils.findRequiredViewAsType(source, R.id.sell_layout, "field 'sellLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.scan_button, "method 'onViewClicked'");
        scanButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.unit_button, "method 'onViewClicked'");
        unitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCommodPackActivity target = this.target;
        // A second call to unbind throws instead of passing silently, since the target reference
        // is gone after the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.navigationBar = null;
        target.barcodeEdit = null;
        target.unitEdit = null;
        target.priceEdit = null;
        target.costPriceEdit = null;
        target.memberPriceEdit = null;
        target.marketPriceEdit = null;
        target.minPurshEdit = null;
        target.deliveryEdit = null;
        target.unitFactorEdit = null;
        target.sellPriceEdit = null;
        target.costText = null;
        target.sellLayout = null;

        // Removing the listeners drops their reference to the target, so views that outlive the
        // binding do not keep the activity reachable.
        unitEditView.setOnClickListener(null);
        unitEditView = null;
        scanButtonView.setOnClickListener(null);
        scanButtonView = null;
        unitButtonView.setOnClickListener(null);
        unitButtonView = null;
    }

    /**
     * Held only so unbind can clear each view's click listener.
     */
    private View unitEditView;
    private View scanButtonView;
    private View unitButtonView;
}
