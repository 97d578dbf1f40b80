/*
 * Edits a member's card number, inner card id, phone, name, ID card, gender, birthday and address,
 * then submits them through MemberUpdatePresenter. The form is prefilled from the "memberData"
 * extra in initData. The card number can also come from ScanActivity through scanLauncher, and the
 * inner card id from onCardScanned. After validation, submitForm hands the values to the
 * presenter. On success, showMemberUpdated returns the new member as RESULT_OK under "member_data"
 * and closes the screen. Camera access for scanning goes through EasyPermissions with request code
 * 3.
 */
package com.synera.supermarketpos.member;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.activity.ScanActivity;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.d.member.MemberUpdatePresenter;
import com.synera.supermarketpos.d.member.MemberUpdatePresenterImpl;
import com.synera.supermarketpos.d.member.MemberUpdateView;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.dialog.AnimatedDialog;
import com.synera.supermarketpos.dialog.SelectDateDialog;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.util.DialogUtils;
import com.synera.supermarketpos.util.ValidationUtils;
import com.synera.supermarketpos.view.CustomRadioGroup;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.edittext.ClearEditText;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/member/edit")
public class MemberEditActivity extends BaseActivity implements MemberUpdateView, EasyPermissions.PermissionCallbacks {

    /**
     * Registered in initView and launched from the scan button or after a camera grant. It is
     * unregistered and nulled in releaseResources.
     */
    private ActivityResultLauncher<Intent> scanLauncher;
    @BindView(R.id.nav_bar)
    NavigationBar navigationBar;

    @BindView(R.id.card_number_edit)
    ClearEditText cardNumberEdit;
    @BindView(R.id.inner_card_text)
    TextView innerCardText;
    @BindView(R.id.phone_edit)
    ClearEditText phoneEdit;
    @BindView(R.id.name_edit)
    ClearEditText nameEdit;
    @BindView(R.id.idcard_edit)
    ClearEditText idcardEdit;
    @BindView(R.id.rg_gender)
    CustomRadioGroup rgGender;
    @BindView(R.id.birthday_text)
    TextView birthdayText;
    @BindView(R.id.address_edit)
    ClearEditText addressEdit;

    /**
     * initData reads this without a null check, so the screen must be opened with the "memberData"
     * extra.
     */
    @Autowired(name = "memberData")
    Member member;

