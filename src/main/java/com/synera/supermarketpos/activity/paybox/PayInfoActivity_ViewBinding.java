/*
 * Connects PayInfoActivity to its layout. The constructor finds the navigation bar and the three
 * photo views in the source view and stores them in the activity's fields. It gives each photo
 * view a debounced click listener that forwards to onViewClicked. unbind reverses this: it nulls
 * the activity's fields and removes the listeners. It works once, and a second call throws
 * IllegalStateException.
 */
package com.synera.supermarketpos.activity.paybox;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.PayPhotoView;

public class PayInfoActivity_ViewBinding implements Unbinder {
  private PayInfoActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view and detach its
   * listener after target.idcardPhotoView has been nulled.
   */
  private View idcardPhotoClickView;

  private View bankPhotoClickView;

  private View idcardPhotoView2ClickView;

  @UiThread
  public PayInfoActivity_ViewBinding(final PayInfoActivity target, View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", NavigationBar.class);
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and the method so the error message shows what the binding needed.
    view = Utils.findRequiredView(source, R.id.idcard_photo_view, "field 'idcardPhotoView' and method 'onViewClicked'");
    target.idcardPhotoView = Utils.castView(view, R.id.idcard_photo_view, "field 'idcardPhotoView'", PayPhotoView.class);
    idcardPhotoClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_photo_view, "field 'bankPhotoView' and method 'onViewClicked'");
    target.bankPhotoView = Utils.castView(view, R.id.bank_photo_view, "field 'bankPhotoView'", PayPhotoView.class);
    bankPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_photo_view2, "field 'idcardPhotoView2' and method 'onViewClicked'");
    target.idcardPhotoView2 = Utils.castView(view, R.id.idcard_photo_view2, "field 'idcardPhotoView2'", PayPhotoView.class);
    idcardPhotoView2ClickView = view;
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
    PayInfoActivity target = this.target;
    // target is cleared right after this check, so any later call to unbind fails here instead of
    // nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.idcardPhotoView = null;
    target.bankPhotoView = null;
    target.idcardPhotoView2 = null;

    // Removing the listener drops its reference to the activity, so the view no longer holds onto
    // it.
    idcardPhotoClickView.setOnClickListener(null);
    idcardPhotoClickView = null;
    bankPhotoClickView.setOnClickListener(null);
    bankPhotoClickView = null;
    idcardPhotoView2ClickView.setOnClickListener(null);
    idcardPhotoView2ClickView = null;
  }
}
