/*
 * Butter Knife binding for CouponDetailActivity: the constructor looks up ten views in the
 * inflated layout and assigns them to the activity's fields, and unbind clears them again.
 */
package com.synera.supermarketpos.activity.marketing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponDetailActivity_ViewBinding implements Unbinder {
    private CouponDetailActivity target;

    @UiThread
    public CouponDetailActivity_ViewBinding(CouponDetailActivity target, View source) {
        this.target = target;

        target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar,
                "field 'navigationBar'", NavigationBar.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'",
                TextView.class);
        target.moneyText = Utils.findRequiredViewAsType(source, R.id.moneyText, "field 'moneyText'",
                TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'",
                TextView.class);
        target.limitText = Utils.findRequiredViewAsType(source, R.id.limitText, "field 'limitText'",
                TextView.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'",
                TextView.class);
        target.remarkText = Utils.findRequiredViewAsType(source, R.id.remarkText, "field 'remarkText'",
                TextView.class);
        target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'",
                TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                RecyclerView.class);
    }

    /**
     * Reads and nulls target first, so a second unbind throws instead of running again; then sets
     * every bound field to null so the activity stops holding its views.
     */
    @Override
    @CallSuper
    public void unbind() {
        CouponDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationBar = null;
        target.tv1 = null;
        target.moneyText = null;
        target.tv2 = null;
        target.limitText = null;
        target.nameText = null;
        target.remarkText = null;
        target.dateText = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
