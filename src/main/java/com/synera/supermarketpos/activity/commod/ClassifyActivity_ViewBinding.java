/*
 * Finds ClassifyActivity's navigation bar, both recycler views and the refresh layout in source,
 * casts each to its field's type and assigns it to the activity. unbind clears those fields and
 * this binding's target, and throws IllegalStateException if called again.
 */
package com.synera.supermarketpos.activity.commod;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassifyActivity_ViewBinding implements Unbinder {
    private ClassifyActivity target;

    @UiThread
    public ClassifyActivity_ViewBinding(ClassifyActivity target, View source) {
        this.target = target;

        target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", NavigationBar.class);
        target.firstRecyclerView = Utils.findRequiredViewAsType(source, R.id.first_recyclerView, "field 'firstRecyclerView'", RecyclerView.class);
        target.secondRecyclerView = Utils.findRequiredViewAsType(source, R.id.second_recyclerView, "field 'secondRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyActivity target = this.target;
        // A null target means unbind already ran, so a second call fails rather than clearing the
        // fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.navigationBar = null;
        target.firstRecyclerView = null;
        target.secondRecyclerView = null;
        target.refreshLayout = null;
    }
}
