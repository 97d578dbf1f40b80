/*
 * Binds CommodSearchActivity's search box, scan button, list and refresh layout into its fields.
 * Clicks on the scan button and the back arrow are routed, with debouncing, to onViewClicked.
 * unbind clears the fields and listeners once, and a second call throws.
 */
package com.synera.supermarketpos.activity.commod;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.edittext.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommodSearchActivity_ViewBinding implements Unbinder {
  private CommodSearchActivity target;

  private View searchBtnView;

  private View backBtnView;

  @UiThread
  public CommodSearchActivity_ViewBinding(final CommodSearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", ClearEditText.class);
    // search_btn is both a bound field and a click target, so it is looked up once as a plain
    // View. That view is cast to ImageView for scanBtn and also kept as the View whose listener
    // unbind removes.
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'scanBtn' and method 'onViewClicked'");
    target.scanBtn = Utils.castView(view, R.id.search_btn, "field 'scanBtn'", ImageView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // iv_back has only a click binding and no field, so just its View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The target field is nulled before any clearing happens, so a repeated call throws at the null
   * check.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommodSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.scanBtn = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
