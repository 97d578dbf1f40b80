/*
 * Lets the user turn on Bluetooth, discover and pair with a printer, connect to it, and choose
 * paper width and copies per print, both saved per shop through PreferenceHelper. initView builds
 * the device lists and registers the broadcast receiver. Each onResume runs refreshBluetoothState,
 * which either offers to enable Bluetooth or calls startScan to begin discovery. The receiver adds
 * newly found unpaired devices to foundDevices and rebuilds the shown list, and a tapped row goes
 * to onDeviceSelected, which connects through the BluetoothManager singleton and reports back on
 * the main thread. releaseResources unregisters the receiver, cancels discovery and nulls the
 * lists and adapter; the connect callback checks the adapter before touching the screen.
 */
package com.synera.supermarketpos.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.BluetoothListAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.util.PreferenceHelper;
import com.synera.supermarketpos.util.bluetooth.BluetoothManager;
import com.synera.supermarketpos.util.bluetooth.MainThreadCallback;
import com.synera.supermarketpos.view.NavigationBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/setting/bluetooth")
public class BluetoothActivity extends BaseActivity implements BluetoothListAdapter.OnDeviceClickListener {

    @BindView(R.id.navigationBar)
    NavigationBar navigationBar;
    @BindView(R.id.paper_group)
    RadioGroup paperGroup;
    @BindView(R.id.tv_blt_content)
    TextView tvBltContent;
    @BindView(R.id.refresh_tv)
    TextView refreshTv;
    @BindView(R.id.btl_bar)
    LinearLayout btlBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.spinner)
    Spinner spinner;

    /**
     * Devices reported by discovery that are not yet paired, kept unique by address; the list is
     * not cleared between scans, so earlier results stay listed.
     */
    private List<PrinterDevice> foundDevices;
    /**
     * Paired devices, fetched once in initView; updateDeviceList puts them ahead of foundDevices
     * on every rebuild.
     */
    private List<BluetoothDevice> bondedDevices;
    /**
     * Rows shown by the adapter, which receives this list in initView; updateDeviceList clears and
     * refills it in place rather than replacing it, then notifies the adapter.
     */
    private List<PrinterDevice> listDevices;
    private BluetoothListAdapter adapter;

    /**
     * Spinner choices for copies per print; position p stands for p + 1 copies, so a stored count
     * of 3 selects position 2.
     */
    private String[] printCountItems = {"1", "2", "3", "4", "5", "6", "7", "8", "9"};

    private BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // When discovery finds a device
            if (action.equals(BluetoothDevice.ACTION_FOUND)) {
                // Get the BluetoothDevice object from the Intent
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Only unpaired devices are added here, because paired ones already come from
                // bondedDevices and would otherwise be listed twice; devices for which
                // buildPrinterDevice returns null are skipped.
                if (device != null && device.getBondState() == BluetoothDevice.BOND_NONE) {
                    PrinterDevice d = BluetoothManager.getInstance().buildPrinterDevice(device);
                    if (d != null && !isDeviceFound(d)) {
                        foundDevices.add(d);
                        updateDeviceList(foundDevices);
                    }
                }
            }

            // when discovery is finished
            if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
                onDiscoveryFinished();
            }

            // Pairing progress for a device is reflected in the status text and the refresh
            // button, and the list is redrawn when pairing ends or is removed.
            if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                switch (bluetoothDevice.getBondState()) {
                    case BluetoothDevice.BOND_BONDING:
                        //正在配对
                        onDeviceConnecting(bluetoothDevice);
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        //配对结束
                        onDeviceConnected(bluetoothDevice);
                        break;
                    case BluetoothDevice.BOND_NONE:
                        //取消配对/未配对
                        onDeviceDisconnected(bluetoothDevice);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Rebuilds the list as paired devices first, then discovered ones: with 2 paired and 3 found,
     * rows 0 to 1 are paired and rows 2 to 4 are found. The parameter shadows the field of the
     * same name, and every caller passes that field.
     */
    private void updateDeviceList(List<PrinterDevice> foundDevices) {
        listDevices.clear();
        for (BluetoothDevice d : bondedDevices) {
            if (d != null) {
                PrinterDevice printerDevice = BluetoothManager.getInstance().buildPrinterDevice(d);
                if (printerDevice != null) {
                    listDevices.add(printerDevice);
                }
            }
        }
        listDevices.addAll(foundDevices);
        adapter.notifyDataSetChanged();
        // The success text is shown only if the remembered printer is still paired and the manager
        // reports an open connection; otherwise the status text stays as it was.
        PrinterDevice printerDevice = BluetoothManager.getInstance().getConnectedPrinter();
        if (printerDevice != null) {
            BluetoothDevice device = BluetoothManager.getInstance().getAdapter().getRemoteDevice(printerDevice.getAddress());
            if (device != null &&
                    device.getBondState() == BluetoothDevice.BOND_BONDED &&
                    BluetoothManager.getInstance().isConnected()) {
                tvBltContent.setText(String.format("成功连接 %s", printerDevice.getName()));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bluetooth;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void releaseResources() {
        // Mirrors initView, which returns before registering when there is no Bluetooth adapter;
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        if (null != BluetoothManager.getInstance().getAdapter()) {
            unregisterReceiver(bluetoothReceiver);
        }
        if (foundDevices != null) {
            foundDevices.clear();
            foundDevices = null;
        }
        if (bondedDevices != null) {
            bondedDevices.clear();
            bondedDevices = null;
        }
        if (listDevices != null) {
            listDevices.clear();
            listDevices = null;
        }
        // A null adapter tells a still-pending connect callback from onDeviceSelected that the
        // screen has been released.
        adapter = null;
        if (null != BluetoothManager.getInstance().getAdapter()) {
            BluetoothManager.getInstance().getAdapter().cancelDiscovery();

        }
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.grey_282), 0);
        // The lists and adapter are created before the no-Bluetooth early return, so initData can
        // still attach the adapter to the RecyclerView.
        foundDevices = new ArrayList<>();
        listDevices = new ArrayList<>();
        bondedDevices = BluetoothManager.getInstance().getBondedDevices();
        adapter = new BluetoothListAdapter(this, listDevices);
        adapter.setOnDeviceClickListener(this);
        if (null == BluetoothManager.getInstance().getAdapter()) {
            showToast("该设备不支持蓝牙");
            return;
        }
        registerBluetoothReceiver();
    }

    @Override
    public void onDeviceSelected(final PrinterDevice printerDevice) {
        refreshTv.setVisibility(View.VISIBLE);
        btlBar.setVisibility(View.GONE);
        showLoading("正在连接打印机");
        // Any open printer connection is closed before connecting to the chosen device.
        if (BluetoothManager.getInstance().isConnected()) {
            BluetoothManager.getInstance().disconnect();
        }
        final BluetoothDevice device = BluetoothManager.getInstance().getAdapter().getRemoteDevice(printerDevice.getAddress());
        BluetoothManager.getInstance().connect(device, new MainThreadCallback() {
            @Override
            public void onMainThreadResult(int state, String result) {
                // The callback may arrive after releaseResources has run; a null adapter means the
                // views should no longer be updated.
                if (adapter == null) {
                    return;
                }
                hideLoading();
                showToast(result);
                adapter.notifyDataSetChanged();
                // state 1 means the printer connected
                if (state == 1) {
                    tvBltContent.setText(String.format("成功连接 %s", printerDevice.getName()));
                    onDeviceConnected(device);
                } else {
                    tvBltContent.setText("选择一个蓝牙打印机连接");
                }
            }
        });
    }

    @Override
    protected void initData() {
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void performAction(View view) {

            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        final String shopId = String.valueOf(SnackData.getInstance().getShop().getId());
        // Settings are stored under the shop id, so each shop keeps its own paper width and copy
        // count; paper width defaults to 58 mm when nothing is stored.
        boolean paper58 = PreferenceHelper.getInstance().getBoolean(shopId, "paper58", true);
        // The saved choice is checked before the listener is attached, so loading the saved value
        // does not write it back.
        paperGroup.check(paper58 ? R.id.paper_58 : R.id.paper_80);
        paperGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.paper_58:
                        PreferenceHelper.getInstance().putBoolean(shopId, "paper58", true);
                        break;
                    case R.id.paper_80:
                        PreferenceHelper.getInstance().putBoolean(shopId, "paper58", false);
                        break;
                    default:
                        break;
                }
            }
        });

        int printCount = PreferenceHelper.getInstance().getInt(shopId, "print_count", 1);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_text,
                printCountItems);
        spinner.setAdapter(spinnerAdapter);
        // A stored count n selects position n - 1; with the default of 1 the first item is
        // selected.
        spinner.setSelection(printCount - 1);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is stored as 1 copy, and position 8 as 9.
                PreferenceHelper.getInstance().putInt(shopId, "print_count", position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the enable-Bluetooth request sent by onViewClicked and startScan;
        // RESULT_OK means the user switched Bluetooth on, so scanning can start.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            refreshTv.setVisibility(View.VISIBLE);
            refreshTv.setText("刷新");
            tvBltContent.setText("选择一个蓝牙打印机连接");
            btlBar.setVisibility(View.GONE);
            startScan();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes to the front, so returning with Bluetooth on starts a
        // fresh discovery.
        refreshBluetoothState();
    }

    @OnClick(R.id.refresh_tv)
    public void onViewClicked() {
        // While Bluetooth is off the button asks the system to enable it; once Bluetooth is on, it
        // resets the status and starts a new scan.
        if (!BluetoothManager.getInstance().isBluetoothEnabled()) {
            startActivityForResult(
                    new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                    1);
        } else {
            tvBltContent.setText("选择一个蓝牙打印机连接");
            refreshTv.setVisibility(View.GONE);
            refreshTv.setText("刷新");
            refreshTv.setTextColor(getResources().getColor(R.color.light_blue_500));
            refreshTv.setBackgroundResource(R.drawable.bg_refresh);
            btlBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            startScan();
        }
    }

    private void startScan() {
        if (!BluetoothManager.getInstance().isBluetoothEnabled()) {
            startActivityForResult(
                    new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                    1);
        } else {
            refreshTv.setVisibility(View.GONE);
            btlBar.setVisibility(View.VISIBLE);
            // Shows the paired devices and any earlier results right away, before discovery
            // reports anything.
            updateDeviceList(foundDevices);
            BluetoothManager.getInstance().startDiscovery();
        }
    }

    private void refreshBluetoothState() {
        // With Bluetooth off the list is hidden and the refresh button is restyled as a prompt to
        // enable it; with Bluetooth on, the normal look is restored and a scan starts.
        if (!BluetoothManager.getInstance().isBluetoothEnabled()) {
            tvBltContent.setText("请开启蓝牙后选择蓝牙打印机");
            refreshTv.setVisibility(View.VISIBLE);
            refreshTv.setText("去开启");
            refreshTv.setTextColor(Color.WHITE);
            refreshTv.setBackgroundResource(R.drawable.refresh_button);
            btlBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            tvBltContent.setText("选择一个蓝牙打印机连接");
            refreshTv.setVisibility(View.GONE);
            refreshTv.setText("刷新");
            refreshTv.setTextColor(getResources().getColor(R.color.light_blue_500));
            refreshTv.setBackgroundResource(R.drawable.bg_refresh);
            btlBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            startScan();
        }
    }

    private boolean isDeviceFound(PrinterDevice printerDevice) {
        // Compares by address only, so a device reported twice during discovery is added once.
        if (foundDevices == null || foundDevices.isEmpty()) {
            return false;
        }
        for (PrinterDevice device : foundDevices) {
            if (printerDevice.getAddress().equals(device.getAddress())) {
                return true;
            }
        }
        return false;
    }

    private void onDeviceConnected(BluetoothDevice device) {
        refreshTv.setVisibility(View.VISIBLE);
        btlBar.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
        tvBltContent.setText(String.format("连接%s完成", device.getName()));
    }

    private void onDeviceConnecting(BluetoothDevice device) {
        refreshTv.setVisibility(View.VISIBLE);
        btlBar.setVisibility(View.GONE);
        tvBltContent.setText(String.format("连接%s中……", device.getName()));
    }

    private void onDiscoveryFinished() {
        // The toast looks only at foundDevices, so it appears even when paired devices are listed.
        if (foundDevices.isEmpty()) {
            showToast("搜索结束,设备没有找到!");
        }
        refreshTv.setVisibility(View.VISIBLE);
        btlBar.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
        // Stops discovery if the adapter still reports it as running.
        if (BluetoothManager.getInstance().getAdapter().isDiscovering()) {
            BluetoothManager.getInstance().cancelDiscovery();
        }
    }

    /**
     * Registration here is matched by the unregisterReceiver call in releaseResources.
     */
    public void registerBluetoothReceiver() {
        // Register the BroadcastReceiver
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);//用BroadcastReceiver来取得搜索结果
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);//搜索开始
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);//搜索结束
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(bluetoothReceiver, filter);
    }

    public void onDeviceDisconnected(final BluetoothDevice device) {
        refreshTv.setVisibility(View.VISIBLE);
        btlBar.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
        tvBltContent.setText(String.format("取消了连接%s", device.getName()));
    }
}
