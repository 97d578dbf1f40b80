/*
 * Butter Knife binding for CouponIssuanceActivity. It assigns four views to the activity's fields
 * and attaches click listeners to the member area, the coupon area and the submit button, each
 * forwarding the clicked view to onViewClicked. unbind reverses both steps.
 */
package com.synera.supermarketpos.activity.marketing;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;

public class CouponIssuanceActivity_ViewBinding implements Unbinder {
    private CouponIssuanceActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners; the fields bound on
     * the activity are cleared separately.
     */
    private View memberSelectView;

    private View couponSelectView;

    private View submitView;

    @UiThread
    public CouponIssuanceActivity_ViewBinding(final CouponIssuanceActivity target, View source) {
        this.target = target;

        target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar,
                "field 'navigationBar'", NavigationBar.class);
        target.totalCountText = Utils.findRequiredViewAsType(source, R.id.totalCountText, "field 'totalCountText'",
                TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                RecyclerView.class);
        target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switchBtn, "field 'switchBtn'",
                CheckBox.class);
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // processed on the main thread, so a fast double tap is not forwarded twice.
        View view;
        view = Utils.findRequiredView(source, R.id.memberSelectLayout, "method 'onViewClicked'");
        memberSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.couponSelectLayout, "method 'onViewClicked'");
        couponSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.submitBtn, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Nulls target first, so a repeated unbind throws. It then clears the four view fields and
     * detaches each listener before dropping the view reference, so the views no longer reach the
     * activity through those listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        CouponIssuanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationBar = null;
        target.totalCountText = null;
        target.recyclerView = null;
        target.switchBtn = null;

        memberSelectView.setOnClickListener(null);
        memberSelectView = null;
        couponSelectView.setOnClickListener(null);
        couponSelectView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
