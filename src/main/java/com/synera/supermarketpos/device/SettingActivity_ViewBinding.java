/*
 * Binds SettingActivity's annotated views and click handler. The constructor finds each required
 * view in the source tree, casts it into the activity's fields, and hooks the test-print and
 * Bluetooth buttons to onViewClicked through debouncing listeners. The two button views are also
 * kept here so unbind can remove their listeners. unbind nulls the activity fields, drops the
 * listeners, and throws if the bindings were already cleared.
 */
package com.synera.supermarketpos.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View printTestBtnView;

  private View bluetoothBtnView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", NavigationBar.class);
    target.playVoiceSwitch = Utils.findRequiredViewAsType(source, R.id.play_voice_switch, "field 'playVoiceSwitch'", CheckBox.class);
    target.printSwitch = Utils.findRequiredViewAsType(source, R.id.print_switch, "field 'printSwitch'", CheckBox.class);
    target.openCashBoxSwitch = Utils.findRequiredViewAsType(source, R.id.open_cash_box_switch, "field 'openCashBoxSwitch'", CheckBox.class);
    target.blueToothConnect = Utils.findRequiredViewAsType(source, R.id.bluetooth_connect, "field 'blueToothConnect'", TextView.class);
    // The test-print button is both a field and a click source, so it is found once, cast into the
    // field, and also wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.print_test_btn, "field 'printTestBtn' and method 'onViewClicked'");
    target.printTestBtn = Utils.castView(view, R.id.print_test_btn, "field 'printTestBtn'", TextView.class);
    printTestBtnView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread has handled
    // the current one, so a quick double tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Bluetooth button has no field on the activity; only its click is bound, and the
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.bluetooth_btn, "method 'onViewClicked'");
    bluetoothBtnView = view;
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
    SettingActivity target = this.target;
    // The target is read first and then nulled, so a second unbind fails at once with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.playVoiceSwitch = null;
    target.printSwitch = null;
    target.openCashBoxSwitch = null;
    target.blueToothConnect = null;
    target.printTestBtn = null;

    printTestBtnView.setOnClickListener(null);
    printTestBtnView = null;
    bluetoothBtnView.setOnClickListener(null);
    bluetoothBtnView = null;
  }
}
