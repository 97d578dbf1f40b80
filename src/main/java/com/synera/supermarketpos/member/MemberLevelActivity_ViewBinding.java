/*
 * Connects the level-creation screen's five layout views to its fields and puts a click listener
 * on the confirm button that calls onViewClicked. unbind undoes both. The button is kept in
 * confirmView because the activity has no field for it, and unbind still needs it to remove the
 * listener.
 */
package com.synera.supermarketpos.member;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.edittext.ClearEditText;
import com.synera.supermarketpos.view.edittext.PriceEdieText;

public class MemberLevelActivity_ViewBinding implements Unbinder {
  private MemberLevelActivity target;

  private View confirmView;

  @UiThread
  public MemberLevelActivity_ViewBinding(final MemberLevelActivity target, View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", NavigationBar.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", ClearEditText.class);
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'priceEdit'", PriceEdieText.class);
    target.discountEdit = Utils.findRequiredViewAsType(source, R.id.discount_edit, "field 'discountEdit'", PriceEdieText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'onViewClicked'");
    confirmView = view;
    // DebouncingOnClickListener ignores a click that comes in while an earlier one is still being
    // handled, so a quick double tap runs submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberLevelActivity target = this.target;
    // Unbinding twice throws because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.nameEdit = null;
    target.priceEdit = null;
    target.discountEdit = null;
    target.checkBox = null;

    // Removing the listener stops the button from holding the anonymous listener, which in turn
    // holds the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
