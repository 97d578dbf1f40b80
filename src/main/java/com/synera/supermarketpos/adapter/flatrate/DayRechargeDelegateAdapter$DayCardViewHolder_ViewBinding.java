/*
 * Finds the name, description and price TextViews and the image view of a plan card inside the
 * given root view and assigns them to the holder, and unbind nulls them again. The constructor
 * must run before unbind, and unbind works only once.
 */
package com.synera.supermarketpos.adapter.flatrate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class DayRechargeDelegateAdapter$DayCardViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It is set to null on unbind as the marker for a repeated call.
     */
    private DayRechargeDelegateAdapter.DayCardViewHolder target;

    @UiThread
    public DayRechargeDelegateAdapter$DayCardViewHolder_ViewBinding(DayRechargeDelegateAdapter.DayCardViewHolder target, View source) {
        this.target = target;

        // Every lookup requires the id to be present under source with the given view type. The
        // quoted text labels the field in the resulting error.
        target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
        target.descriptionText = Utils.findRequiredViewAsType(source, R.id.descriptionText, "field 'descriptionText'", TextView.class);
        target.priceText = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DayRechargeDelegateAdapter.DayCardViewHolder target = this.target;
        // Because target is cleared right after this check, any later unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameText = null;
        target.descriptionText = null;
        target.priceText = null;
        target.image = null;
    }
}
