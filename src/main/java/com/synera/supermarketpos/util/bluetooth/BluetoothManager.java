/*
 * Holds a single process-wide Bluetooth printer connection. connect opens an RFCOMM socket on a
 * pooled worker thread and, on success, saves the device as the current shop's default printer and
 * as connectedPrinter. The socket and outputStream fields are shared by isConnected,
 * getOutputStream and disconnect, so print data should be written to the stream only while
 * isConnected is true. Results reach ConnectCallback on the worker thread; MainThreadCallback can
 * forward them to the UI thread.
 */
package com.synera.supermarketpos.util.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.text.TextUtils;

import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.device.PrinterDevice;
import com.synera.supermarketpos.util.JsonUtils;
import com.synera.supermarketpos.util.LogUtils;
import com.synera.supermarketpos.util.PreferenceHelper;
import com.synera.supermarketpos.util.ThreadPoolManager;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * 蓝牙管理者
 */
public class BluetoothManager {
    private PrinterDevice connectedPrinter;
    /**
     * Declared volatile so the double-checked creation in getInstance publishes a fully
     * constructed instance to other threads.
     */
    private volatile static BluetoothManager instance;

    private BluetoothAdapter bluetoothAdapter;
    private BluetoothSocket socket;
    private OutputStream outputStream;
    /**
     * Reset to zero by each connect call, incremented before every socket.connect in the retry
     * loop, and capped by maxConnectAttempts (6).
     */
    private int connectAttempts = 0;
    private int maxConnectAttempts = 6;


    public static BluetoothManager getInstance() {
        if (instance == null) {

            synchronized (BluetoothManager.class) {

                if (instance == null) {
                    instance = new BluetoothManager();
                }

            }
        }
        return instance;
    }
    private BluetoothManager() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Returns null when the device reports an empty name or address, in which case connect skips
     * saving a default printer.
     */
    public PrinterDevice buildPrinterDevice(BluetoothDevice bluetoothDevice) {
        PrinterDevice printerDevice = new PrinterDevice();
        if (!TextUtils.isEmpty(bluetoothDevice.getName()) &&
                !TextUtils.isEmpty(bluetoothDevice.getAddress())) {

            printerDevice.setName(bluetoothDevice.getName());
            printerDevice.setAddress(bluetoothDevice.getAddress());
            printerDevice.setNameMatched(bluetoothDevice.getName().contains(""));

            return printerDevice;
        }
        return null;
    }

    /**
     * 重新开始扫描蓝牙设备
     */
    private void restartDiscovery() {
        // Does nothing when Bluetooth is off or absent. A scan already running is cancelled first
        // so discovery starts over.
        if (!isBluetoothEnabled()) {
            return;
        }
        if (getAdapter().isDiscovering()) {
            cancelDiscovery();
        }
        getAdapter().startDiscovery();
    }

    /**
     * 连接结果回调：1 表示成功，2 表示失败
     */
    public interface ConnectCallback {
         void onResult(int restCode, final String message);
    }

