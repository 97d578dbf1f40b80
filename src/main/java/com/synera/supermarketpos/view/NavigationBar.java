package com.synera.supermarketpos.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.synera.supermarketpos.R;

/**
 * Title bar of the screens: a back button on the left, the title in the middle and the actions
 * added through addAction on the right. Each action view carries its action as its tag, so
 * performAction can tell the actions apart by the action's own tag.
 */
public class NavigationBar extends RelativeLayout implements View.OnClickListener {

    private TextView backBtn;
    private TextView titleText;
    private LinearLayout actionLayout;

    private INavigationBarOnClickListener mListener;

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_navigation_bar, this, true);
        backBtn = findViewById(R.id.nav_back_btn);
        titleText = findViewById(R.id.nav_title_text);
        actionLayout = findViewById(R.id.nav_action_layout);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NavigationBar);
        titleText.setText(typedArray.getString(R.styleable.NavigationBar_navTitle));
        typedArray.recycle();
        backBtn.setOnClickListener(this);
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    public void setListener(INavigationBarOnClickListener listener) {
        mListener = listener;
    }

    /**
     * Actions are placed left to right in the order they are added.
     */
    public void addAction(TextAction action) {
        TextView view = (TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.view_navigation_text_action, actionLayout, false);
        view.setText(action.getText());
        if (action.getDrawable() != 0) {
            view.setCompoundDrawablesWithIntrinsicBounds(action.getDrawable(), 0, 0, 0);
        }
        view.setTag(action);
        view.setOnClickListener(this);
        actionLayout.addView(view);
    }

    @Override
    public void onClick(View v) {
        if (v == backBtn) {
            // Without a listener the back button still leaves the screen.
            if (mListener != null) {
                mListener.onBack();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        } else if (mListener != null) {
            mListener.performAction(v);
        }
    }

    public interface INavigationBarOnClickListener {
        void onBack();

        /**
         * @param view the clicked action view; its tag is the Action that was added
         */
        void performAction(View view);
    }

    public abstract static class Action {
        private final int tag;

        Action(int tag) {
            this.tag = tag;
        }

        public int getTag() {
            return tag;
        }
    }

    public static class TextAction extends Action {
        private final String text;

        public TextAction(String text, int tag) {
            super(tag);
            this.text = text;
        }

        public String getText() {
            return text;
        }

        int getDrawable() {
            return 0;
        }
    }

    /**
     * Text with an icon on its left.
     */
    public static class TextImageAction extends TextAction {
        private final int drawable;

        public TextImageAction(String text, int drawable, int tag) {
            super(text, tag);
            this.drawable = drawable;
        }

        @Override
        int getDrawable() {
            return drawable;
        }
    }
}
