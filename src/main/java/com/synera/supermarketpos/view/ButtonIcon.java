package com.synera.supermarketpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The icon of a button that the code binds as an ImageView, set with the button's word in a layout of
 * their own: a tap on that layout (the word) taps the icon, and the layout shows and hides with it.
 */
public class ButtonIcon extends AppCompatImageView {

    public ButtonIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View box = (View) getParent();
        box.setOnClickListener(v -> {
            if (isEnabled()) performClick();
        });
        box.setVisibility(getVisibility());
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (getParent() instanceof View) ((View) getParent()).setVisibility(visibility);
    }
}
