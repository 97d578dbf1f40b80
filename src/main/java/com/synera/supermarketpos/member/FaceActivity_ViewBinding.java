/*
 * Fills FaceActivity's view fields by id and routes clicks on the save and back buttons to
 * onViewClicked through debouncing listeners. After the constructor returns, the four view fields
 * are set. unbind clears the fields and listeners, and a second call throws IllegalStateException.
 */
package com.synera.supermarketpos.member;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.view.FaceView;

public class FaceActivity_ViewBinding implements Unbinder {
  /**
   * The button references are kept only so unbind can detach their listeners.
   */
  private View backView;
  private FaceActivity target;
  private View saveView;

  @UiThread
  public FaceActivity_ViewBinding(FaceActivity faceActivity, View view) {
    this.target = faceActivity;
    // Each required lookup fails if the id is missing or the view has another type, and the
    // description string names the field or method in that error.
    faceActivity.mSurfaceView = Utils.findRequiredViewAsType(view, R.id.surface, "field 'mSurfaceView'", SurfaceView.class);
    faceActivity.faceView = Utils.findRequiredViewAsType(view, R.id.face_layout, "field 'faceView'", FaceView.class);
    faceActivity.imageView = Utils.findRequiredViewAsType(view, R.id.image, "field 'imageView'", ImageView.class);
    faceActivity.faceLayout = Utils.findRequiredViewAsType(view, R.id.face_view_layout, "field 'faceLayout'", RelativeLayout.class);
    View saveButton = Utils.findRequiredView(view, R.id.save_image, "method 'onViewClicked'");
    this.saveView = saveButton;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run saveFace
    // twice.
    saveButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        faceActivity.onViewClicked(clickedView);
      }
    });
    View backButton = Utils.findRequiredView(view, R.id.back, "method 'onViewClicked'");
    this.backView = backButton;
    backButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        faceActivity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceActivity faceActivity = target;
    if (faceActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so a repeated unbind hits the guard above.
    target = null;
    faceActivity.mSurfaceView = null;
    faceActivity.faceView = null;
    faceActivity.imageView = null;
    faceActivity.faceLayout = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
