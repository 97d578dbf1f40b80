/*
 * Shows the items chosen for a self purchase, lets the user pick a supplier and submits both
 * through a WarehousePresenter. The item list arrives through ARouter injection under
 * "warehuse_list". initData shows it in a RecyclerView and sums the items' total prices into the
 * price label. The supplier comes back from the "/Supplier/select" screen through
 * onActivityResult, and confirming is refused until one is set. The presenter reports through
 * showSubmitError or showSubmitSuccess, and success closes this screen and any open
 * SelfPurchaseActivity.
 */
package com.synera.supermarketpos.activity.purchase;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.purchase.SelfPurchaseSkuAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.nest.WarehuseItem;
import com.synera.supermarketpos.commod.contract.WarehousePresenter;
import com.synera.supermarketpos.commod.contract.WarehouseView;
import com.synera.supermarketpos.commod.contract.WarehousePresenterImpl;
import com.synera.supermarketpos.db.greendao.Supplier;
import com.synera.supermarketpos.util.ActivityStack;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.view.NavigationBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/purchase/self/confirm")
public class SelfPurchaseConfirmActivity extends BaseActivity implements WarehouseView {

  /**
   * Filled by the generated injector from the intent extra of the same name; it may still be null
   * if injection could not run.
   */
  @Autowired(name = "warehuse_list")
  List<WarehuseItem> warehuseItems;
  @BindView(R.id.navigationBar)
  NavigationBar navigationBar;
  @BindView(R.id.supplier_text)
  TextView supplierText;
  @BindView(R.id.price_text)
  TextView priceText;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.confirm_btn)
  TextView confirmBtn;

  /**
   * Null until the supplier screen returns a result; the confirm branch checks it before
   * submitting.
   */
  private Supplier selectedSupplier;

  private WarehousePresenter presenter;

  private SelfPurchaseSkuAdapter skuAdapter;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_self_purchase_confirm;
  }

  @Override
  protected boolean isStatusBarLight() {
    return true;
  }

  @Override
  protected void releaseResources() {
    // Clears and drops the list and releases the presenter so neither outlives the screen.
    if (null != warehuseItems) {
      warehuseItems.clear();
      warehuseItems = null;
    }
    if (null != presenter) {
      presenter.refresh();
      presenter = null;
    }
    skuAdapter = null;
  }

  @Override
  protected void initView() {
    StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
    // Gives the adapter and the total loop in initData a list even when injection left the field
    // null.
    if (null == warehuseItems) {
      warehuseItems = new ArrayList<>();
    }
    this.presenter = new WarehousePresenterImpl(this, this);
  }

  @Override
  protected void initData() {

    navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
      @Override
      public void onBack() {
        SelfPurchaseConfirmActivity.this.finish();
      }

      @Override
      public void performAction(View view) {
      }
    });
    this.skuAdapter = new SelfPurchaseSkuAdapter(this, this.warehuseItems);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(this.skuAdapter);

    // For items priced 12.5 and 7.5 the sum is 20.0. NumberUtils.formatMoney formats that sum, and
    // the yen sign is put in front.
    double total = 0;
    for (WarehuseItem it : warehuseItems) {
      total += it.getTotal_price();
    }
    priceText.setText("¥" + NumberUtils.formatMoney(total));
  }

  @OnClick({R.id.confirm_btn, R.id.supplier_button})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.confirm_btn:
        // Shows "Please select a supplier first" and stops, so the presenter never receives a null
        // supplier.
        if (null == selectedSupplier) {
          showToast("请先选择供应商");
          return;
        }
        this.presenter.submitWarehouse(warehuseItems, selectedSupplier);
        break;
      case R.id.supplier_button:
        // The request code given here must match the 1 checked in onActivityResult.
        ARouter.getInstance().build("/Supplier/select")
            .withBoolean("isSelectSupplier", true).navigation(this, 1);
        break;
    }
  }

  // Request code 1 returns the supplier picked on the selection screen
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (1 == requestCode && resultCode == RESULT_OK) {
      // A RESULT_OK reply is read as carrying a Supplier under "supplier", and its name fills the
      // label.
      selectedSupplier = (Supplier) data.getSerializableExtra("supplier");
      supplierText.setText(selectedSupplier.getName());
    }
  }

  @Override
  public void showSubmitError(String message) {
    showToast("进货出错:" + message);
  }

  @Override
  public void showSubmitSuccess() {
    // Besides closing this screen, asks ActivityStack to finish any SelfPurchaseActivity, so the
    // user does not land back on the item picker after a successful submit.
    showToast("进货成功");
    finish();
    ActivityStack.getInstance().finishActivityByClass(SelfPurchaseActivity.class);
  }
}
