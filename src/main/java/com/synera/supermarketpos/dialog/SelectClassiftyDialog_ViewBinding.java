/*
 * Connects SelectClassiftyDialog's view fields to the inflated layout and routes close-button taps
 * to its onClick. The constructor looks up each required view by id and assigns it to the target.
 * unbind reverses that by clearing the fields and the click listener.
 */
package com.synera.supermarketpos.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.synera.supermarketpos.R;

public class SelectClassiftyDialog_ViewBinding implements Unbinder {

    private SelectClassiftyDialog target;
    private View closeBtnView;

    @UiThread
    public SelectClassiftyDialog_ViewBinding(SelectClassiftyDialog target, View view) {
        this.target = target;
        View view1 = butterknife.internal.Utils.findRequiredView(view, R.id.closeBtn, "field 'closeBtn' and method 'onClick'");
        target.closeBtn = butterknife.internal.Utils.castView(view1, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
        closeBtnView = view1;
        // Taps pass through a debouncing listener, which filters rapid repeat taps before calling
        // onClick.
        view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.tabLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectClassiftyDialog target = this.target;
        // unbind may run only once; a second call throws because target was already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.closeBtn = null;
            target.tabLayout = null;
            target.viewPager = null;
            closeBtnView.setOnClickListener(null);
            closeBtnView = null;
        }
    }
}
