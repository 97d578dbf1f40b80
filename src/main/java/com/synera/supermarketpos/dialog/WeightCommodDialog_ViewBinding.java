/*
 * Binds WeightCommodDialog's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each view by id and casts it to the field's type, throwing if one is
 * absent. It gives the close and confirm buttons debouncing click listeners that both forward to
 * onViewClicked. It keeps those two button views so unbind can remove their listeners after
 * nulling every bound field and the target.
 */
package com.synera.supermarketpos.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.RoundImageView;
import com.synera.supermarketpos.view.edittext.PriceEdieText;

public class WeightCommodDialog_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can detach the listeners; the confirm button has no field on the dialog.
     */
    private View closeBtnView;
    private View confirmBtnView;
    private WeightCommodDialog target;

    @UiThread
    public WeightCommodDialog_ViewBinding(final WeightCommodDialog target, View source) {
        this.target = target;
        target.commodNameText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.commodNameText, "field 'commodNameText'", TextView.class);
        target.barcodeText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.barcodeText, "field 'barcodeText'", TextView.class);
        target.priceText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextView.class);
        target.numberEditText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.numberEditText, "field 'numberEditText'", PriceEdieText.class);
        target.unitName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.unitName, "field 'unitName'", TextView.class);
        target.commodImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.commodImage, "field 'commodImage'", RoundImageView.class);
        // The close button is looked up once and serves both the closeBtn field and the click
        // handler.
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.closeBtn, "field 'closeBtn' and method 'onViewClicked'");
        target.closeBtn = butterknife.internal.Utils.castView(view, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
        this.closeBtnView = view;
        // DebouncingOnClickListener ignores a further click until the first one has been
        // re-enabled on the main thread, so a quick double tap on confirm runs addToCart once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view2 = butterknife.internal.Utils.findRequiredView(source, R.id.confirmBtn, "method 'onViewClicked'");
        this.confirmBtnView = view2;
        view2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WeightCommodDialog weightCommodDialog = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (weightCommodDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        weightCommodDialog.commodNameText = null;
        weightCommodDialog.barcodeText = null;
        weightCommodDialog.priceText = null;
        weightCommodDialog.numberEditText = null;
        weightCommodDialog.unitName = null;
        weightCommodDialog.commodImage = null;
        weightCommodDialog.closeBtn = null;
        // Removing the listeners stops the buttons from holding a reference back to the dialog.
        this.closeBtnView.setOnClickListener(null);
        this.closeBtnView = null;
        this.confirmBtnView.setOnClickListener(null);
        this.confirmBtnView = null;
    }
}
