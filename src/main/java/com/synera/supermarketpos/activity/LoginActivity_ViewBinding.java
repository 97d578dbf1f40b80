/*
 * Connects a LoginActivity to its inflated layout. The constructor looks up the shop, account and
 * password inputs, the privacy text and the checkbox by id and stores them in the activity's
 * fields. It then wires the login, forgot-password and change-user views to the activity's single
 * onViewClicked handler. The three clickable views are kept so that unbind can detach their
 * listeners; unbind may run once, and afterwards the activity's view fields are null.
 */
package com.synera.supermarketpos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.synera.supermarketpos.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released, so a second unbind
     * throws.
     */
    private LoginActivity activity;
    private View clickableView1;
    private View clickableView2;
    private View clickableView3;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View view) {
        this.activity = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout missing one of these ids fails at bind time rather than later through a null
        // field.
        target.edtShop = Utils.findRequiredViewAsType(view, R.id.edtShop, "field 'edtShop'", EditText.class);
        target.edtAccount = Utils.findRequiredViewAsType(view, R.id.edtAccount, "field 'edtAccount'", EditText.class);
        target.edtPassword = Utils.findRequiredViewAsType(view, R.id.edtPassword, "field 'edtPassword'", EditText.class);
        target.privacyText = Utils.findRequiredViewAsType(view, R.id.tv_privacy, "field 'privacyText'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(view, R.id.checkbox, "field 'checkBox'", MaterialCheckBox.class);
        View clickableView = Utils.findRequiredView(view, R.id.btnLogin, "method 'onViewClicked'");
        this.clickableView1 = clickableView;
        // All three listeners pass the clicked view to the same target method, so onViewClicked
        // has to branch on the view's id; the debouncing base class suppresses rapid repeat
        // clicks.
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        // The local variable is reused, so each view is stored in its own field before
        // reassignment, which is what lets unbind reach all three.
        clickableView = Utils.findRequiredView(view, R.id.tvForgetPassword, "method 'onViewClicked'");
        this.clickableView2 = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        clickableView = Utils.findRequiredView(view, R.id.tvChangeUser, "method 'onViewClicked'");
        this.clickableView3 = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        final LoginActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference first makes any later unbind hit the null check above.
        this.activity = null;
        activity.edtShop = null;
        activity.edtAccount = null;
        activity.edtPassword = null;
        activity.privacyText = null;
        activity.checkBox = null;
        // Removing the listeners breaks the link from each view back to the activity, which the
        // anonymous listeners capture.
        this.clickableView1.setOnClickListener(null);
        this.clickableView1 = null;
        this.clickableView2.setOnClickListener(null);
        this.clickableView2 = null;
        this.clickableView3.setOnClickListener(null);
        this.clickableView3 = null;
    }
}
