/*
 * Attaches AddCategoryActivity's views and clicks to a root view. The classify text and the submit
 * button both forward taps to onViewClicked through debouncing listeners. unbind clears the fields
 * and detaches those listeners, and it may run only once.
 */
package com.synera.supermarketpos.activity.commod;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;

public class AddCategoryActivity_ViewBinding implements Unbinder {
  private AddCategoryActivity target;

  /**
   * Kept so that unbind can detach the listener. submitView does the same for the submit button,
   * which has no field in the activity.
   */
  private View classifyTextView;

  private View submitView;

  @UiThread
  public AddCategoryActivity_ViewBinding(final AddCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.classifyEdit = Utils.findRequiredViewAsType(source, R.id.classify_edit, "field 'classifyEdit'", EditText.class);
    // The classify text is both a field and a click source, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.classify_text, "field 'classifyText' and method 'onViewClicked'");
    target.classifyText = Utils.castView(view, R.id.classify_text, "field 'classifyText'", TextView.class);
    classifyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
    submitView = view;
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
    AddCategoryActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.classifyEdit = null;
    target.classifyText = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners that capture it.
    classifyTextView.setOnClickListener(null);
    classifyTextView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
