/*
 * Finds the count and price TextViews and the mark image of a times-based price row inside the
 * root view and sets them on the holder. unbind nulls them and rejects a second call.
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

public class FlatrateTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FlatrateTimeAdapter.ViewHolder target;

    @UiThread
    public FlatrateTimeAdapter$ViewHolder_ViewBinding(FlatrateTimeAdapter.ViewHolder target, View source) {
        this.target = target;

        // A lookup fails with an error naming the field when the id is missing or the view type
        // differs.
        target.dayCountText = Utils.findRequiredViewAsType(source, R.id.day_count_text, "field 'dayCountText'", TextView.class);
        target.priceText = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", TextView.class);
        target.selectImage = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'selectImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlatrateTimeAdapter.ViewHolder target = this.target;
        // Clearing target after this check lets a repeated unbind be detected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dayCountText = null;
        target.priceText = null;
        target.selectImage = null;
    }
}
