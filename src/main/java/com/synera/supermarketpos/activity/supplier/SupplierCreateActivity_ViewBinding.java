/*
 * Binds SupplierCreateActivity's navigation bar and five text fields to views found by id, and
 * routes clicks on the submit view to onViewClicked. Every lookup is required, so a missing id or
 * a mismatched type fails at bind time. unbind nulls the fields and removes the click listener,
 * and it can only run once.
 */
package com.synera.supermarketpos.activity.supplier;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.edittext.ClearEditText;

public class SupplierCreateActivity_ViewBinding implements Unbinder {
  private SupplierCreateActivity target;

  /**
   * Kept so that unbind can remove the listener installed on it.
   */
  private View submitView;

  @UiThread
  public SupplierCreateActivity_ViewBinding(SupplierCreateActivity target, View source) {
    this.target = target;

    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", NavigationBar.class);
    target.numberEdit = Utils.findRequiredViewAsType(source, R.id.number_edit, "field 'numberEdit'", ClearEditText.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", ClearEditText.class);
    target.contactEdit = Utils.findRequiredViewAsType(source, R.id.contact_edit, "field 'contactEdit'", ClearEditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", ClearEditText.class);
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", ClearEditText.class);
    submitView = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice.
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierCreateActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.numberEdit = null;
    target.nameEdit = null;
    target.contactEdit = null;
    target.phoneEdit = null;
    target.addressEdit = null;

    // Removing the listener drops its reference to the captured target, so the view no longer
    // points at the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
