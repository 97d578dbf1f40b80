/*
 * Finds the search field, the recycler view and the back button in the activity's layout, assigns
 * the first two to the activity's fields and routes back-button clicks to onViewClicked. unbind
 * nulls those fields and removes the click listener, and a second call throws
 * IllegalStateException.
 */
package com.synera.supermarketpos.activity.purchase;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.edittext.ClearEditText;

public class SearchPurchaseOrderActivity_ViewBinding implements Unbinder {
    private SearchPurchaseOrderActivity target;

    /**
     * Kept only so unbind can detach the listener set below.
     */
    private View backView;

    @UiThread
    public SearchPurchaseOrderActivity_ViewBinding(final SearchPurchaseOrderActivity target, View source) {
        this.target = target;

        View view;
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", ClearEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so rapid taps do not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPurchaseOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEditText = null;
        target.recyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
