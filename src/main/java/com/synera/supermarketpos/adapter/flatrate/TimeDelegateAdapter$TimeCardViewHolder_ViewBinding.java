/*
 * Finds the title, description, sign button and remaining count TextViews of a times-based member
 * card inside the root view and assigns them to the holder. unbind clears them and may be called
 * only once.
 */
package com.synera.supermarketpos.adapter.flatrate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class TimeDelegateAdapter$TimeCardViewHolder_ViewBinding implements Unbinder {
    private TimeDelegateAdapter.TimeCardViewHolder target;

    @UiThread
    public TimeDelegateAdapter$TimeCardViewHolder_ViewBinding(TimeDelegateAdapter.TimeCardViewHolder target, View source) {
        this.target = target;

        // Each lookup demands the id with the given type under source. The quoted field name is
        // used in the error otherwise.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.descriptionText = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'descriptionText'", TextView.class);
        target.signBtn = Utils.findRequiredViewAsType(source, R.id.sign_btn, "field 'signBtn'", TextView.class);
        target.countText = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'countText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeDelegateAdapter.TimeCardViewHolder target = this.target;
        // target was nulled by the first unbind, so any later call stops here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.descriptionText = null;
        target.signBtn = null;
        target.countText = null;
    }
}
