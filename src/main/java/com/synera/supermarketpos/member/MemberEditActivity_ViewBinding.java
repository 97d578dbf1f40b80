/*
 * Binds MemberEditActivity's view fields to the views under a given root by id, and sends clicks
 * on the birthday text and the scan button to onViewClicked, which tells them apart by view id. A
 * required lookup fails at bind time, naming the field or method, if the id is absent or the view
 * has the wrong type. unbind clears the fields and both listeners, and it may run only once.
 */
package com.synera.supermarketpos.member;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.CustomRadioGroup;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.edittext.ClearEditText;

public class MemberEditActivity_ViewBinding implements Unbinder {
  private MemberEditActivity target;

  private View birthdayTextView;

  private View scanBtnView;

  @UiThread
  public MemberEditActivity_ViewBinding(final MemberEditActivity target, View source) {
    this.target = target;

    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'navigationBar'", NavigationBar.class);
    target.cardNumberEdit = Utils.findRequiredViewAsType(source, R.id.card_number_edit, "field 'cardNumberEdit'", ClearEditText.class);
    target.innerCardText = Utils.findRequiredViewAsType(source, R.id.inner_card_text, "field 'innerCardText'", TextView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", ClearEditText.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", ClearEditText.class);
    target.idcardEdit = Utils.findRequiredViewAsType(source, R.id.idcard_edit, "field 'idcardEdit'", ClearEditText.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", CustomRadioGroup.class);
    View view;
    // The birthday text is both a field and a click target, so its raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.birthday_text, "field 'birthdayText' and method 'onViewClicked'");
    target.birthdayText = Utils.castView(view, R.id.birthday_text, "field 'birthdayText'", TextView.class);
    birthdayTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", ClearEditText.class);
    // The scan button has no field. Only its view is kept, so that its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.scan_btn, "method 'onViewClicked'");
    scanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberEditActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.cardNumberEdit = null;
    target.innerCardText = null;
    target.phoneEdit = null;
    target.nameEdit = null;
    target.idcardEdit = null;
    target.rgGender = null;
    target.birthdayText = null;
    target.addressEdit = null;

    // Detaching both listeners keeps later clicks from reaching the unbound activity.
    birthdayTextView.setOnClickListener(null);
    birthdayTextView = null;
    scanBtnView.setOnClickListener(null);
    scanBtnView = null;
  }
}
