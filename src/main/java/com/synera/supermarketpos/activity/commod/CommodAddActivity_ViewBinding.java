/*
 * Attaches the views of the commodity-add layout to fields of a CommodAddActivity and sends clicks
 * from six views to that activity's single onViewClicked method. The constructor finds each view
 * in the source hierarchy by resource id and casts it to the field's declared type. For each
 * clickable view it also keeps a private reference, so unbind can later remove the listener.
 * unbind may run only once; afterwards the activity holds no view references, and the clickable
 * views hold no listener that points back to it.
 */
package com.synera.supermarketpos.activity.commod;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.edittext.ClearEditText;
import com.synera.supermarketpos.view.edittext.PriceEdieText;

public class CommodAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to mean the bindings are
   * already cleared and throws on a second call.
   */
  private CommodAddActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; categoryView, scanView, saveView,
   * unitView and addView play the same role for their views.
   */
  private View supplierView;

  private View categoryView;

  private View scanView;

  private View saveView;

  private View unitView;

  private View addView;

  /**
   * Must run on the main thread. If an id is missing from the layout, or the view's class does not
   * match, Butter Knife's Utils throws IllegalStateException naming the quoted field, so the
   * layout must contain every id used below.
   */
  @UiThread
  public CommodAddActivity_ViewBinding(CommodAddActivity target, View source) {
    this.target = target;

    // Scratch variable for each clickable view: it is found untyped first, so the same instance
    // can be cast into a field and also stored for later listener removal.
    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", NavigationBar.class);
    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
    target.weightTypeBtn = Utils.findRequiredViewAsType(source, R.id.weight_type_btn, "field 'weightTypeBtn'", RadioButton.class);
    target.barcodeEdit = Utils.findRequiredViewAsType(source, R.id.barcode_edit, "field 'barcodeEdit'", ClearEditText.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", ClearEditText.class);
    target.unitEdit = Utils.findRequiredViewAsType(source, R.id.unit_et, "field 'unitEdit'", TextView.class);
    // supplier_edit is both a bound field and a click source, so the view is looked up once and
    // then cast, rather than found twice.
    view = Utils.findRequiredView(source, R.id.supplier_edit, "field 'supplierEdit' and method 'onViewClicked'");
    target.supplierEdit = Utils.castView(view, R.id.supplier_edit, "field 'supplierEdit'", TextView.class);
    supplierView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // quick double tap reaches onViewClicked once. The activity then tells the sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source0) {
        target.onViewClicked(source0);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_et, "field 'categoryEdit' and method 'onViewClicked'");
    target.categoryEdit = Utils.castView(view, R.id.category_et, "field 'categoryEdit'", TextView.class);
    categoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source0) {
        target.onViewClicked(source0);
      }
    });
    // The remaining plain fields have no click binding; PriceEdieText is used for every numeric
    // input from price through warehouse warning.
    target.pluEdit = Utils.findRequiredViewAsType(source, R.id.plu_edit, "field 'pluEdit'", ClearEditText.class);
    target.pluLayout = Utils.findRequiredViewAsType(source, R.id.pluLayout, "field 'pluLayout'", LinearLayout.class);
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'priceEdit'", PriceEdieText.class);
    target.memberPriceEdit = Utils.findRequiredViewAsType(source, R.id.member_price_edit, "field 'memberPriceEdit'", PriceEdieText.class);
    target.marketPriceEdit = Utils.findRequiredViewAsType(source, R.id.marketPriceEdit, "field 'marketPriceEdit'", PriceEdieText.class);
    target.costPriceEdit = Utils.findRequiredViewAsType(source, R.id.cost_edit, "field 'costPriceEdit'", PriceEdieText.class);
    target.minPurshEdit = Utils.findRequiredViewAsType(source, R.id.min_edit, "field 'minPurshEdit'", PriceEdieText.class);
    target.deliveryEdit = Utils.findRequiredViewAsType(source, R.id.delivery_tv, "field 'deliveryEdit'", PriceEdieText.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photoRecyclerView'", RecyclerView.class);
    target.packRecyclerView = Utils.findRequiredViewAsType(source, R.id.pack_rv, "field 'packRecyclerView'", RecyclerView.class);
    target.packLayout = Utils.findRequiredViewAsType(source, R.id.pack_layout, "field 'packLayout'", LinearLayout.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switchBtn, "field 'switchBtn'", SwitchCompat.class);
    target.shelfLifeEdit = Utils.findRequiredViewAsType(source, R.id.shelf_life_et, "field 'shelfLifeEdit'", PriceEdieText.class);
    target.expirationEdit = Utils.findRequiredViewAsType(source, R.id.expiration_date_et, "field 'expirationEdit'", PriceEdieText.class);
    target.warningReminderEdt = Utils.findRequiredViewAsType(source, R.id.warning_reminder_et, "field 'warningReminderEdt'", PriceEdieText.class);
    target.warehouseWarningEdt = Utils.findRequiredViewAsType(source, R.id.warehouseWarningEdt, "field 'warehouseWarningEdt'", PriceEdieText.class);
    target.shelfLayout = Utils.findRequiredViewAsType(source, R.id.shelf_layout, "field 'shelfLayout'", LinearLayout.class);
    target.warningLayout = Utils.findRequiredViewAsType(source, R.id.warning_layout, "field 'warningLayout'", LinearLayout.class);
    target.modeGroup = Utils.findRequiredViewAsType(source, R.id.mode_group, "field 'modeGroup'", RadioGroup.class);
    target.selfTypeBtn = Utils.findRequiredViewAsType(source, R.id.self_type_btn, "field 'selfTypeBtn'", RadioButton.class);
    target.sellLayout = Utils.findRequiredViewAsType(source, R.id.sell_price_ll, "field 'sellLayout'", LinearLayout.class);
    target.sellPriceEdit = Utils.findRequiredViewAsType(source, R.id.sellPriceEdit, "field 'sellPriceEdit'", PriceEdieText.class);
    target.costText = Utils.findRequiredViewAsType(source, R.id.cost_tv, "field 'costText'", TextView.class);
    target.descrEdit = Utils.findRequiredViewAsType(source, R.id.desc_edit, "field 'descrEdit'", EditText.class);
    // scan_btn has no field in the activity, only a click binding, so it is found but never cast;
    // right_tv, unitTv and add_plu_tv below work the same way.
    view = Utils.findRequiredView(source, R.id.scan_btn, "method 'onViewClicked'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source0) {
        target.onViewClicked(source0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source0) {
        target.onViewClicked(source0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unitTv, "method 'onViewClicked'");
    unitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source0) {
        target.onViewClicked(source0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_plu_tv, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source0) {
        target.onViewClicked(source0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity outlive its layout without keeping the view tree
    // reachable through these references.
    target.navigationBar = null;
    target.typeGroup = null;
    target.weightTypeBtn = null;
    target.barcodeEdit = null;
    target.nameEdit = null;
    target.unitEdit = null;
    target.supplierEdit = null;
    target.categoryEdit = null;
    target.pluEdit = null;
    target.pluLayout = null;
    target.priceEdit = null;
    target.memberPriceEdit = null;
    target.marketPriceEdit = null;
    target.costPriceEdit = null;
    target.minPurshEdit = null;
    target.deliveryEdit = null;
    target.photoRecyclerView = null;
    target.packRecyclerView = null;
    target.packLayout = null;
    target.switchBtn = null;
    target.shelfLifeEdit = null;
    target.expirationEdit = null;
    target.warningReminderEdt = null;
    target.warehouseWarningEdt = null;
    target.shelfLayout = null;
    target.warningLayout = null;
    target.modeGroup = null;
    target.selfTypeBtn = null;
    target.sellLayout = null;
    target.sellPriceEdit = null;
    target.costText = null;
    target.descrEdit = null;

    // Each anonymous listener captures target, so it is detached before the stored view reference
    // is dropped; otherwise the view would keep the activity alive.
    supplierView.setOnClickListener(null);
    supplierView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    unitView.setOnClickListener(null);
    unitView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
