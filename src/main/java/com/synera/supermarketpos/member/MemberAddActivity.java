/*
 * Creates a member from the form. It validates the fields, posts them with addMember and, if a
 * face photo was captured, uploads it and links it to the new member before returning. Card
 * scanning and face capture run as child activities through two launchers. Both need the camera
 * permission, which is requested with code 3; isScanMode then tells onPermissionsGranted which
 * launcher to start. A card serial read through onCardScanned fills an inner-card field that is
 * sent as rfid_id. releaseResources unregisters the launchers and deletes any saved face file.
 */
package com.synera.supermarketpos.member;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.activity.ScanActivity;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.AddFaceResult;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.dialog.AnimatedDialog;
import com.synera.supermarketpos.dialog.SelectDateDialog;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.util.CryptoUtils;
import com.synera.supermarketpos.util.DialogUtils;
import com.synera.supermarketpos.util.FileUtils;
import com.synera.supermarketpos.util.ImageUploader;
import com.synera.supermarketpos.util.StringUtils;
import com.synera.supermarketpos.util.ValidationUtils;
import com.synera.supermarketpos.view.CustomRadioGroup;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.edittext.ClearEditText;
import com.trello.rxlifecycle4.android.ActivityEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/member/add")
public class MemberAddActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.get_member_navigation_bar)
    NavigationBar navigationBar;
    @BindView(R.id.et_card_number)
    ClearEditText cardNumberEdit;
    @BindView(R.id.edt_name)
    ClearEditText nameEdit;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.rg_gender)
    CustomRadioGroup rgGender;
    @BindView(R.id.exchange_rate)
    ClearEditText phoneEdit;
    @BindView(R.id.edt_password)
    ClearEditText passwordEdt;
    @BindView(R.id.edt_password2)
    ClearEditText passwordEdt2;
    @BindView(R.id.edt_idcard)
    ClearEditText idcardEdit;
    @BindView(R.id.tv_birthday)
    TextView birthdayText;
    @BindView(R.id.et_address)
    ClearEditText addressEdit;
    @BindView(R.id.layout_inter_card)
    LinearLayout innerCardLayout;
    @BindView(R.id.tv_inter_card)
    TextView innerCardText;
    @BindView(R.id.user_avatar)
    CircleImageView userAvatarImg;
    /**
     * Returns the scanned card number in the "scanResult" extra, which goes into the card number
     * field.
     */
    private ActivityResultLauncher<Intent> scanLauncher;
    /**
     * Returns the saved face file's path in the "face_result" extra.
     */
    private ActivityResultLauncher<Intent> faceLauncher;
    /**
     * Decides which launcher onPermissionsGranted starts: true means card scan, false means face
     * capture. The click handlers set it when they ask for the permission.
     */
    private boolean isScanMode=true;
    /**
     * The local face file from LiveDetectionActivity. If it is not empty, a successful addMember
     * is followed by the face upload instead of finishing right away.
     */
    private String faceImagePath;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_add;
    }

    @Override
    protected void releaseResources() {
        if (scanLauncher!=null){
            scanLauncher.unregister();
            scanLauncher=null;
        }
        if (faceLauncher!=null){
            faceLauncher.unregister();
            faceLauncher=null;
        }
        // Removes the face file if the path is still set when the activity is released.
        if (!TextUtils.isEmpty(faceImagePath)){
            FileUtils.deleteFile(faceImagePath);
        }
    }

    @Override
    protected void initView() {
        initNfc();
        // Both launchers are registered together here and reused for every launch. androidx
        // requires registration before the activity is started.
        scanLauncher= registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data=result.getData();
                // A cancelled scan, or one with no data, leaves the card number field unchanged.
                if (result.getResultCode() ==RESULT_OK && data!=null){
                    String content=data.getStringExtra("scanResult");
                    cardNumberEdit.setText(content);
                }
            }
        });
        faceLauncher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data=result.getData();
                if (result.getResultCode() ==RESULT_OK && data!=null){
                   String content= data.getStringExtra("face_result");
                   // Each new capture replaces the path that the upload and the cleanup in
                   // releaseResources will use.
                   faceImagePath=content;
                   com.bumptech.glide.Glide.with(MemberAddActivity.this).load(content).into(userAvatarImg);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The navigation bar has a single text action, and performAction sends every action tap to
        // submitMember.
        navigationBar.addAction(new NavigationBar.TextAction("保存",0));
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void performAction(View view) {
                submitMember();
            }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so only one toast shows
     * at a time. Card number, name, a valid phone number and both passwords are required. The ID
     * card number is optional but is checked if entered. Values are trimmed first, so surrounding
     * spaces never count toward length or matching.
     */
    private void submitMember(){
        String name=nameEdit.getText().toString().trim();
        String phone=phoneEdit.getText().toString().trim();
        String passWord=passwordEdt.getText().toString().trim();
        String passWord2=passwordEdt2.getText().toString().trim();
        String idCard=idcardEdit.getText().toString().trim();
        String birthdayString=birthdayText.getText().toString().trim();
        String address=addressEdit.getText().toString().trim();
        String cardNumber=cardNumberEdit.getText().toString().trim();
        String innerCard=innerCardText.getText().toString().trim();
        if (TextUtils.isEmpty(cardNumber)){
            showToast("请输入会员卡号");
            return;
        }
        if (TextUtils.isEmpty(name)){
            showToast("请输入会员名字");
            return;
        }
        if (TextUtils.isEmpty(phone)){
            showToast("请输入会员手机号码");
            return;
        }
        if (!ValidationUtils.isPhoneValid(phone)) {
            showToast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(passWord)){
            showToast("请输入消费密码");
            return;
        }
        if (TextUtils.isEmpty(passWord2)){
            showToast("请输入确认密码");
            return;
        }
        // The length is measured after trimming: "12345" is rejected and "123456" is accepted.
        if (passWord.length()<6){
            showToast("密码长度必须大于等于6");
            return;
        }
        if (!passWord.equals(passWord2)){
            showToast(R.string.password_not_same_toast);
            return;
        }
        if (!TextUtils.isEmpty(idCard) && !ValidationUtils.isIdCardValid(idCard)){
            showToast("请输入正确的身份证号码");
            return;
        }
        // Each outcome from here on hides the loading view itself: the error path, the success
        // path without a face, or the end of the face upload chain.
        showLoading("添加会员中");
        Map<String,Object> params=new HashMap<>();
        params.put("user_id", SnackData.getInstance().getShop().getUser_id());
        params.put("shop_id",SnackData.getInstance().getShop().getId());
        params.put("name",name);
        params.put("phone_number",phone);
        // Only the CryptoUtils output is put in the request; the typed password itself is not.
        params.put("pass", CryptoUtils.encrypt(passWord));
        params.put("id_card",idCard);
        // Sends 1 when the male button is checked and 2 otherwise, which includes the case where
        // neither button is checked.
        params.put("sex",rbMale.isChecked()?1:2);
        // Birthday and rfid_id are added only when they have a value. id_card and address are
        // always sent, even when empty.
        if (!TextUtils.isEmpty(birthdayString)){
            params.put("birthday",birthdayString);
        }
        params.put("address",address);
        params.put("card_number",cardNumber);
        if (!TextUtils.isEmpty(innerCard)){
            params.put("rfid_id",innerCard);
        }
        NestClient.getInstance().addMember(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Member>(){
                    @Override
                    protected void showError(int code, String error) {
                        hideLoading();
                        super.showError(code, error);
                    }

                    @Override
                    public void onSuccess(Member member) {
                        // With no face photo the result returns at once. Otherwise the loading
                        // view stays up while uploadFaceAndSave continues.
                        if (TextUtils.isEmpty(faceImagePath)){
                            hideLoading();
                            showToast("会员添加成功");
                            Intent intent=new Intent();
                            intent.putExtra("member_data",member);
                            setResult(RESULT_OK,intent);
                            finish();
                        }else{
                            uploadFaceAndSave(member);
                        }
                    }
                });
    }

    /**
     * Uploads the face image and then registers the returned URL against the member that was just
     * created. The file name combines the shop id with the current time, for example
     * "face_12_<millis>.jpeg" for shop 12. The member already exists on the server by this point,
     * so failures here only leave the screen open.
     */
    private void uploadFaceAndSave(Member member){
        String fileName="face_"+SnackData.getInstance().getShop().getId()+"_"+System.currentTimeMillis()+".jpeg";
        ImageUploader.upload(faceImagePath, fileName, new ImageUploader.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                // The member id comes from the addMember response, so this call cannot run before
                // that request has succeeded.
                NestClient.getInstance().addFace(SnackData.getInstance().getShop().getUser_id(),member.getId(),url)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<AddFaceResult>(){
                            @Override
                            protected void showError(int code, String error) {
                                super.showError(code, error);
                                hideLoading();
                                // Deleting the file and clearing the path means releaseResources
                                // skips this file, and a later save goes straight down the no-face
                                // path.
                                FileUtils.deleteFile(faceImagePath);
                                faceImagePath=null;
                            }

                            @Override
                            public void onSuccess(AddFaceResult addFaceResult) {
                                hideLoading();
                                showToast("会员添加成功");
                                FileUtils.deleteFile(faceImagePath);
                                Intent intent=new Intent();
                                intent.putExtra("member_data",member);
                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        });
            }

            @Override
            public void onFailure(String msg) {
                hideLoading();
                showToast(StringUtils.getAppString(R.string.save_photo_failure)+"."+msg);
            }
        });
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    /**
     * An empty serial hides the inner-card row and clears its text, so submitMember leaves rfid_id
     * out.
     */
    @Override
    protected void onCardScanned(String serialNumber) {
        if (TextUtils.isEmpty(serialNumber)){
            innerCardLayout.setVisibility(View.GONE);
            innerCardText.setText("");
        }else{
            innerCardLayout.setVisibility(View.VISIBLE);
            innerCardText.setText(serialNumber);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only request code 3, the camera permission, is handled. The dialog's single button opens
        // this app's details page in system settings as a new task.
        if (requestCode==3){
            final AnimatedDialog dialog=DialogUtils.createDialog(this,"授权失败，功能无法使用！","没有权限, 你需要去设置中开启相机权限","取消");
            dialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
                @Override
                public void onButtonClick(AnimatedDialog animatedDialog) {
                    animatedDialog.dismissAnimated();
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode==3){
            // Starts whichever launcher the last permission prompt set isScanMode for.
            if (isScanMode){
                scanLauncher.launch(new Intent(this, ScanActivity.class));
            }else{
                faceLauncher.launch(new Intent(this, LiveDetectionActivity.class));
            }
        }
    }

    @OnClick({R.id.tv_birthday, R.id.get_photo, R.id.btn_add_card})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.get_photo:
                // If the camera permission is already held, capture starts straight away.
                // Otherwise an explanation dialog asks first, and a grant arrives later in
                // onPermissionsGranted.
                if (EasyPermissions.hasPermissions(this,Manifest.permission.CAMERA)){
                    faceLauncher.launch(new Intent(this, LiveDetectionActivity.class));
                }else{
                    final AnimatedDialog dialog = DialogUtils.createDialog(this,"权限提示","App需要访问您的相机，识别顾客会员的人脸","取消");
                    dialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
                        @Override
                        public void onButtonClick(AnimatedDialog animatedDialog) {
                            animatedDialog.dismissAnimated();
                            EasyPermissions.requestPermissions(MemberAddActivity.this,"",3,Manifest.permission.CAMERA);
                            // false sends a later grant to face capture instead of card scanning.
                            isScanMode=false;
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.btn_add_card:
                if (EasyPermissions.hasPermissions(this,Manifest.permission.CAMERA)){
                    scanLauncher.launch(new Intent(this, ScanActivity.class));
                }else {
                    final AnimatedDialog dialog = DialogUtils.createDialog(this,"权限提示","App需要访问您的相机，方便您使用扫描商品条码/会员码等","取消");
                    dialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
                        @Override
                        public void onButtonClick(AnimatedDialog animatedDialog) {
                            animatedDialog.dismissAnimated();
                            EasyPermissions.requestPermissions(MemberAddActivity.this,"",3,Manifest.permission.CAMERA);
                            // true sends a later grant to the card scanner.
                            isScanMode=true;
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.tv_birthday:
                // The date picker opens on the birthday currently shown, and the chosen date
                // replaces that text.
                SelectDateDialog dialog=SelectDateDialog.newInstance(birthdayText.getText().toString().trim(),false);
                dialog.setDateListener(new SelectDateDialog.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(String date,boolean isLongTime) {
                        birthdayText.setText(date);
                    }
                });
                dialog.show(getSupportFragmentManager(),"SelectDateDialog");
                break;
        }
    }
}
