/*
 * Attaches the views of the commodity-edit layout to fields of a CommodEditActivity and sends
 * clicks from six views to its onViewClicked method. The constructor looks up each id in the
 * source hierarchy, casts it to the field type, and for click sources installs a debouncing
 * listener and remembers the view privately. It listens on the same six ids as the add-screen
 * binding: scan, unit, category, supplier, add and right_tv. Unlike the add screen, four of those
 * clickable views are also stored as activity fields. unbind clears fields and listeners and may
 * be called only once.
 */
package com.synera.supermarketpos.activity.commod;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class CommodEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; a null value marks cleared bindings, so a second
   * unbind throws IllegalStateException.
   */
  private CommodEditActivity target;

  /**
   * Held only so unbind can call setOnClickListener(null); the other five private View fields
   * follow the same rule for their own click sources.
   */
  private View scanView;

  private View unitView;

  private View categoryView;

  private View supplierView;

  private View addView;

  private View saveView;

  /**
   * Runs on the UI thread. Butter Knife's Utils throws IllegalStateException, citing the quoted
   * field, when an id is absent or the view cannot be cast, so every id here must exist in the
   * edit layout.
   */
  @UiThread
  public CommodEditActivity_ViewBinding(CommodEditActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so one lookup serves both the field cast and the stored
    // listener reference.
    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", NavigationBar.class);
    // Unlike the add binding, the edit binding keeps normalTypeBtn as well as weightTypeBtn, so
    // the activity can check either type button directly.
    target.normalTypeBtn = Utils.findRequiredViewAsType(source, R.id.normal_type_btn, "field 'normalTypeBtn'", RadioButton.class);
    target.weightTypeBtn = Utils.findRequiredViewAsType(source, R.id.weight_type_btn, "field 'weightTypeBtn'", RadioButton.class);
    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
    target.barcodeEdit = Utils.findRequiredViewAsType(source, R.id.barcode_edit, "field 'barcodeEdit'", ClearEditText.class);
    // scan_btn is found with the combined description so an error message names both the scanBtn
    // field and onViewClicked; it is then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.scan_btn, "field 'scanBtn' and method 'onViewClicked'");
    target.scanBtn = Utils.castView(view, R.id.scan_btn, "field 'scanBtn'", ImageView.class);
    scanView = view;
    // Debouncing drops repeat taps until the main thread's next pass, so one gesture triggers at
    // most one onViewClicked call; the handler must branch on the view id because all six sources
    // share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source0) {
        target.onViewClicked(source0);
      }
    });
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", ClearEditText.class);
    target.unitEdit = Utils.findRequiredViewAsType(source, R.id.unit_et, "field 'unitEdit'", TextView.class);
    // unitTv and unit_et are separate views: unit_et is a plain field, while unitTv is both a
    // field and a click source.
    view = Utils.findRequiredView(source, R.id.unitTv, "field 'unitTv' and method 'onViewClicked'");
    target.unitTv = Utils.castView(view, R.id.unitTv, "field 'unitTv'", TextView.class);
    unitView = view;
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
    view = Utils.findRequiredView(source, R.id.supplier_edit, "field 'supplierEdit' and method 'onViewClicked'");
    target.supplierEdit = Utils.castView(view, R.id.supplier_edit, "field 'supplierEdit'", TextView.class);
    supplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source0) {
        target.onViewClicked(source0);
      }
    });
    target.pluEdit = Utils.findRequiredViewAsType(source, R.id.plu_edit, "field 'pluEdit'", ClearEditText.class);
    target.pluLayout = Utils.findRequiredViewAsType(source, R.id.pluLayout, "field 'pluLayout'", LinearLayout.class);
    // The three mode buttons unified, direct and self are all bound here, together with their
    // RadioGroup, whereas the add binding keeps only selfTypeBtn.
    target.unifiedTypeBtn = Utils.findRequiredViewAsType(source, R.id.unified_type_btn, "field 'unifiedTypeBtn'", RadioButton.class);
    target.directTypeBtn = Utils.findRequiredViewAsType(source, R.id.direct_type_btn, "field 'directTypeBtn'", RadioButton.class);
    target.selfTypeBtn = Utils.findRequiredViewAsType(source, R.id.self_type_btn, "field 'selfTypeBtn'", RadioButton.class);
    target.modeGroup = Utils.findRequiredViewAsType(source, R.id.mode_group, "field 'modeGroup'", RadioGroup.class);
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'priceEdit'", PriceEdieText.class);
    target.costText = Utils.findRequiredViewAsType(source, R.id.cost_tv, "field 'costText'", TextView.class);
    target.costPriceEdit = Utils.findRequiredViewAsType(source, R.id.cost_edit, "field 'costPriceEdit'", PriceEdieText.class);
    target.memberPriceEdit = Utils.findRequiredViewAsType(source, R.id.member_price_edit, "field 'memberPriceEdit'", PriceEdieText.class);
    target.marketPriceEdit = Utils.findRequiredViewAsType(source, R.id.marketPriceEdit, "field 'marketPriceEdit'", PriceEdieText.class);
    target.sellPriceEdit = Utils.findRequiredViewAsType(source, R.id.sellPriceEdit, "field 'sellPriceEdit'", PriceEdieText.class);
    target.sellLayout = Utils.findRequiredViewAsType(source, R.id.sell_price_ll, "field 'sellLayout'", LinearLayout.class);
    // placeLayout and amountTv exist only in the edit binding; the add layout need not contain
    // these ids.
    target.placeLayout = Utils.findRequiredViewAsType(source, R.id.placeLayout, "field 'placeLayout'", LinearLayout.class);
    target.minPurshEdit = Utils.findRequiredViewAsType(source, R.id.min_edit, "field 'minPurshEdit'", PriceEdieText.class);
    target.deliveryEdit = Utils.findRequiredViewAsType(source, R.id.delivery_tv, "field 'deliveryEdit'", PriceEdieText.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    // add_plu_tv is held as addTv in the activity and as addView here; both references point to
    // the same view.
    view = Utils.findRequiredView(source, R.id.add_plu_tv, "field 'addTv' and method 'onViewClicked'");
    target.addTv = Utils.castView(view, R.id.add_plu_tv, "field 'addTv'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source0) {
        target.onViewClicked(source0);
      }
    });
    target.packRecyclerView = Utils.findRequiredViewAsType(source, R.id.pack_rv, "field 'packRecyclerView'", RecyclerView.class);
    target.packLayout = Utils.findRequiredViewAsType(source, R.id.pack_layout, "field 'packLayout'", LinearLayout.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switchBtn, "field 'switchBtn'", SwitchCompat.class);
    target.shelfLifeEdit = Utils.findRequiredViewAsType(source, R.id.shelf_life_et, "field 'shelfLifeEdit'", PriceEdieText.class);
    target.expirationEdit = Utils.findRequiredViewAsType(source, R.id.expiration_date_et, "field 'expirationEdit'", PriceEdieText.class);
    target.warningReminderEdt = Utils.findRequiredViewAsType(source, R.id.warning_reminder_et, "field 'warningReminderEdt'", PriceEdieText.class);
    target.warehouseWarningEdt = Utils.findRequiredViewAsType(source, R.id.warehouseWarningEdt, "field 'warehouseWarningEdt'", PriceEdieText.class);
    target.warningLayout = Utils.findRequiredViewAsType(source, R.id.warning_layout, "field 'warningLayout'", LinearLayout.class);
    target.shelfLayout = Utils.findRequiredViewAsType(source, R.id.shelf_layout, "field 'shelfLayout'", LinearLayout.class);
    target.descrEdit = Utils.findRequiredViewAsType(source, R.id.desc_edit, "field 'descrEdit'", EditText.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photoRecyclerView'", RecyclerView.class);
    // right_tv gets only a click binding, with no activity field, so unbind clears it through
    // saveView alone.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    saveView = view;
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
    CommodEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field, including those that are also click sources, is nulled so the activity no
    // longer reaches the inflated views.
    target.navigationBar = null;
    target.normalTypeBtn = null;
    target.weightTypeBtn = null;
    target.typeGroup = null;
    target.barcodeEdit = null;
    target.scanBtn = null;
    target.nameEdit = null;
    target.unitEdit = null;
    target.unitTv = null;
    target.categoryEdit = null;
    target.supplierEdit = null;
    target.pluEdit = null;
    target.pluLayout = null;
    target.unifiedTypeBtn = null;
    target.directTypeBtn = null;
    target.selfTypeBtn = null;
    target.modeGroup = null;
    target.priceEdit = null;
    target.costText = null;
    target.costPriceEdit = null;
    target.memberPriceEdit = null;
    target.marketPriceEdit = null;
    target.sellPriceEdit = null;
    target.sellLayout = null;
    target.placeLayout = null;
    target.minPurshEdit = null;
    target.deliveryEdit = null;
    target.amountTv = null;
    target.addTv = null;
    target.packRecyclerView = null;
    target.packLayout = null;
    target.switchBtn = null;
    target.shelfLifeEdit = null;
    target.expirationEdit = null;
    target.warningReminderEdt = null;
    target.warehouseWarningEdt = null;
    target.warningLayout = null;
    target.shelfLayout = null;
    target.descrEdit = null;
    target.photoRecyclerView = null;

    // Listeners are removed because each anonymous DebouncingOnClickListener captures target;
    // dropping only the stored reference would leave the view pointing at the activity.
    scanView.setOnClickListener(null);
    scanView = null;
    unitView.setOnClickListener(null);
    unitView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;
    supplierView.setOnClickListener(null);
    supplierView = null;
    addView.setOnClickListener(null);
    addView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