    /**
     * Created in initView with this activity passed as both constructor arguments. It is refreshed
     * and dropped in releaseResources.
     */
    private MemberUpdatePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_edit;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void initView() {
        // Paints the status bar with the statusBarColor resource.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.statusBarColor), 0);
        presenter = new MemberUpdatePresenterImpl(this, this);
        initNfc();
        // AndroidX requires the launcher to be registered before it is launched; it is later used
        // by the scan button and the grant callback. Only RESULT_OK with a data Intent copies the
        // "scanResult" extra into the card number field, so a cancelled scan keeps the old number.
        scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                    String scanResult = data.getStringExtra("scanResult");
                    cardNumberEdit.setText(scanResult);
                }
            }
        });
    }

    @Override
    protected void initData() {
        navigationBar.addAction(new NavigationBar.TextAction("提交", 0));
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void performAction(View view) {
                submitForm();
            }
        });

        // TextView.setText treats null as empty text, so a null getter result leaves that field
        // blank.
        cardNumberEdit.setText(member.getCard_number());
        innerCardText.setText(member.getRfid_id());
        phoneEdit.setText(member.getPhone_number());
        nameEdit.setText(member.getName());
        idcardEdit.setText(member.getId_card());
        addressEdit.setText(member.getAddress());

        // Any sex other than 2 (female) is shown as male
        int sex = member.getSex() == null ? 0 : member.getSex();
        // A null sex becomes 0 and falls to the default branch.
        switch (sex) {
            case 1:
                rgGender.check(R.id.rb_male);
                break;
            case 2:
                rgGender.check(R.id.rb_female);
                break;
            default:
                rgGender.check(R.id.rb_male);
                break;
        }

        // Birthdays containing "Z" are treated as ISO timestamps and converted to yyyy-MM-dd.
        // Other values are shown as stored, and an empty birthday leaves the layout's text in
        // place.
        String birthday = member.getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            if (birthday.contains("Z")) {
                birthday = DateUtils.convertIsoFormat(member.getBirthday(), "yyyy-MM-dd");
            }
            birthdayText.setText(birthday);
        }
    }

    /**
     * Card ids reported to this override replace the inner card field. An empty or null id clears
     * it.
     */
    @Override
    protected void onCardScanned(String cardId) {
        if (TextUtils.isEmpty(cardId)) {
            innerCardText.setText("");
        } else {
            innerCardText.setText(cardId);
        }
    }

    /**
     * Success callback of MemberUpdateView. The new member goes back as RESULT_OK under
     * "member_data", which MemberDetailActivity reads for its request code 2 before redrawing.
     */
    @Override
    public void showMemberUpdated(Member newMember) {
        showToast("会员信息修改成功");

        Intent data = new Intent();
        data.putExtra("member_data", newMember);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @OnClick({R.id.birthday_text, R.id.scan_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.birthday_text:
                // The dialog starts at the currently shown date. A picked date string replaces the
                // text, and submitForm later sends that text unchanged.
                SelectDateDialog dateDialog = SelectDateDialog.newInstance(birthdayText.getText().toString().trim(), false);
                dateDialog.setDateListener(new SelectDateDialog.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(String dateString, boolean tag) {
                        birthdayText.setText(dateString);
                    }
                });
                dateDialog.show(getSupportFragmentManager(), "SelectDateDialog");
                break;
            case R.id.scan_btn:
                // Uses the same flow as MemberDetailActivity. The explanation dialog's negative
                // button requests CAMERA with code 3, and onPermissionsGranted then launches the
                // scanner.
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    scanLauncher.launch(new Intent(this, ScanActivity.class));
                } else {
                    AnimatedDialog dialog = DialogUtils.createConfirmDialog(this, "权限提示", "App需要访问您的相机，方便您使用扫描商品条码/会员码等", "取消");
                    dialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
                        @Override
                        public void onButtonClick(AnimatedDialog animatedDialog) {
                            animatedDialog.dismissAnimated();
                            EasyPermissions.requestPermissions(MemberEditActivity.this,
                                    "", 3, Manifest.permission.CAMERA);
                        }
                    });
                    dialog.show();
                }
                break;
        }
    }

    private void submitForm() {
        String cardNumber = cardNumberEdit.getText().toString().trim();
        String innerCardId = innerCardText.getText().toString().trim();
        String phoneNumber = phoneEdit.getText().toString().trim();
        String name = nameEdit.getText().toString().trim();
        String idcard = idcardEdit.getText().toString().trim();
        // Any selection other than the male button, including no selection at all, is sent as 2.
        int sex = rgGender.getCheckedRadioButtonId() == R.id.rb_male ? 1 : 2;
        String birthday = birthdayText.getText().toString().trim();
        String address = addressEdit.getText().toString().trim();

        // Checks run in order and stop at the first failure with a toast: empty card number, empty
        // phone, empty name, phone format, and then ID card format only when one was typed. For
        // example, an empty name together with a malformed phone reports the name, because the
        // emptiness checks come before the format check.
        if (TextUtils.isEmpty(cardNumber)) {
            showToast("会员卡号不能为空");
            return;
        }

        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("手机号码不能为空");
            return;
        }

        if (TextUtils.isEmpty(name)) {
            showToast("会员姓名不能为空");
            return;
        }

        if (!ValidationUtils.isPhoneValid(phoneNumber)) {
            showToast("请输入正确的手机号码");
            return;
        }

        if (!TextUtils.isEmpty(idcard) && !ValidationUtils.isIdCardValid(idcard)) {
            showToast("请输入正确的身份证号码");
            return;
        }

        // Birthday, address and inner card id are sent without checks and may be empty. The member
        // id is sent in its String form.
        presenter.updateMember(String.valueOf(member.getId()), cardNumber,
                innerCardId, phoneNumber, name, idcard, sex, birthday, address);
    }

    @Override
    protected void releaseResources() {
        // refresh is called before the presenter is dropped. Both references are nulled after use,
        // and the null checks skip cleanup that is already done.
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }
        if (scanLauncher != null) {
            scanLauncher.unregister();
            scanLauncher = null;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // Only code 3, requested from the scan button, launches the scanner after a grant.
        if (requestCode == 3) {
            scanLauncher.launch(new Intent(this, ScanActivity.class));
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // When code 3 is denied, the dialog's negative button opens this app's details page in
        // system settings as a new task.
        if (requestCode == 3) {
            AnimatedDialog dialog = DialogUtils.createConfirmDialog(this, "授权失败，功能无法使用！", "没有权限, 你需要去设置中开启相机权限", "取消");
            dialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
                @Override
                public void onButtonClick(AnimatedDialog animatedDialog) {
                    animatedDialog.dismissAnimated();
                    Intent startSettings = new Intent();
                    startSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startSettings.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    startSettings.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(startSettings);
                }
            });
            dialog.show();
        }
    }
}
