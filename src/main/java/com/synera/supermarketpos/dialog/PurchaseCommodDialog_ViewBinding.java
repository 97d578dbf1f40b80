/*
 * Butter Knife binding that looks up the dialog's seven view fields by id in the inflated layout
 * and assigns them. It clears them again on unbind. Each lookup fails if the view is missing or
 * has another type, naming the field in the error. unbind may run once; afterwards the dialog's
 * view fields are null.
 */
package com.synera.supermarketpos.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.RoundImageView;
import com.synera.supermarketpos.view.edittext.PriceEdieText;
import com.synera.supermarketpos.view.keyboard.PurchaseKeyBoard;

public class PurchaseCommodDialog_ViewBinding implements Unbinder {
    private PurchaseCommodDialog target;

    @UiThread
    public PurchaseCommodDialog_ViewBinding(PurchaseCommodDialog target, View source) {
        this.target = target;
        // The description string only appears in the error raised when the id is absent or the
        // view's type does not match.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundImageView.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
        target.barcodeText = Utils.findRequiredViewAsType(source, R.id.barcodeText, "field 'barcodeText'", TextView.class);
        target.unitText = Utils.findRequiredViewAsType(source, R.id.unitText, "field 'unitText'", TextView.class);
        target.numberEdit = Utils.findRequiredViewAsType(source, R.id.numberEdit, "field 'numberEdit'", PriceEdieText.class);
        target.priceEdit = Utils.findRequiredViewAsType(source, R.id.priceEdit, "field 'priceEdit'", PriceEdieText.class);
        target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", PurchaseKeyBoard.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PurchaseCommodDialog target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes the guard trip on later calls. Nulling the fields drops the
        // dialog's references to the destroyed view hierarchy.
        this.target = null;
        target.image = null;
        target.nameText = null;
        target.barcodeText = null;
        target.unitText = null;
        target.numberEdit = null;
        target.priceEdit = null;
        target.keyboard = null;
    }
}
