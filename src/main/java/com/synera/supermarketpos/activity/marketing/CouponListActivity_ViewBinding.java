/*
 * Butter Knife binding for CouponListActivity: the constructor looks up the navigation bar, the
 * two radio buttons and their group in the layout and assigns them to the activity's fields,
 * failing on a missing or mistyped view.
 */
package com.synera.supermarketpos.activity.marketing;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;

public class CouponListActivity_ViewBinding implements Unbinder {
    private CouponListActivity target;

    @UiThread
    public CouponListActivity_ViewBinding(CouponListActivity target, View source) {
        this.target = target;

        target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar,
                "field 'navigationBar'", NavigationBar.class);
        target.issuingBtn = Utils.findRequiredViewAsType(source, R.id.issuingBtn, "field 'issuingBtn'",
                RadioButton.class);
        target.deactivateBtn = Utils.findRequiredViewAsType(source, R.id.deactivateBtn, "field 'deactivateBtn'",
                RadioButton.class);
        target.typeGroup = Utils.findRequiredViewAsType(source, R.id.typeGroup, "field 'typeGroup'",
                RadioGroup.class);
    }

    /**
     * Nulls target first, so calling unbind twice throws, then clears all four view fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        CouponListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationBar = null;
        target.issuingBtn = null;
        target.deactivateBtn = null;
        target.typeGroup = null;
    }
}
