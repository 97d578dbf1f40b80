/*
 * ButterKnife binding for AboutActivity. The constructor looks up two annotated views and six
 * clickable views in the given root, assigning the first two to activity fields. It attaches
 * debouncing listeners that all forward to onViewClicked. unbind reverses this once, nulling the
 * activity fields and detaching every listener; a second call throws IllegalStateException.
 */
package com.synera.supermarketpos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AboutActivity target;

  /**
   * Each of these six fields keeps a clickable view so unbind can later detach its listener.
   */
  private View view2131362055;

  private View view2131362447;

  private View view2131362791;

  private View view2131362790;

  private View view2131362614;

  private View view2131362792;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.versionText = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'versionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_phone_button, "method 'onViewClicked'");
    view2131362055 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks until the main thread re-enables
    // them, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener(){
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_button, "method 'onViewClicked'");
    view2131362447 = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_agreement_view, "method 'onViewClicked'");
    view2131362791 = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_agreement_view, "method 'onViewClicked'");
    view2131362790 = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotline_button, "method 'onViewClicked'");
    view2131362614 = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_button, "method 'onViewClicked'");
    view2131362792 = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the method can keep using the activity after the field is cleared.
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.versionText = null;

    // Detaching each listener drops its reference to the activity along with the view.
    view2131362055.setOnClickListener(null);
    view2131362055 = null;
    view2131362447.setOnClickListener(null);
    view2131362447 = null;
    view2131362791.setOnClickListener(null);
    view2131362791 = null;
    view2131362790.setOnClickListener(null);
    view2131362790 = null;
    view2131362614.setOnClickListener(null);
    view2131362614 = null;
    view2131362792.setOnClickListener(null);
    view2131362792 = null;
  }
}
