/*
 * Connects a SelfPurchaseSkuDialog to its layout. The constructor fills its swipe recycler view
 * field and routes the close button to the dialog's no-argument onViewClicked. unbind clears the
 * field and removes that listener.
 */
package com.synera.supermarketpos.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelfPurchaseSkuDialog_ViewBinding implements Unbinder {
  private SelfPurchaseSkuDialog target;

  private View closeBtnView;

  @UiThread
  public SelfPurchaseSkuDialog_ViewBinding(SelfPurchaseSkuDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or the view is not a SwipeRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source,R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    // The close button is looked up only for its click and is not stored on the dialog.
    view = Utils.findRequiredView(source,R.id.closeBtn, "method 'onViewClicked'");
    closeBtnView = view;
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
    SelfPurchaseSkuDialog target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener drops the button's reference to the anonymous listener that calls the
    // dialog.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
