/*
 * Adapts ConnectCallback so a result delivered on a worker thread is posted to the main looper and
 * handed to onMainThreadResult there, where UI updates are allowed.
 */
package com.synera.supermarketpos.util.bluetooth;

import android.os.Handler;
import android.os.Looper;

/**
 *
 * 可执行的回调信息都是在工作线程执行的，所以对于UI操作需要使用此回调类
 */
public abstract class MainThreadCallback implements BluetoothManager.ConnectCallback {

    private Handler handler;

    public MainThreadCallback() {
        // Bound to the main looper no matter which thread constructs the callback.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onResult(final int resultCode, final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onMainThreadResult(resultCode, message);
            }
        });
    }

    /**
     * 在主线程中回调连接结果
     */
    public abstract void onMainThreadResult(int resultCode, String message);
}
