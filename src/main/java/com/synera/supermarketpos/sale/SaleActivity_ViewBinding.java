/*
 * Looks up each view SaleActivity needs in source, stores it in the activity's fields, and wires
 * the cart, clear and settle views to onViewClicked. A missing view makes the lookup throw at
 * once, naming the field in its message. unbind reverses the work: it nulls every field, detaches
 * the three click listeners and refuses a second call.
 */
package com.synera.supermarketpos.sale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class SaleActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which is how a repeat call is detected.
     */
    private SaleActivity target;

    /**
     * Each clickable view is kept here so unbind can clear its listener after the activity's
     * fields are already null.
     */
    private View settleBtnView;

    private View clearBtnView;

    private View cartLayoutView;

    @UiThread
    public SaleActivity_ViewBinding(final SaleActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.totalCountText = Utils.findRequiredViewAsType(source, R.id.totalCountText, "field 'totalCountText'", TextView.class);
        target.totalPriceText = Utils.findRequiredViewAsType(source, R.id.totalPriceText, "field 'totalPriceText'", TextView.class);
        // The view is fetched as a plain View first and then cast, so the same instance receives
        // both the field and the listener.
        view = Utils.findRequiredView(source, R.id.cartLayout, "field 'cartLayout' and method 'onViewClicked'");
        target.cartLayout = Utils.castView(view, R.id.cartLayout, "field 'cartLayout'", LinearLayout.class);
        cartLayoutView = view;
        // DebouncingOnClickListener drops a click arriving right after another, so a fast double
        // tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.totalCountLayout = Utils.findRequiredViewAsType(source, R.id.total_count_layout, "field 'totalCountLayout'", LinearLayout.class);
        // cartBg is declared as a plain View, so no cast is needed.
        target.cartBg = Utils.findRequiredView(source, R.id.cartBg, "field 'cartBg'");
        view = Utils.findRequiredView(source, R.id.clearBtn, "field 'clearBtn' and method 'onViewClicked'");
        target.clearBtn = Utils.castView(view, R.id.clearBtn, "field 'clearBtn'", LinearLayout.class);
        clearBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cartrecyclerView = Utils.findRequiredViewAsType(source, R.id.cartrecyclerView, "field 'cartrecyclerView'", RecyclerView.class);
        target.mainCartLayout = Utils.findRequiredViewAsType(source, R.id.mainCartLayout, "field 'mainCartLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.settleBtn, "field 'settleBtn' and method 'onViewClicked'");
        target.settleBtn = Utils.castView(view, R.id.settleBtn, "field 'settleBtn'", TextView.class);
        settleBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cartCountText = Utils.findRequiredViewAsType(source, R.id.cartCountText, "field 'cartCountText'", TextView.class);
        target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", NavigationBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final SaleActivity target = this.target;
        // A second unbind throws rather than repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.totalCountText = null;
        target.totalPriceText = null;
        target.cartLayout = null;
        target.totalCountLayout = null;
        target.cartBg = null;
        target.clearBtn = null;
        target.cartrecyclerView = null;
        target.mainCartLayout = null;
        target.settleBtn = null;
        target.cartCountText = null;
        target.navigationBar = null;

        // Detaching the listeners stops clicks on these views from reaching the activity after
        // unbinding.
        cartLayoutView.setOnClickListener(null);
        cartLayoutView = null;
        clearBtnView.setOnClickListener(null);
        clearBtnView = null;
        settleBtnView.setOnClickListener(null);
        settleBtnView = null;
    }
}
