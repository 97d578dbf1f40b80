/*
 * Binds SearchMemberActivity's search field and result list by id. It routes back-button clicks to
 * onViewClicked through a debouncing listener and keeps the button so unbind can detach it. unbind
 * nulls both fields, removes the listener and throws IllegalStateException if it is called again.
 */
package com.synera.supermarketpos.member;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.edittext.ClearEditText;

public class SearchMemberActivity_ViewBinding implements Unbinder {
    private SearchMemberActivity target;

    private View backButton;

    @UiThread
    public SearchMemberActivity_ViewBinding(final SearchMemberActivity target, View source) {
        this.target = target;

        View view;
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEditText'", ClearEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
        // The back button is needed only as a click source, so it has no activity field. A missing
        // id still throws at bind time.
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
        backButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchMemberActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call fail at the check above.
        this.target = null;

        target.searchEditText = null;
        target.recyclerView = null;

        backButton.setOnClickListener(null);
        backButton = null;
    }
}
