package com.synera.supermarketpos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.c.c_2;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.RoundImageView;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  private AccountDetailActivity target;

  @UiThread
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target, View source) {
    this.target = target;

    target.navigationBar = c_2.c(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.shopImage = c_2.c(source, R.id.shop_image, "field 'shopImage'", RoundImageView.class);
    target.shopNameText = c_2.c(source, R.id.shop_name_text, "field 'shopNameText'", TextView.class);
    target.userNameText = c_2.c(source, R.id.user_name_text, "field 'userNameText'", TextView.class);
    target.phoneText = c_2.c(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.addressText = c_2.c(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.dateText = c_2.c(source, R.id.date_text, "field 'dateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailActivity target = this.target;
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
