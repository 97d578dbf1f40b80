/*
 * Finds the four TextViews of a day card holder inside the given root view and stores them in the
 * holder's fields, and unbind nulls those fields again. The constructor runs first, and unbind may
 * succeed only once; a second call throws.
 */
package com.synera.supermarketpos.adapter.flatrate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class DayDelegateAdapter$DayCardViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. Unbind sets it to null, so a repeated unbind can be detected.
     */
    private DayDelegateAdapter.DayCardViewHolder target;

    @UiThread
    public DayDelegateAdapter$DayCardViewHolder_ViewBinding(DayDelegateAdapter.DayCardViewHolder target, View source) {
        this.target = target;

        // Each lookup needs the id to exist under source with the stated type. The string names
        // the field in the error raised when it does not.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.descriptionText = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'descriptionText'", TextView.class);
        target.signBtn = Utils.findRequiredViewAsType(source, R.id.sign_btn, "field 'signBtn'", TextView.class);
        target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DayDelegateAdapter.DayCardViewHolder target = this.target;
        // Reads and clears target before nulling the views, so a second unbind throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.descriptionText = null;
        target.signBtn = null;
        target.timeText = null;
    }
}
