/*
 * Hosts the bottom-navigation screen: selecting a tab swaps one of four fragments into the
 * container and restyles the status bar, and currentFragment stops the tab already shown from
 * being reloaded. On start it creates a ShopPresenter to load shop data; a scanned card id is
 * looked up as a member of the current shop, and the first match opens the member detail route.
 * Back must be pressed twice within two seconds to finish, and each resume tries to reconnect a
 * saved Bluetooth printer. The presenter is detached in releaseResources.
 */
package com.synera.supermarketpos.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.device.PrinterDevice;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.fragment.AnalysisFragment;
import com.synera.supermarketpos.fragment.FeatureFragment;
import com.synera.supermarketpos.fragment.HomeFragment;
import com.synera.supermarketpos.fragment.MineFragment;
import com.synera.supermarketpos.presenter.ShopPresenter;
import com.synera.supermarketpos.presenter.ShopPresenterContract;
import com.synera.supermarketpos.presenter.ShopViewContract;
import com.synera.supermarketpos.util.bluetooth.BluetoothManager;
import com.synera.supermarketpos.util.statusbar.StatusBarHelper;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/user/home")
public class MainActivity extends BaseActivity implements ShopViewContract {

    @BindView(R.id.navigationView)
    BottomNavigationView navigationView;

    @BindView(R.id.containerView)
    FragmentContainerView containerView;

    private ShopPresenterContract presenter;

    /**
     * Set by the first back press and cleared by a task posted for two seconds later; a back press
     * while it is true finishes the activity.
     */
    private boolean exitPending;

    /**
     * Each listener returns true, marking the long press as handled, so a tab's default long-click
     * behaviour does not run.
     */
    private void setupNavItemLongClick() {
        List<Integer> list = new ArrayList<>();
        list.add(R.id.nav_home);
        list.add(R.id.nav_analysis);
        list.add(R.id.nav_feature);
        list.add(R.id.nav_profile);
        // The first child of the navigation view is taken as the menu container with one child per
        // item; index i is paired with list.get(i), so the list order must match the menu order.
        ViewGroup container = (ViewGroup) navigationView.getChildAt(0);
        int len = list.size();
        for (int i = 0; i < len; i++) {
            View iconView = container.getChildAt(i).findViewById(list.get(i));
            iconView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        }
    }

    /**
     * Null until the first switch, so the initial switchFragment call in initData always commits.
     */
    private Class<? extends Fragment> currentFragment;

    private void switchFragment(Class<? extends Fragment> clazz) {
        // Reselecting the current tab returns early, so its fragment is not recreated and keeps
        // its state.
        if (currentFragment == clazz) {
            return;
        }
        currentFragment = clazz;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // replace is given a class and an empty Bundle, so the FragmentManager creates a new
        // instance on each switch and removes the previous one.
        fragmentManager.beginTransaction()
                .replace(R.id.containerView, clazz, new Bundle())
                .commit();
        if (clazz == HomeFragment.class) {
            StatusBarHelper.applyHomeStyle(this);
        } else {
            StatusBarHelper.applyNormalStyle(this);
        }
    }

    @Override
    protected void releaseResources() {
        // The null check and the clearing make a repeated release a no-op.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    protected void initView() {
        presenter = new ShopPresenter(this, this);
        // The ShopViewContract callbacks in this class are empty, so this screen does not react to
        // the load result or errors.
        presenter.loadData(true);
        initNfc();
    }

    @Override
    protected void initData() {
        setupNavItemLongClick();
        // A null tint list leaves the icons in their own colours.
        navigationView.setItemIconTintList(null);
        // always show item labels
        navigationView.setLabelVisibilityMode(1);
        navigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Any id not matched below falls back to Home.
                Class<? extends Fragment>  clazz = HomeFragment.class;
                switch (item.getItemId()) {
                    case R.id.nav_analysis:
                        clazz = AnalysisFragment.class;
                        break;
                    case R.id.nav_feature:
                        clazz = FeatureFragment.class;
                        break;
                    case R.id.nav_profile:
                        clazz = MineFragment.class;
                        break;
                    case R.id.nav_home:
                    default:
                        clazz = HomeFragment.class;
                        break;
                }
                switchFragment(clazz);
                // Returning true lets the bar show the item as selected.
                return true;
            }
        });
        // Shows Home at startup and records it in currentFragment, so tapping Home afterwards is
        // ignored.
        switchFragment(HomeFragment.class);
    }

    @Override
    public void showError(String error) { }

    @Override
    protected void onCardScanned(String cardId) {
        // Null or empty ids are dropped before the loading indicator appears.
        if (TextUtils.isEmpty(cardId))
            return;
        showLoading("会员查询中");
        Map<String, Object> queryMap = new HashMap<>();
        // The query is scoped to the shop held in SnackData, which SplashActivity stores after
        // login, and to the scanned card via rfid_id.
        queryMap.put("shop_id", SnackData.getInstance().getShop().getId());
        queryMap.put("rfid_id", cardId);
        NestClient.getInstance()
                .listMembers(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DataList<Member>>() {
                    @Override
                    protected void showError(int code, String error) {
                        // The loading indicator is hidden on both the error and success paths
                        // before anything else runs.
                        MainActivity.this.hideLoading();
                        super.showError(code, error);
                    }

                    @Override
                    public void onSuccess(DataList<Member> data) {
                        MainActivity.this.hideLoading();
                        List<Member> members = data.getRows();
                        // No rows gives a toast and the screen stays put; with several matches
                        // only the first member is opened, and the cast requires Member to be
                        // Serializable.
                        if (members.isEmpty()) {
                            MainActivity.this.showToast("查询不到会员信息");
                            return;
                        }
                        ARouter.getInstance().build("/member/detail")
                                .withSerializable("memberData", (Serializable) members.get(0))
                                .navigation();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at 0 ms shows the toast, sets exitPending and consumes the key; a
        // second press before 2000 ms finishes; a press after the reset starts over.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitPending) {
                finish();
                return super.onKeyDown(keyCode, event);
            }
            showToast("再按一次退出");
            exitPending = true;
            // A Handler created this way posts to the current thread's looper, here the main
            // thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reconnect the saved printer
        PrinterDevice printerDevice = BluetoothManager.getInstance().getDefaultPrinter();
        // Runs on every resume, including returns from other screens, and only when a default
        // printer is saved and Bluetooth is on.
        if (printerDevice != null && BluetoothManager.getInstance().isBluetoothEnabled()) {
            BluetoothAdapter bluetoothAdapter = BluetoothManager.getInstance().getAdapter();
            // getRemoteDevice throws IllegalArgumentException if the saved address is not a valid
            // Bluetooth address.
            BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(printerDevice.getAddress());
            if (bluetoothDevice != null) {
                BluetoothManager.getInstance().connect(bluetoothDevice, null);
            }
        }
    }
}
