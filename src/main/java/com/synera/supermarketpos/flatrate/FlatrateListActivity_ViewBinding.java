/*
 * Binds the list screen's navigation bar and two recycler views from the inflated layout, failing
 * at bind time if a required id is missing or has the wrong type. unbind clears those fields once;
 * a second call throws IllegalStateException because target was nulled on the first.
 */
package com.synera.supermarketpos.flatrate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;

public class FlatrateListActivity_ViewBinding implements Unbinder {
  private FlatrateListActivity target;

  @UiThread
  public FlatrateListActivity_ViewBinding(FlatrateListActivity target, View source) {
    this.target = target;

    // The quoted field names appear only in the error raised when a view cannot be found.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.cardRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_flatrate_card, "field 'cardRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlatrateListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.recyclerView = null;
    target.cardRecyclerView = null;
  }
}
