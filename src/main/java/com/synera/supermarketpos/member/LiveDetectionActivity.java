/*
 * Runs a liveness face capture, shows a preview once a capture is accepted, and on submit saves
 * that face to a file and hands the file path back to the calling screen. onCreate builds the
 * detection view and puts it in surfaceLayout. The view's callback stores the bitmap in
 * faceBitmap, and saveFaceInfo later reads it. onPause and onResume pass the activity lifecycle on
 * to the view. releaseResources destroys the view and recycles the bitmap.
 */
package com.synera.supermarketpos.member;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCapture;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureResult;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessDetectView;
import com.huawei.hms.mlsdk.livenessdetection.OnMLLivenessDetectCallback;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.util.DensityUtils;
import com.synera.supermarketpos.util.FileUtils;
import com.synera.supermarketpos.util.statusbar.StatusBarHelper;

@Route(path = "/member/live/detection")
public class LiveDetectionActivity extends BaseActivity {

    @BindView(R.id.surface_layout)
    FrameLayout surfaceLayout;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.detection_text)
    TextView detectionText;
    @BindView(R.id.face_layout)
    RelativeLayout faceLayout;

    /**
     * Built in onCreate and set back to null in releaseResources, so the lifecycle forwarders
     * check for null before using it.
     */
    private MLLivenessDetectView livenessView;
    /**
     * Only the detection callback sets this field. saveFaceInfo reads it, and releaseResources
     * recycles it.
     */
    private Bitmap faceBitmap;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_detection;
    }

    @Override
    protected void initView() {
        StatusBarHelper.setup(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Writes the bitmap to a file on an IO thread and handles the path on the main thread. An
     * empty path shows an error toast and keeps the screen open. Any other path is returned as the
     * "face_result" extra with RESULT_OK, and the activity finishes. bindToLifecycle drops the
     * result if the activity's lifecycle ends first.
     */
    private void saveFaceInfo(){
        // Only the preview's reference is cleared here. faceBitmap stays set, because the save
        // below still reads it.
        imageView.setImageBitmap(null);
       Observable.create(new ObservableOnSubscribe<String>(){
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                String path =FileUtils.saveFaceBitmap(LiveDetectionActivity.this, faceBitmap);
                emitter.onNext(path);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<String>(){

                    @Override
                    public void onSuccess(String s) {
                        // An empty path from FileUtils counts as a failed save.
                        if (TextUtils.isEmpty(s)){
                            showToast("保存会员人脸信息出错");
                            return;
                        }
                        Intent intent=new Intent();
                        intent.putExtra("face_result",s);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // surfaceLayout is used further down, so it must be bound by the time the superclass's
        // onCreate returns.
        super.onCreate(savedInstanceState);
        //获取屏幕信息。
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // The face frame spans the full screen width and is 480 dp tall, converted to pixels for
        // this display.
        livenessView = new MLLivenessDetectView.Builder()
                .setContext(this)
                .setOptions(1)
                .setType(1)
                .setFaceFrameRect(new Rect(0, 0, screenWidth, DensityUtils.dp2px(this,480.0F)))
                .setDetectCallback(new OnMLLivenessDetectCallback(){

                    public void onCompleted(MLLivenessCaptureResult result) {
                        // Results that are not live, or live but with no bitmap, are ignored, so
                        // the previous preview and state stay as they were.
                        if (result.isLive()) {
                            if (result.getBitmap() != null) {
                                faceBitmap=result.getBitmap();
                                faceLayout.setVisibility(View.VISIBLE);
                                imageView.setImageBitmap(faceBitmap);
                            }
                        }
                    }

                    public void onError(int errorCode) {
                        // The failure is passed on to the capture service before the screen
                        // closes. The activity finishes without setResult, so the caller gets
                        // RESULT_CANCELED and no face path.
                        MLLivenessCapture.getInstance().notifyFailure(errorCode);
                        showToast("人脸识别出错");
                        finish();

                    }

                    public void onInfo(int infoCode, Bundle bundle) {
                        if (infoCode == 1) {
                            // Prompt the user to keep the face in the viewfinder.
                            detectionText.setText("未检测到人脸");
                            detectionText.setText("请将脸部对准前置摄像头，显示完整的脸部轮廓");
                        }
                    }

                    // Only the two state codes checked here change the prompt. Any other state
                    // leaves the current text as it is.
                    public void onStateChange(int state, Bundle bundle) {
                        if(state == 1) {
                            detectionText.setText("请将脸部对准前置摄像头，显示完整的脸部轮廓");
                        }
                        if(state == 2) {
                            detectionText.setText("识别中…");
                        }
                    }
                }).build();
        // The view is placed in its container first, and then gets the saved state through its own
        // onCreate.
        surfaceLayout.addView(livenessView);
        livenessView.onCreate(savedInstanceState);
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (livenessView != null) {
            livenessView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (livenessView != null) {
            livenessView.onResume();
        }
    }

    @Override
    protected void releaseResources() {
        // After it is destroyed, the field is set to null so that later onPause or onResume calls
        // skip it.
        if (livenessView != null) {
            livenessView.onDestroy();
            livenessView=null;
        }
        // The isRecycled check makes sure a bitmap is never recycled twice.
        if (faceBitmap!=null && !faceBitmap.isRecycled()){
            faceBitmap.recycle();
            faceBitmap=null;
        }
    }

    /**
     * Submit saves the captured face. Back closes the screen with no result, so the caller sees a
     * cancel.
     */
    @OnClick({R.id.btn_submit, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btn_submit:
                saveFaceInfo();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

}
