/*
 * Shows a portrait back-camera preview, checks one preview frame at a time for a face, and returns
 * a saved snapshot of that frame to the caller. Once the surface exists, the surface callback
 * opens and configures the camera. The preview callback then passes frames to analyseFrame, which
 * turns NV21 data into a rotated bitmap off the main thread and runs the face analyzer on it. The
 * canAnalyse flag keeps only one frame in flight: it reopens when no face is found or an error
 * arrives, and stays closed once a face is shown. Saving writes frameBitmap to a file and, if a
 * path comes back, finishes with it as the "scanResult" extra.
 */
package com.synera.supermarketpos.member;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.face.MLFace;
import com.huawei.hms.mlsdk.face.MLFaceAnalyzer;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.util.FileUtils;
import com.synera.supermarketpos.util.statusbar.StatusBarHelper;
import com.synera.supermarketpos.view.FaceView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

@Route(path = "/face/record")
public class FaceActivity extends BaseActivity {
  @BindView(R.id.image)
  ImageView imageView;

  @BindView(R.id.face_view_layout)
  RelativeLayout faceLayout;
  private Camera camera;
  private MLFaceAnalyzer faceAnalyzer;

  @BindView(R.id.surface)
  SurfaceView mSurfaceView;
  private SurfaceHolder surfaceHolder;

  private Bitmap frameBitmap;
  @BindView(R.id.face_layout)
  FaceView faceView;
  private int screenHeight;
  private int screenWidth;

  private Camera.Parameters cameraParameters;
  /**
   * True while a new frame may be analysed. It is cleared when a frame is dispatched and set again
   * only by analyseFrame's observer, on an empty result or an error.
   */
  private boolean canAnalyse = true;
  /**
   * Counts the warm-up frames the preview callback skips. Because the test is frameCount <= 20,
   * calls 1 through 21 only increment it and the 22nd frame is the first analysed. The counter is
   * never reset.
   */
  private int frameCount = 0;

