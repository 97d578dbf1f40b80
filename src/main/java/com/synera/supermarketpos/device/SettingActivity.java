/*
 * Settings screen where a shop turns three per-shop flags on or off (auto voice, auto receipt
 * print, auto cash box opening), opens Bluetooth printer setup and prints a test page. initData
 * reads the flags from PreferenceHelper, keyed by the current shop id, and shows them on the
 * checkboxes. It then attaches listeners that write every later toggle back under the same shop id
 * and key. onResume refreshes the printer status line and shows the test-print button only while a
 * default printer is bonded and connected, so printTestPage can only be reached in that state.
 * Opening Bluetooth setup first needs both location permissions, and the request and its grant
 * callback are tied together by request code 2.
 */
package com.synera.supermarketpos.device;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.util.PreferenceHelper;
import com.synera.supermarketpos.util.bluetooth.BluetoothManager;
import com.synera.supermarketpos.device.PrinterDevice;
import com.synera.supermarketpos.print.template.ByteUtils;
import com.synera.supermarketpos.print.template.PrinterHelper;
import com.synera.supermarketpos.print.template.TemplateManager;
import com.synera.supermarketpos.view.NavigationBar;

import java.io.UnsupportedEncodingException;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Registered under this route path so other screens can open it through ARouter.
 */
@Route(path = "/app/setting")
public class SettingActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.navigationBar)
    NavigationBar navigationBar;
    @BindView(R.id.play_voice_switch)
    CheckBox playVoiceSwitch;
    @BindView(R.id.print_switch)
    CheckBox printSwitch;
    @BindView(R.id.open_cash_box_switch)
    CheckBox openCashBoxSwitch;
    @BindView(R.id.bluetooth_connect)
    TextView blueToothConnect;
    @BindView(R.id.print_test_btn)
    TextView printTestBtn;

    @Override
    protected boolean isStatusBarLight(){
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        // Tints the status bar with the dark toolbar color and passes 0 as the StatusBarUtil alpha
        // argument, so no extra translucent overlay is added.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_toolbar_dark), 0);
    }

    @Override
    protected void initData() {
        // Back closes the activity; the action button does nothing on this screen.
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                SettingActivity.this.finish();
            }

            @Override
            public void performAction(View view) {

            }
        });

        // All three flags are stored per shop: the shop id is the first argument of every get and
        // put, so another shop has its own set of values. SnackData must already hold a shop here.
        String shopId = String.valueOf(SnackData.getInstance().getShop().getId());
        //读取偏好设置
        boolean playVoiceEnabled = PreferenceHelper.getInstance().getBoolean(shopId, "auto_play_voice", false);
        boolean printReceiptEnabled = PreferenceHelper.getInstance().getBoolean(shopId, "auto_print_receipt", false);
        boolean openCashBoxEnabled = PreferenceHelper.getInstance().getBoolean(shopId, "auto_open_cash_box", false);

        //显示偏好设置
        playVoiceSwitch.setChecked(playVoiceEnabled);
        printSwitch.setChecked(printReceiptEnabled);
        openCashBoxSwitch.setChecked(openCashBoxEnabled);

        //偏好设置的改变则写到持久存储
        playVoiceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceHelper.getInstance().putBoolean(shopId, "auto_play_voice", isChecked);
            }
        });

        printSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceHelper.getInstance().putBoolean(shopId, "auto_print_receipt", isChecked);
            }
        });

        openCashBoxSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceHelper.getInstance().putBoolean(shopId, "auto_open_cash_box", isChecked);
            }
        });
    }

    @Override
    protected void releaseResources() {

    }

    private void printTestPage() {
        // Starts empty, so if GB2312 is not supported the page still goes out with only the
        // printer commands and no text.
        byte[] data = new byte[0];
        try {
            data = "打印测试成功".getBytes("gb2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Bytes are joined in a fixed order (initialise, standby, the encoded text, ten blank
        // lines, placeholder command) and sent as one buffer through TemplateManager.
        data = ByteUtils.concat(PrinterHelper.initCommand, PrinterHelper.standbyCommand, data,
                PrinterHelper.blankLines(10), PrinterHelper.placeholderCommand);
        TemplateManager.getInstance().sendToPrinter(data);
    }

    private void openBluetoothSettings() {
        // Both location permissions are checked before Bluetooth setup opens. Without them a
        // request is made with code 2 and an empty rationale, and navigation waits for
        // onPermissionsGranted.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            ARouter.getInstance().build("/setting/bluetooth").navigation();
        } else {
            EasyPermissions.requestPermissions(this, "", 2,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Request code 2 is the one openBluetoothSettings uses, so only that code leads on to the
        // Bluetooth setup route.
        if (requestCode == 2) {
            ARouter.getInstance().build("/setting/bluetooth").navigation();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from Bluetooth setup refreshes the status.
        PrinterDevice printer = BluetoothManager.getInstance().getDefaultPrinter();
        if (printer != null) {
            BluetoothDevice device = BluetoothManager.getInstance().getAdapter().getRemoteDevice(printer.getAddress());
            // The connected state needs all three: a remote device for the stored address, bond
            // state BONDED, and the manager reporting a connection. If any one is missing, the
            // not-connected text is shown and the test button is hidden.
            if (device != null && device.getBondState() == BluetoothDevice.BOND_BONDED && BluetoothManager.getInstance().isConnected()) {
                blueToothConnect.setText(String.format("成功连接 %s", printer.getName()));
                printTestBtn.setVisibility(View.VISIBLE);
            } else {
                blueToothConnect.setText("未连接蓝牙打印机");
                printTestBtn.setVisibility(View.GONE);
            }
        } else {
            blueToothConnect.setText("未连接蓝牙打印机");
            printTestBtn.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.bluetooth_btn, R.id.print_test_btn})
    public void onViewClicked(View view) {
        // Both ids reach this one handler through the binding, and the id picks the action.
        switch (view.getId()) {
            case R.id.bluetooth_btn:
                openBluetoothSettings();
                break;
            case R.id.print_test_btn:
                printTestPage();
                break;
        }
    }

}
