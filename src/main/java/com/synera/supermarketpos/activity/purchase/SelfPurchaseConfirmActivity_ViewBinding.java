/*
 * Binds SelfPurchaseConfirmActivity's layout. The constructor finds the navigation bar, supplier
 * and price labels, list and confirm button by id in the given root view and stores them in the
 * activity's fields. It routes clicks on the confirm and supplier buttons to the activity's
 * onViewClicked. All lookups are required, so a missing id or a view of the wrong type fails when
 * the binding is created. unbind may run once; it clears the fields, detaches both listeners and
 * throws if called again.
 */
package com.synera.supermarketpos.activity.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;

public class SelfPurchaseConfirmActivity_ViewBinding implements Unbinder {
  private SelfPurchaseConfirmActivity target;

  /**
   * Confirm button, kept so unbind can remove its listener.
   */
  private View view2131362038;

  /**
   * Supplier button, kept for the same reason.
   */
  private View view2131362679;

  @UiThread
  public SelfPurchaseConfirmActivity_ViewBinding(final SelfPurchaseConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", NavigationBar.class);
    target.supplierText = Utils.findRequiredViewAsType(source, R.id.supplier_text, "field 'supplierText'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // confirm_btn is both a bound field and a click source. It is found once, cast to TextView for
    // the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    view2131362038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supplier_button, "method 'onViewClicked'");
    view2131362679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfPurchaseConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.supplierText = null;
    target.priceText = null;
    target.recyclerView = null;
    target.confirmBtn = null;

    // Detaching the listeners, which capture the activity, lets the views drop their reference to
    // it.
    view2131362038.setOnClickListener(null);
    view2131362038 = null;
    view2131362679.setOnClickListener(null);
    view2131362679 = null;
  }
}
