package com.synera.supermarketpos.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.synera.supermarketpos.util.KeyboardUtils;
import com.synera.supermarketpos.util.ToastUtils;
import com.trello.rxlifecycle4.components.support.RxDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the dialogs: inflates getLayoutId and binds the ButterKnife views; releaseViews runs when
 * the view is destroyed. Subclasses place their window with setWindowParams in onStart.
 */
public abstract class BaseDialogFragment extends RxDialogFragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        releaseViews();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    public abstract int getLayoutId();

    public abstract void releaseViews();

    /**
     * Places the window: gravity, size, how much the screen behind is dimmed, whether a touch
     * outside closes it, and whether it may lay out under the status bar.
     */
    protected void setWindowParams(int gravity, int width, int height, float dimAmount, boolean cancelOnTouchOutside, boolean fullScreen) {
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        params.width = width;
        params.height = height;
        params.dimAmount = dimAmount;
        window.setAttributes(params);
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Colours the status bar while the dialog is shown.
     */
    protected void applyStatusBarColor(int colorRes) {
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(requireContext(), colorRes));
    }

    /**
     * Closes the soft keyboard that the input view may have opened.
     */
    protected void applyStyle(View input) {
        KeyboardUtils.hideSoftInput(input);
    }

    protected void expandTouchArea(View view, int size) {
        BaseActivity.expandTouchArea(view, size);
    }

    protected void showLoading(String message) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading(message);
        }
    }

    protected void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    protected void showToast(String message) {
        if (getContext() != null) {
            ToastUtils.showPlain(getContext(), message);
        }
    }
}
