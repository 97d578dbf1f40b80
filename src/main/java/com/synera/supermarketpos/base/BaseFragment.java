/*
 * Base for the app's fragments, which ties their setup to the fragment lifecycle. onAttach stores
 * the host activity, onCreate injects the ARouter extras, onCreateView inflates getLayoutId and
 * binds the views, and onViewCreated runs initView and then initData. Loading dialogs are passed
 * on to a hosting BaseActivity, and toasts go through ToastUtils. Both are skipped when there is
 * no suitable host or context.
 */
package com.synera.supermarketpos.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.util.ToastUtils;
import com.trello.rxlifecycle4.components.support.RxFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments: inflates getLayoutId, binds the ButterKnife views, then runs initView and
 * initData once the view exists. releaseViews runs when the view is destroyed. Loading dialogs go
 * through the hosting BaseActivity.
 */
public abstract class BaseFragment extends RxFragment implements BaseView {

    /**
     * The hosting activity, set while the fragment is attached.
     */
    protected Activity activity;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // requireActivity throws when no activity is attached, but during onAttach one always is.
        activity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, before the view exists, so routed extras are already set
        // when initView and initData read them.
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // initData runs after initView, so data loading can rely on the views initView prepared.
        initData();
    }

    @Override
    public void onDestroyView() {
        // releaseViews runs before unbind, so the bound view fields are still set while subclasses
        // release them.
        releaseViews();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void releaseViews();

    @Override
    public void showLoading(String message) {
        // If the host is not a BaseActivity, no loading dialog is shown and the call does nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading(message);
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    @Override
    public void showToast(String message) {
        // getContext is null once the fragment is detached; the toast is then dropped instead of
        // throwing.
        if (getContext() != null) {
            ToastUtils.showPlain(getContext(), message);
        }
    }

    @Override
    public void showToast(int resId) {
        if (getContext() != null) {
            ToastUtils.showPlain(getContext(), resId);
        }
    }
}
