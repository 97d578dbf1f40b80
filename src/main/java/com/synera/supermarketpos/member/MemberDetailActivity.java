/*
 * Shows one member's name, phone, integral, balance, birthday, level and avatar, and hosts two
 * swappable fragments below that header. The member arrives as the "memberData" extra and is
 * passed to the fragments under "member_data". It is also forwarded as "memberData" to the edit,
 * recharge and sale screens. Screens opened with request code 1 or 2 may return an updated member
 * under "member_data", which replaces the field and redraws the header. Opening a sale first needs
 * the camera permission, which is requested through EasyPermissions with request code 3.
 */
package com.synera.supermarketpos.member;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.db.greendao.MemberFace;
import com.synera.supermarketpos.dialog.AnimatedDialog;
import com.synera.supermarketpos.util.ActivityStack;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.util.DensityUtils;
import com.synera.supermarketpos.util.DialogUtils;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.view.NavigationBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/member/detail")
public class MemberDetailActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.nav_bar)
    NavigationBar navigationBar;

    @BindView(R.id.avatar_image)
    CircleImageView avatarImage;
    @BindView(R.id.member_name_text)
    TextView memberNameText;
    @BindView(R.id.charger_btn)
    TextView chargerBtn;
    @BindView(R.id.member_phone_text)
    TextView memberPhoneText;
    @BindView(R.id.level_text)
    TextView levelText;
    @BindView(R.id.member_integral_text)
    TextView memberIntegralText;
    @BindView(R.id.member_balance_text)
    TextView memberBalanceText;
    @BindView(R.id.member_birthday_text)
    TextView memberBirthdayText;

    /**
     * Filled from the "memberData" extra by the ARouter injector and may be null. If it is null,
     * the header stays unfilled and the data fragment gets no memberId.
     */
    @Autowired(name = "memberData")
    Member member;

    @BindView(R.id.rg_category)
    RadioGroup radioGroup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_detail;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Passes 80dp, converted to pixels, to the BaseActivity touch-area helper for the charge
        // button.
        expandTouchArea(chargerBtn, DensityUtils.dp2px(80));
        // The second TextAction argument is the tag that performAction switches on: 0 starts a
        // sale and 1 opens the editor.
        navigationBar.addAction(new NavigationBar.TextAction("开单", 0));
        navigationBar.addAction(new NavigationBar.TextAction("编辑", 1));
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void performAction(View view) {
                // Each action view carries its TextAction as the view tag. Tags other than 0 and 1
                // do nothing.
                NavigationBar.TextAction action = (NavigationBar.TextAction) view.getTag();
                switch (action.getTag()) {
                    case 0:
                        checkCameraAndScan();
                        break;
                    case 1:
                        // Request code 2 makes onActivityResult reload the member from the
                        // editor's result.
                        ARouter.getInstance().build("/member/edit")
                                .withSerializable("memberData", member)
                                .navigation(MemberDetailActivity.this, 2);
                        break;
                }
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each checked change rebuilds the chosen fragment from the current member.
                switch (checkedId) {
                    case R.id.rb_flatrate:
                        showFlatrateFragment();
                        break;
                    case R.id.rb_data:
                        showDataFragment();
                        break;
                }
            }
        });

        // On start, the header is drawn and the flat-rate tab is shown without waiting for a radio
        // change.
        showMemberInfo();
        showFlatrateFragment();
    }

    /**
     * Replaces whatever fragment sits in R.id.viewpager with a new MemberFlatrateFragment built
     * from the class and the Bundle. Each call therefore drops the previous fragment.
     */
    private void showFlatrateFragment() {
        Bundle arguments = new Bundle();
        arguments.putSerializable("member_data", member);
        getSupportFragmentManager().beginTransaction().replace(R.id.viewpager,
                MemberFlatrateFragment.class, arguments).commit();
    }

    private void showDataFragment() {
        Bundle arguments = new Bundle();
        arguments.putSerializable("member_data", member);
        // memberId is added only for a non-null member. The member object itself is put in every
        // case, possibly as null.
        if (member != null) {
            arguments.putLong("memberId", member.getId());
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.viewpager,
                MemberDataFragment.class, arguments).commit();
    }

    /**
     * Does nothing when member is null, so the layout's own texts stay in place.
     */
    private void showMemberInfo() {
        if (member != null) {
            memberNameText.setText(member.getName());
            memberPhoneText.setText(member.getPhone_number());
            memberIntegralText.setText(NumberUtils.toPlainNumber(member.getIntegral().doubleValue()));
            memberBalanceText.setText(NumberUtils.formatMoney(member.getMoney().doubleValue()));

            // Reformats the stored date from the yyyy-MM-dd pattern to MM-dd. An empty result
            // shows the not-set label instead.
            String birthday = DateUtils.convertFormat(member.getBirthday(), "yyyy-MM-dd", "MM-dd");
            if (TextUtils.isEmpty(birthday)) {
                memberBirthdayText.setText("未设置");
            } else {
                memberBirthdayText.setText(birthday);
            }

            levelText.setText(member.getLevelName());

            // Only the first face entry is used. A null or empty list falls back to the default
            // avatar resource.
            List<MemberFace> faceList = member.getMember_face();
            if (faceList != null && !faceList.isEmpty()) {
                MemberFace memberFace = faceList.get(0);
                Glide.with(this)
                        .load(memberFace.getFace_url())
                        .placeholder(R.mipmap.ic_avatar_default)
                        .into(avatarImage);
            } else {
                Glide.with(this)
                        .load(R.mipmap.ic_avatar_default)
                        .into(avatarImage);
            }
        }
    }

    @OnClick(R.id.charger_btn)
    public void onViewClicked(View view) {
        // With request code 1, a member returned under "member_data" refreshes the header.
        if (view.getId() == R.id.charger_btn) {
            ARouter.getInstance().build("/member/recharge")
                    .withSerializable("memberData", member)
                    .navigation(this, 1);
        }
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, and any other request code, keep the current member.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1 || requestCode == 2) {
                // The result is read under "member_data", not the "memberData" key used when
                // launching. MemberEditActivity sets this key in showMemberUpdated.
                member = (Member) data.getSerializableExtra("member_data");
                showMemberInfo();
            }
        }
    }

    /**
     * With camera permission, opens the sale screen with the member under request code 1, then
     * finishes the member list and detail activities through ActivityStack. Without permission, a
     * dialog explains the need. Its negative button asks for CAMERA with request code 3, and the
     * outcome comes back in the callbacks below.
     */
    private void checkCameraAndScan() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            ARouter.getInstance().build("/sale/home")
                    .withSerializable("memberData", member)
                    .navigation(this, 1);
            ActivityStack.getInstance().finishActivitiesByClass(
                    MemberListActivity.class, MemberDetailActivity.class);
        } else {
            AnimatedDialog dialog = DialogUtils.createConfirmDialog(this, "权限提示", "App需要访问您的相机，方便您使用扫描商品条码/会员码等", "取消");
            dialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
                @Override
                public void onButtonClick(AnimatedDialog animatedDialog) {
                    animatedDialog.dismissAnimated();
                    EasyPermissions.requestPermissions(
                            MemberDetailActivity.this, "", 3, Manifest.permission.CAMERA);
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // Code 3 is the only permission request this activity makes. On a grant it repeats the
        // permitted path of checkCameraAndScan.
        if (requestCode == 3) {
            ARouter.getInstance().build("/sale/home")
                    .withSerializable("memberData", member)
                    .navigation(this, 1);
            ActivityStack.getInstance().finishActivitiesByClass(
                    MemberListActivity.class, MemberDetailActivity.class);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // After a denial, the dialog's negative button opens this app's details page in system
        // settings, started as a new task.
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
