/*
 * Binds the search screen's views into SaleSearchCommodActivity's fields and routes clicks on the
 * clear, settle, cart-bar and close views to its onViewClicked. unbind undoes both. The
 * constructor runs on the UI thread and must finish before the activity touches any bound field,
 * and unbind may be called only once.
 */
package com.synera.supermarketpos.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.edittext.ClearEditText;

public class SaleSearchCommodActivity_ViewBinding implements Unbinder {
  private SaleSearchCommodActivity target;

  /**
   * Clickable views are kept here, apart from the target's fields, so unbind can detach their
   * listeners. close_btn has no field on the activity at all.
   */
  private View clearBtnView;

  private View settleBtnView;

  private View cartLayoutView;

  private View closeBtnView;

  @UiThread
  public SaleSearchCommodActivity_ViewBinding(final SaleSearchCommodActivity target, View source)
      {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent from
    // the layout, so a missing view fails at bind time instead of later.
    target.clearEditText = Utils.findRequiredViewAsType(source, R.id.clear_edit_text, "field 'clearEditText'", ClearEditText.class);
    target.commodRecyclerView = Utils.findRequiredViewAsType(source, R.id.commod_recycler_view, "field 'commodRecyclerView'", RecyclerView.class);
    target.cartBg = Utils.findRequiredView(source, R.id.cart_bg, "field 'cartBg'");
    target.cartCountText = Utils.findRequiredViewAsType(source, R.id.cart_count_text, "field 'cartCountText'", TextView.class);
    // A view that is both a field and a click source is looked up once as a plain View, then cast
    // with castView, which throws if the type differs.
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clearBtn' and method 'onViewClicked'");
    target.clearBtn = Utils.castView(view, R.id.clear_btn, "field 'clearBtn'", LinearLayout.class);
    clearBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cartrecyclerView = Utils.findRequiredViewAsType(source, R.id.cartrecycler_view, "field 'cartrecyclerView'", RecyclerView.class);
    target.mainCartLayout = Utils.findRequiredViewAsType(source, R.id.main_cart_layout, "field 'mainCartLayout'", RelativeLayout.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.totalCountText = Utils.findRequiredViewAsType(source, R.id.total_count_text, "field 'totalCountText'", TextView.class);
    target.totalCountLayout = Utils.findRequiredViewAsType(source, R.id.total_count_layout, "field 'totalCountLayout'", LinearLayout.class);
    target.totalPriceText = Utils.findRequiredViewAsType(source, R.id.total_price_text, "field 'totalPriceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settle_btn, "field 'settleBtn' and method 'onViewClicked'");
    target.settleBtn = Utils.castView(view, R.id.settle_btn, "field 'settleBtn'", TextView.class);
    settleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_layout, "field 'cartLayout' and method 'onViewClicked'");
    target.cartLayout = Utils.castView(view, R.id.cart_layout, "field 'cartLayout'", LinearLayout.class);
    cartLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // close_btn is bound for its click only; onViewClicked answers it with finish().
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClicked'");
    closeBtnView = view;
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
    SaleSearchCommodActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearEditText = null;
    target.commodRecyclerView = null;
    target.cartBg = null;
    target.cartCountText = null;
    target.clearBtn = null;
    target.cartrecyclerView = null;
    target.mainCartLayout = null;
    target.ivCart = null;
    target.totalCountText = null;
    target.totalCountLayout = null;
    target.totalPriceText = null;
    target.settleBtn = null;
    target.cartLayout = null;

    // Removing the listeners stops the views from holding the anonymous classes that capture the
    // activity.
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    settleBtnView.setOnClickListener(null);
    settleBtnView = null;
    cartLayoutView.setOnClickListener(null);
    cartLayoutView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
