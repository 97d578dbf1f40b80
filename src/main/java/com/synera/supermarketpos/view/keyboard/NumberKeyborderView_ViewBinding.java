/*
 * Connects NumberKeyborderView to its keypad layout. The constructor finds the confirm key, the
 * nine digit keys, "00", dot and delete in the source view by id, stores btnConfirm on the target,
 * and gives each key a debouncing click listener that calls the target's onViewClicked. Each key
 * view is also kept in a field here so that unbind can later remove its listener. unbind reverses
 * this once; a second call throws IllegalStateException because target is already null.
 */
package com.synera.supermarketpos.view.keyboard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class NumberKeyborderView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to tell whether the bindings were
   * already cleared.
   */
  private NumberKeyborderView target;

  private View viewConfirm;

  private View viewKey1;

  private View viewKey2;

  private View viewKey3;

  private View viewKey4;

  private View viewKey5;

  private View viewKey6;

  private View viewKey7;

  private View viewKey8;

  private View viewKey9;

  /**
   * Holds the btn00 key view.
   */
  private View viewKeyA;

  /**
   * Holds the btnDot key view.
   */
  private View viewKeyB;

  private View viewDelete;

  @UiThread
  public NumberKeyborderView_ViewBinding(NumberKeyborderView target) {
    // Binding against the target itself means ids are looked up among the keypad's own inflated
    // children.
    this(target, target);
  }

  @UiThread
  public NumberKeyborderView_ViewBinding(final NumberKeyborderView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain every bound key; the
    // description string only appears in that error.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    // castView checks that the confirm key is a TextView before the target's field gets it, since
    // the target later sets its label text.
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
    viewConfirm = view;
    // DebouncingOnClickListener can drop a click that arrives right after another one, so a rapid
    // double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All keys share one handler; onViewClicked tells them apart by the clicked view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn1, "method 'onViewClicked'");
    viewKey1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'onViewClicked'");
    viewKey2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "method 'onViewClicked'");
    viewKey3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "method 'onViewClicked'");
    viewKey4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn5, "method 'onViewClicked'");
    viewKey5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn6, "method 'onViewClicked'");
    viewKey6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn7, "method 'onViewClicked'");
    viewKey7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn8, "method 'onViewClicked'");
    viewKey8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn9, "method 'onViewClicked'");
    viewKey9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The "00" key and the dot key below go through the same handler as the digits.
    view = Utils.findRequiredView(source, R.id.btn00, "method 'onViewClicked'");
    viewKeyA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDot, "method 'onViewClicked'");
    viewKeyB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The delete key is bound last; its handler removes one character from the target's EditText.
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'onViewClicked'");
    viewDelete = view;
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
    NumberKeyborderView target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only btnConfirm is a field on the target; the other keys were bound for clicks alone, so
    // this is the only target reference to clear.
    target.btnConfirm = null;

    // Removing each listener drops the anonymous classes that capture the target, so the key views
    // no longer hold a reference to the keypad.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewKey1.setOnClickListener(null);
    viewKey1 = null;
    viewKey2.setOnClickListener(null);
    viewKey2 = null;
    viewKey3.setOnClickListener(null);
    viewKey3 = null;
    viewKey4.setOnClickListener(null);
    viewKey4 = null;
    viewKey5.setOnClickListener(null);
    viewKey5 = null;
    viewKey6.setOnClickListener(null);
    viewKey6 = null;
    viewKey7.setOnClickListener(null);
    viewKey7 = null;
    viewKey8.setOnClickListener(null);
    viewKey8 = null;
    viewKey9.setOnClickListener(null);
    viewKey9 = null;
    viewKeyA.setOnClickListener(null);
    viewKeyA = null;
    viewKeyB.setOnClickListener(null);
    viewKeyB = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