  private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
  private Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
      // Skip the first 20 preview frames before analysing.
      if (frameCount <= 20) {
        frameCount++;
      } else if (canAnalyse && data != null && data.length > 0) {
        // The frame is cloned so the background work reads its own copy, independent of the buffer
        // the camera hands to later callbacks.
        analyseFrame(data.clone(), camera);
        camera.addCallbackBuffer(data);
        // Closing the gate here stops later frames from starting a second analysis before this one
        // reports back on the main thread.
        canAnalyse = false;
      }
    }
  };

  private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
      try {
        // openCamera returns false when no back-facing camera exists or setup throws, and the
        // preview is then never started.
        if (!openCamera(cameraFacing)) {
          return;
        }
        // Opening waits for surfaceCreated because the preview display must be attached to an
        // existing surface before startPreview.
        camera.setPreviewDisplay(surfaceHolder);
        camera.startPreview();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
  };

  @Override
  protected int getLayoutId() {
    return R.layout.activity_face;
  }

  @Override
  protected boolean isStatusBarLight() {
    return false;
  }

  @Override
  protected void initView() {
    StatusBarHelper.setTransparent(this);
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    screenWidth = displayMetrics.widthPixels;
    screenHeight = displayMetrics.heightPixels;
    // The analyzer created here is read by analyseFrame and is stopped and nulled in
    // releaseCamera.
    faceAnalyzer = MLAnalyzerFactory.getInstance().getFaceAnalyzer();
  }

  @Override
  protected void initData() {
    surfaceHolder = mSurfaceView.getHolder();
    surfaceHolder.setFormat(ImageFormat.NV21);
    surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
    // All camera setup is driven by the surface callback registered here.
    surfaceHolder.addCallback(this.surfaceCallback);
  }

  /**
   * Writes frameBitmap, the last analysed frame, to storage on the io scheduler, then handles the
   * path on the main thread. A non-empty path is returned with RESULT_OK and the activity
   * finishes. An empty path shows an error toast and keeps the screen open.
   */
  private void saveFace() {
    imageView.setImageBitmap(null);
    Observable.create(new ObservableOnSubscribe<String>() {
      @Override
      public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
        emitter.onNext(FileUtils.saveBitmap(FaceActivity.this, frameBitmap));
        emitter.onComplete();
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new BaseObserver<String>() {
      @Override
      public void onSuccess(String savedPath) {
        if (TextUtils.isEmpty(savedPath)) {
          showToast("保存会员人脸信息出错");
        } else {
          Intent intent = new Intent();
          intent.putExtra("scanResult", savedPath);
          setResult(RESULT_OK, intent);
          finish();
        }
      }
    });
  }

  /**
   * Runs on the io scheduler: it converts the frame to a bitmap, starts asynchronous face
   * analysis, and emits from the analyzer's listeners. An empty string means no face or a failure,
   * and a non-empty string means at least one face. The main-thread observer below uses that to
   * reopen or keep closed the canAnalyse gate.
   */
  private void analyseFrame(byte[] data, Camera camera) {
    Observable.create(new ObservableOnSubscribe<String>() {
      @Override
      public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size previewSize = parameters.getPreviewSize();
        // Single-element arrays let the listeners below clear these references after the task
        // ends, because captured locals must be effectively final.
        YuvImage[] yuvImages = {new YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null)};
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // BitmapFactory cannot decode NV21 directly, so the whole frame is compressed to JPEG at
        // quality 100 and then decoded.
        yuvImages[0].compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 100, byteArrayOutputStream);
        Bitmap[] bitmaps = {BitmapFactory.decodeByteArray(byteArrayOutputStream.toByteArray(), 0, byteArrayOutputStream.size())};
        Matrix matrix = new Matrix();
        matrix.reset();
        // The 90° rotation matches setDisplayOrientation(90), so a 640x480 frame becomes a 480x640
        // portrait bitmap.
        matrix.setRotate(90.0f);
        bitmaps[0] = Bitmap.createBitmap(bitmaps[0], 0, 0, bitmaps[0].getWidth(), bitmaps[0].getHeight(), matrix, true);
        // frameBitmap is a separate RGB_565 copy that survives the recycling below. The analyzer
        // reads it, the image view shows it and saveFace writes it.
        frameBitmap = bitmaps[0].copy(Bitmap.Config.RGB_565, true);
        Task<List<MLFace>> asyncAnalyseFrame = faceAnalyzer.asyncAnalyseFrame(MLFrame.fromBitmap(frameBitmap));
        asyncAnalyseFrame.addOnSuccessListener(new OnSuccessListener<List<MLFace>>() {
          @Override
          public void onSuccess(List<MLFace> faces) {
            // The observer checks only whether the value is empty, so any non-empty marker means a
            // face was found.
            if (faces.isEmpty()) {
              emitter.onNext("");
            } else {
              emitter.onNext("succcess");
            }
            if (bitmaps[0] != null) {
              if (!bitmaps[0].isRecycled()) {
                bitmaps[0].recycle();
              }
              bitmaps[0] = null;
            }
            yuvImages[0] = null;
            try {
              byteArrayOutputStream.close();
            } catch (IOException e) {
              e.printStackTrace();
              emitter.onError(e);
            }
            emitter.onComplete();
          }
        });
        asyncAnalyseFrame.addOnFailureListener(new OnFailureListener() {
          @Override
          public void onFailure(Exception exception) {
            // An analyzer failure is reported like an empty result, so the gate reopens and the
            // next frame is tried.
            emitter.onNext("");
            if (bitmaps[0] != null) {
              if (!bitmaps[0].isRecycled()) {
                bitmaps[0].recycle();
              }
              bitmaps[0] = null;
            }
            yuvImages[0] = null;
            try {
              byteArrayOutputStream.close();
            } catch (IOException e) {
              e.printStackTrace();
              emitter.onError(e);
            }
            emitter.onComplete();
          }
        });
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new BaseObserver<String>() {
      // Reopens the gate when the observer reports an error, so later frames are analysed again.
      @Override
      protected void showError(int code, String message) {
        canAnalyse = true;
      }

      @Override
      public void onSuccess(String result) {
        // With no face, the gate reopens and the overlay hides. With a face, the gate stays
        // closed, which stops further analysis and leaves frameBitmap on screen for saving.
        if (TextUtils.isEmpty(result)) {
          canAnalyse = true;
          faceLayout.setVisibility(View.GONE);
          return;
        }
        canAnalyse = false;
        faceLayout.setVisibility(View.VISIBLE);
        imageView.setImageBitmap(frameBitmap);
      }
    });
  }

  /**
   * Returns the index of the first camera with the given facing, or -1. openCamera calls it only
   * after hasCamera has confirmed a match, so -1 never reaches Camera.open.
   */
  private int findCameraIndex(int facing) {
    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    for (int index = 0; index < Camera.getNumberOfCameras(); index++) {
      Camera.getCameraInfo(index, cameraInfo);
      if (cameraInfo.facing == facing) {
        return index;
      }
    }
    return -1;
  }

  private boolean hasCamera(int facing) {
    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    for (int index = 0; index < Camera.getNumberOfCameras(); index++) {
      Camera.getCameraInfo(index, cameraInfo);
      if (cameraInfo.facing == facing) {
        return true;
      }
    }
    return false;
  }

  /**
   * The argument is a facing constant such as CAMERA_FACING_BACK, not an index. The method returns
   * true only when such a camera exists and opening and setup threw nothing.
   */
  private boolean openCamera(int cameraId) {
    boolean hasCamera = hasCamera(cameraId);
    if (hasCamera) {
      try {
        Camera openedCamera = Camera.open(findCameraIndex(cameraId));
        this.camera = openedCamera;
        openedCamera.setDisplayOrientation(90);
        camera.enableShutterSound(false);
        configureCamera(this.camera);
        if (this.camera != null) {
          this.camera.setPreviewCallback(previewCallback);
        }
      } catch (Exception e) {
        e.printStackTrace();
        return false;
      }
    }
    return hasCamera;
  }

  /**
   * Stores the parameters in the field that chooseBestPreviewSize and isFocusModeSupported read,
   * so that assignment must come before both calls. All changes are applied at the end with a
   * single setParameters call, and failures are only logged.
   */
  private void configureCamera(Camera camera) {
    try {
      Camera.Parameters cameraParameters = camera.getParameters();
      this.cameraParameters = cameraParameters;
      cameraParameters.setPictureFormat(ImageFormat.JPEG);
      cameraParameters.setPreviewFormat(ImageFormat.NV21);
      chooseBestPreviewSize(screenWidth, screenHeight);
      // Continuous-picture focus is preferred, auto is the fallback, and otherwise the camera's
      // default focus mode is left unchanged.
      if (isFocusModeSupported("continuous-picture")) {
        cameraParameters.setFocusMode("continuous-picture");
      } else if (isFocusModeSupported("auto")) {
        cameraParameters.setFocusMode("auto");
      }
      this.camera.setParameters(this.cameraParameters);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private boolean isFocusModeSupported(String focusMode) {
    boolean supported = false;
    for (String supportedMode : cameraParameters.getSupportedFocusModes()) {
      if (supportedMode.equals(focusMode)) {
        supported = true;
      }
    }
    return supported;
  }

  /**
   * The preview callback is cleared before stopPreview and release, so no frame arrives for a
   * released camera. Removing the surface callback prevents surfaceCreated from reopening it. On a
   * second call the camera and analyzer steps are skipped because both fields are already null.
   */
  private void releaseCamera() {
    Camera camera = this.camera;
    if (camera != null) {
      camera.setPreviewCallback(null);
      this.surfaceHolder.removeCallback(this.surfaceCallback);
      this.camera.stopPreview();
      this.camera.release();
      this.camera = null;
    }
    SurfaceView surfaceView = mSurfaceView;
    if (surfaceView != null) {
      surfaceView.destroyDrawingCache();
    }
    try {
      if (this.faceAnalyzer != null) {
        this.faceAnalyzer.stop();
        this.faceAnalyzer = null;
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @OnClick({R.id.save_image, R.id.back})
  public void onViewClicked(View view) {
    int id = view.getId();
    // Back releases the camera before finishing, save goes to saveFace, and any other id is
    // ignored.
    if (id == R.id.back) {
      releaseCamera();
      finish();
      return;
    }
    if (id != R.id.save_image) {
      return;
    }
    saveFace();
  }

  /**
   * Scales the surface view so the preview fills the screen without distortion, cropping the
   * overflow and keeping it centred. For example, a 1080x1440 preview (ratio 0.75) on a 1080x1920
   * screen (0.5625) gives scaleX 0.75/0.5625 ≈ 1.333 and scaleY 1, with translateX (1080 − 1440)/2
   * = −180.
   */
  private void adjustPreviewTransform(int previewWidth, int previewHeight) {
    int height = screenHeight;
    int width = screenWidth;
    float previewRatio = (float) previewWidth / previewHeight;
    float viewWidth = width;
    float viewHeight = height;
    float viewRatio = viewWidth / viewHeight;
    float scaleY = 1.0f;
    float scaleX = viewRatio < previewRatio ? previewRatio / viewRatio : 1.0f;
    if (viewRatio >= previewRatio) {
      scaleY = viewRatio / previewRatio;
    }
    float translateX = (viewWidth - (viewWidth * scaleX)) / 2.0f;
    float translateY = (viewHeight - (viewHeight * scaleY)) / 2.0f;
    Matrix matrix = new Matrix();
    matrix.postScale(scaleX, scaleY);
    matrix.postTranslate(translateX, translateY);
    float[] values = new float[9];
    matrix.getValues(values);
    // The pivot is set to the top-left so the view's scale works like the matrix, whose
    // translation then recentres the result.
    mSurfaceView.setPivotX(0.0f);
    mSurfaceView.setPivotY(0.0f);
    mSurfaceView.setTranslationX(values[2]);
    mSurfaceView.setTranslationY(values[5]);
    mSurfaceView.setScaleX(values[0]);
    mSurfaceView.setScaleY(values[4]);
    mSurfaceView.invalidate();
  }

  /**
   * Camera sizes are landscape while the screen is portrait, so a candidate matches exactly when
   * its width equals the screen height and its height equals the screen width. For example,
   * 1920x1080 matches a 1080x1920 screen.
   */
  public void chooseBestPreviewSize(int width, int height) {
    List<Camera.Size> supportedPreviewSizes = this.cameraParameters.getSupportedPreviewSizes();
    if (supportedPreviewSizes != null) {
      int size = supportedPreviewSizes.size();
      // For a 3:4 screen, such as 1536x2048, the first supported 4:3 size is taken and the method
      // returns without adjusting the transform. If no 4:3 size exists, the preview size is left
      // unchanged.
      if (Float.valueOf(width).floatValue() / height == 0.75f) {
        for (int index = 0; index < size; index++) {
          Camera.Size previewSize = supportedPreviewSizes.get(index);
          if ((Float.valueOf(previewSize.width).floatValue() / previewSize.height) - 1.3333334f == 0.0f) {
            this.cameraParameters.setPreviewSize(previewSize.width, previewSize.height);
            return;
          }
        }
        return;
      }
      Camera.Size exactSize = null;
      Camera.Size largestSize = null;
      Camera.Size partialSize = null;
      Camera.Size smallerSize = null;
      for (int index = 0; index < size; index++) {
        Camera.Size candidate = supportedPreviewSizes.get(index);
        // A candidate replaces largestSize only when it is at least as large on both sides, so
        // sizes larger on just one side never displace it.
        if (largestSize == null || (candidate.width >= largestSize.width && candidate.height >= largestSize.height)) {
          largestSize = candidate;
        }
        if (candidate.width == height && candidate.height == width) {
          exactSize = candidate;
        } else if (candidate.width == height || candidate.height == width) {
          if (partialSize == null) {
            partialSize = candidate;
          } else if (candidate.width < height || candidate.height < width) {
            smallerSize = candidate;
          }
        }
      }
      // Prefer an exact match, then a size sharing one side, then the largest supported size.
      if (exactSize == null) {
        exactSize = partialSize;
      }
      if (exactSize != null) {
        smallerSize = exactSize;
      }
      if (smallerSize != null) {
        largestSize = smallerSize;
      }
      this.cameraParameters.setPreviewSize(largestSize.width, largestSize.height);
      // Width and height are passed swapped so the transform compares the preview in portrait
      // terms.
      adjustPreviewTransform(largestSize.height, largestSize.width);
    }
  }

  @Override
  protected void releaseResources() {
    // Camera and analyzer teardown also runs here, not only from the back button.
    releaseCamera();
  }
}
