/*
 * Binds InventoryActivity's views from a source view hierarchy by id and routes clicks on doneBtn
 * and bottomBar to the activity's onViewClicked. unbind undoes all of it and may run only once.
 */
package com.synera.supermarketpos.activity.inventory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class InventoryActivity_ViewBinding implements Unbinder {
  private InventoryActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131362116;

  private View view2131361929;

  @UiThread
  public InventoryActivity_ViewBinding(final InventoryActivity target, View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", NavigationBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // A required lookup throws if the id is not in the hierarchy, so a layout without doneBtn
    // fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.doneBtn, "field 'doneBtn' and method 'onViewClicked'");
    target.doneBtn = Utils.castView(view, R.id.doneBtn, "field 'doneBtn'", TextView.class);
    view2131362116 = view;
    // The debouncing listener drops a click that comes in before an earlier click has finished
    // being handled, so a quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qtyText = Utils.findRequiredViewAsType(source, R.id.qtyText, "field 'qtyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottomBar, "field 'bottomBar' and method 'onViewClicked'");
    target.bottomBar = Utils.castView(view, R.id.bottomBar, "field 'bottomBar'", LinearLayout.class);
    view2131361929 = view;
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
    InventoryActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.doneBtn = null;
    target.qtyText = null;
    target.bottomBar = null;

    // Clearing the listeners removes the anonymous listeners that still point at the activity.
    view2131362116.setOnClickListener(null);
    view2131362116 = null;
    view2131361929.setOnClickListener(null);
    view2131361929 = null;
  }
}