    /**
     * When Bluetooth is off or the device is null, reports failure at once on the caller's thread.
     * Otherwise all work, including the callback, runs on a ThreadPoolManager worker.
     */
    public void connect(final BluetoothDevice bluetoothDevice, final ConnectCallback connectCallback) {
        if (!isBluetoothEnabled() || bluetoothDevice == null) {
            if (connectCallback != null) {
                connectCallback.onResult(2, "");
            }
            return;
        }
        connectAttempts = 0;
        ThreadPoolManager.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                if(getAdapter().isDiscovering()) {
                    getInstance().cancelDiscovery();
                }
                // Closes any current connection first, so the old stream is closed before socket
                // is replaced.
                if(isConnected()) {
                    disconnect();
                }
                try {
                    socket = bluetoothDevice.createRfcommSocketToServiceRecord(
                        UUID.fromString(""));

                    // Stops as soon as both the socket and the stream are present. An IOException
                    // from connect or getOutputStream leaves the loop at once for the catch block,
                    // without retrying.
                    while (connectAttempts < maxConnectAttempts) {
                        if (isConnected()) {
                            break;
                        }
                        connectAttempts++;
                        socket.connect();
                        outputStream = socket.getOutputStream();
                        if (isConnected()) {
                            break;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed connect clears the shop's saved default printer and sets
                    // connectedPrinter to null.
                    saveDefaultPrinter(null);
                    try {
                        socket.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                } finally {
                    // 无论结果如何，都按最终连接状态回调
                    if (isConnected()) {
                        // The outcome comes from isConnected after the try, not from whether an
                        // exception occurred. On success the device is saved as default only when
                        // buildPrinterDevice accepts it.
                        PrinterDevice printerDevice = buildPrinterDevice(bluetoothDevice);
                        if (printerDevice != null) {
                            saveDefaultPrinter(printerDevice);
                        }
                        if (connectCallback != null) {
                            connectCallback.onResult(1, "连接打印机成功!");
                        }
                    } else {
                        if (connectCallback != null) {
                            connectCallback.onResult(2, "");
                        }
                    }
                }
            }
        });
    }

    /**
     * Closes the stream and socket, and clears connectedPrinter, only while the socket reports
     * connected. Errors are printed and swallowed, and the log line runs in every case.
     */
    public void disconnect() {
        try {
            if (socket != null &&
                    socket.isConnected()) {
                outputStream.close();
                socket.close();
                connectedPrinter = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtils.log("BluetoothManager", "disconnecte");
    }

    public BluetoothAdapter getAdapter() {
        return bluetoothAdapter;
    }
    public PrinterDevice getConnectedPrinter() {
        return connectedPrinter;
    }
    public OutputStream getOutputStream() {
        return outputStream;
    }
    /**
     * Reads JSON stored under the current shop's id with key default_printer. An empty value, as
     * written by saveDefaultPrinter(null), yields null.
     */
    public PrinterDevice getDefaultPrinter() {
        final String printerPrefKey = String.valueOf(
                SnackData.getInstance().getShop().getId());
        final String printerJson = PreferenceHelper.getInstance().getString(printerPrefKey, "default_printer", "");

        if (TextUtils.isEmpty(printerJson)) {
            return null;
        }

        PrinterDevice printerDevice = JsonUtils.fromJson(printerJson, PrinterDevice.class);
        return printerDevice;
    }

    /**
     * Returns a non-null list, which is empty when there is no adapter or no paired device.
     */
    public List<BluetoothDevice> getBondedDevices() {
        List<BluetoothDevice> bluetoothDevices = new ArrayList<>();
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            return bluetoothDevices;
        }

        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();

        if (pairedDevices!=null && pairedDevices.size()>0) {

            bluetoothDevices.addAll(pairedDevices);

        }
        return bluetoothDevices;
    }
    /**
     * 蓝牙是否已开启
     */
    public boolean isBluetoothEnabled() {
        return bluetoothAdapter!=null && bluetoothAdapter.isEnabled();
    }
    public boolean isConnected() {
        // A socket whose stream was never obtained does not count as connected.
        return socket!=null && socket.isConnected() && outputStream!=null;
    }

    /**
     * 保存默认打印机
     */
    public void saveDefaultPrinter(PrinterDevice defaultPrinter) {

        // Entries are stored per shop id, so each shop keeps its own default. Passing null writes
        // an empty string and also clears connectedPrinter.
        final String printerPrefKey = String.valueOf(
                SnackData.getInstance().getShop().getId());

        final String printerJson = defaultPrinter == null ? "" : JsonUtils.toJson(defaultPrinter);

        PreferenceHelper.getInstance().putString(printerPrefKey, "default_printer", printerJson);

        connectedPrinter = defaultPrinter;
    }

    public void startDiscovery() {
        restartDiscovery();
    }

    public void cancelDiscovery() {
        getAdapter().cancelDiscovery();
    }
}
