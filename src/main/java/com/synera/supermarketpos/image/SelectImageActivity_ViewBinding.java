/*
 * Connects SelectImageActivity to its layout. The constructor looks up the list, the three
 * buttons, the folder icon and the navigation bar in the source view, and writes them into the
 * activity's fields. It sends clicks on all three buttons to the single onViewClicked method.
 * unbind reverses this by clearing those fields and listeners, and it can run only once per
 * binding.
 */
package com.synera.supermarketpos.image;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.NavigationBar;

public class SelectImageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the binding has already been
   * released.
   */
  private SelectImageActivity target;

  /**
   * The button views are kept here so that unbind can remove their click listeners after the
   * activity's fields are cleared.
   */
  private View previewBtnView;

  private View doneBtnView;

  private View photoSelectBtnView;

  @UiThread
  public SelectImageActivity_ViewBinding(SelectImageActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // Fails if the id is missing from the layout; the description names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.previewBtn, "field 'previewBtn' and method 'onViewClicked'");
    target.previewBtn = Utils.castView(view, R.id.previewBtn, "field 'previewBtn'", AppCompatButton.class);
    previewBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession. The clicked view
    // is passed on, so onViewClicked can tell the three buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doneBtn, "field 'doneBtn' and method 'onViewClicked'");
    target.doneBtn = Utils.castView(view, R.id.doneBtn, "field 'doneBtn'", AppCompatButton.class);
    doneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photoSelectBtn, "field 'photoSelectBtn' and method 'onViewClicked'");
    target.photoSelectBtn = Utils.castView(view, R.id.photoSelectBtn, "field 'photoSelectBtn'", AppCompatButton.class);
    photoSelectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSelectFolderIcon = Utils.findRequiredViewAsType(source, R.id.selectFolderIcon, "field 'mSelectFolderIcon'", AppCompatImageView.class);
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigationBar'", NavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and then nulled first, so a second unbind call throws instead of
    // clearing fields twice.
    SelectImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.previewBtn = null;
    target.doneBtn = null;
    target.photoSelectBtn = null;
    target.mSelectFolderIcon = null;
    target.navigationBar = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    previewBtnView.setOnClickListener(null);
    previewBtnView = null;
    doneBtnView.setOnClickListener(null);
    doneBtnView = null;
    photoSelectBtnView.setOnClickListener(null);
    photoSelectBtnView = null;
  }
}
