/*
 * Butter Knife binding for RechargeDialog that assigns the close icon and both amount fields. It
 * wires the close and confirm buttons to onViewClicked through DebouncingOnClickListener, which
 * filters rapid repeat clicks. Both clickable views are kept in fields so unbind can remove their
 * listeners. The confirm button is looked up only for its click and is never assigned to the
 * dialog.
 */
package com.synera.supermarketpos.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.edittext.PriceEdieText;

public class RechargeDialog_ViewBinding implements Unbinder {
    private RechargeDialog target;
    private View closeView;
    private View confirmBtn;

    @UiThread
    public RechargeDialog_ViewBinding(RechargeDialog target, View source) {
        this.target = target;
        // findRequiredView followed by castView yields the typed field and keeps the raw View for
        // attaching the listener.
        View closeButtonView = Utils.findRequiredView(source, R.id.closeBtn, "field 'closeBtn' and method 'onViewClicked'");
        target.closeBtn = Utils.castView(closeButtonView, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
        this.closeView = closeButtonView;
        closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.changeEdit = Utils.findRequiredViewAsType(source, R.id.changeEdit, "field 'changeEdit'", PriceEdieText.class);
        target.giveEdit = Utils.findRequiredViewAsType(source, R.id.giveEdit, "field 'giveEdit'", PriceEdieText.class);
        // The description names only the method, since confirmBtn has no matching field in the
        // dialog.
        View confirmButtonView = Utils.findRequiredView(source, R.id.confirmBtn, "method 'onViewClicked'");
        this.confirmBtn = confirmButtonView;
        confirmButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        RechargeDialog target = this.target;
        // unbind is single-use; the first call clears target, so any later call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.closeBtn = null;
        target.changeEdit = null;
        target.giveEdit = null;
        // Removing the listeners stops the views from holding anonymous listeners that capture the
        // dialog.
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.confirmBtn.setOnClickListener(null);
        this.confirmBtn = null;
    }
}
