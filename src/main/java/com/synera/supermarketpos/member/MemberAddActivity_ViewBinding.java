/*
 * Connects a MemberAddActivity to the views of its inflated layout. The constructor looks up each
 * required view by id, casts it and stores it in the activity's fields. It also attaches click
 * listeners to the birthday text, the photo control and the add-card button, and each listener
 * forwards to the activity's onViewClicked. The three clicked views are kept here so that unbind
 * can detach their listeners later. unbind may be called only once after construction: it clears
 * every field it set and throws if called again.
 */
package com.synera.supermarketpos.member;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; a null value marks the binding as released,
   * which is how a second unbind is detected.
   */
  private MemberAddActivity target;

  /**
   * Kept only so that unbind can remove the birthday view's click listener; the same view also
   * fills the activity's birthdayText field.
   */
  private View birthdayView;

  /**
   * The get_photo view, held only for listener removal; no activity field is bound to it.
   */
  private View firstClickView;

  /**
   * The btn_add_card view, held for the same reason and likewise bound to no field.
   */
  private View secondClickView;

  @UiThread
  public MemberAddActivity_ViewBinding(MemberAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup puts the quoted description in the error raised when the id is absent from
    // source or the view is not of the given class. A layout change therefore fails here, not
    // later as a null field.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.get_member_navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'nameEdit'", ClearEditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.exchange_rate, "field 'phoneEdit'", ClearEditText.class);
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'passwordEdt'", ClearEditText.class);
    target.passwordEdt2 = Utils.findRequiredViewAsType(source, R.id.edt_password2, "field 'passwordEdt2'", ClearEditText.class);
    target.idcardEdit = Utils.findRequiredViewAsType(source, R.id.edt_idcard, "field 'idcardEdit'", ClearEditText.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", CustomRadioGroup.class);
    // Looked up untyped first because the same view serves both a field and a click handler;
    // castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'birthdayText' and method 'onViewClicked'");
    target.birthdayText = Utils.castView(view, R.id.tv_birthday, "field 'birthdayText'", TextView.class);
    birthdayView = view;
    // Debouncing listeners ignore clicks that come too soon after one already handled, so a quick
    // double tap does not run onViewClicked twice. All three handlers pass the clicked view, so
    // onViewClicked must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }});
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'addressEdit'", ClearEditText.class);
    target.cardNumberEdit = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'cardNumberEdit'", ClearEditText.class);
    target.innerCardLayout = Utils.findRequiredViewAsType(source, R.id.layout_inter_card, "field 'innerCardLayout'", LinearLayout.class);
    target.innerCardText = Utils.findRequiredViewAsType(source, R.id.tv_inter_card, "field 'innerCardText'", TextView.class);
    target.userAvatarImg = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatarImg'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.get_photo, "method 'onViewClicked'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }});
    view = Utils.findRequiredView(source, R.id.btn_add_card, "method 'onViewClicked'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }});
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAddActivity target = this.target;
    // Guards against a second unbind; the local copy lets the fields be cleared after this.target
    // has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.nameEdit = null;
    target.phoneEdit = null;
    target.passwordEdt = null;
    target.passwordEdt2 = null;
    target.idcardEdit = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.rgGender = null;
    target.birthdayText = null;
    target.addressEdit = null;
    target.cardNumberEdit = null;
    target.innerCardLayout = null;
    target.innerCardText = null;
    target.userAvatarImg = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners, which reach the activity through target.
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
