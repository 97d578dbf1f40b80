/*
 * ButterKnife binding for AccountDetailActivity. The constructor resolves seven required views
 * from the root and assigns them to the activity's fields. unbind nulls those fields so the
 * activity no longer holds the views. There are no click bindings, so there are no listeners to
 * detach.
 */
package com.synera.supermarketpos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.RoundImageView;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  private AccountDetailActivity target;

  @UiThread
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or is a different view class, so
    // layout edits must keep these ids and types.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shopImage'", RoundImageView.class);
    target.shopNameText = Utils.findRequiredViewAsType(source, R.id.shop_name_text, "field 'shopNameText'", TextView.class);
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'userNameText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailActivity target = this.target;
    // Rejects a second unbind; target is cleared first, so any later call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.shopImage = null;
    target.shopNameText = null;
    target.userNameText = null;
    target.phoneText = null;
    target.addressText = null;
    target.dateText = null;
  }
}
