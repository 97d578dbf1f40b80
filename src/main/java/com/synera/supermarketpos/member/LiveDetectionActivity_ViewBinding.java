/*
 * Binds the views of LiveDetectionActivity by id and routes clicks on the submit and back buttons
 * to its onViewClicked method. The constructor fills the activity's four view fields and keeps the
 * two clickable views, so that unbind can later remove their listeners. unbind clears everything
 * once; a second call throws.
 */
package com.synera.supermarketpos.member;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;

public class LiveDetectionActivity_ViewBinding implements Unbinder {
  /**
   * A null value here marks the binding as already cleared, which is what unbind checks.
   */
  private LiveDetectionActivity target;

  /**
   * Kept only so that unbind can remove the click listener from it.
   */
  private View submitView;

  private View backView;

  @UiThread
  public LiveDetectionActivity_ViewBinding(final LiveDetectionActivity target, View source) {
    this.target = target;

    View view;
    // The description string ends up in the error ButterKnife raises when the id is missing or the
    // view has another type.
    target.surfaceLayout = Utils.findRequiredViewAsType(source, R.id.surface_layout, "field 'surfaceLayout'", FrameLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.detectionText = Utils.findRequiredViewAsType(source, R.id.detection_text, "field 'detectionText'", TextView.class);
    target.faceLayout = Utils.findRequiredViewAsType(source, R.id.face_layout, "field 'faceLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    // The field is read into a local variable so it can be cleared first; after that, any repeat
    // call hits the null check and fails.
    LiveDetectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceLayout = null;
    target.imageView = null;
    target.detectionText = null;
    target.faceLayout = null;

    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
