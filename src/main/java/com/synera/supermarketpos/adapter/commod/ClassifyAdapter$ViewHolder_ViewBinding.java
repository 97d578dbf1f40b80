/*
 * Binds the title text field of a category row holder to a view under the source view and nulls it
 * on unbind. A second unbind throws since the holder reference is cleared on the first.
 */
package com.synera.supermarketpos.adapter.commod;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class ClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ClassifyAdapter.ViewHolder holder;

    @UiThread
    public ClassifyAdapter$ViewHolder_ViewBinding(ClassifyAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // Throws, naming the field, if the row layout lacks this id or the view is not a TextView;
        // both row layouts used by the adapter therefore need it.
        holder.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.titleText = null;
    }
}
