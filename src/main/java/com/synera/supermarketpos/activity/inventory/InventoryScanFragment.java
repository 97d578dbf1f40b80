/*
 * Runs a continuous barcode scanner for stock counting: each code read is looked up on the server,
 * the matching product opens in an InventoryDialog, and the dialog's result updates a local list
 * of counted items. onResult calls queryCommodByBarcode, which pauses scanning and then calls
 * findOrShowItem, which passes the item's list position, or -1 for a product not yet counted, to
 * showInventoryDialog. Scanning resumes on a failed lookup, on an empty result, or when the dialog
 * is dismissed. inventoryItems is changed only in onEventMainThread, so the dialog's result goes
 * out through EventBus and comes back to this fragment, which registers in initView and
 * unregisters in releaseViews.
 */
package com.synera.supermarketpos.activity.inventory;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseFragment;
import com.synera.supermarketpos.bean.CommodData;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.CommodUnit;
import com.synera.supermarketpos.db.greendao.InventoryItem;
import com.synera.supermarketpos.dialog.InventoryDialog;
import com.synera.supermarketpos.util.EntityConverter;
import com.synera.supermarketpos.event.InventoryEvent;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 库存盘点扫码fragment
 */
public class InventoryScanFragment extends BaseFragment implements OnResultCallback, InventoryDialog.StockUpdateListener {

    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;

    /**
     * Built in onViewCreated, driven by the lifecycle callbacks below, and destroyed and nulled in
     * onDestroy, so every use checks for null.
     */
    private RemoteView scanView;

    /**
     * Plays the beep on each accepted read; created in initData and released in releaseViews.
     */
    private SoundPool soundPool;

    private int soundId;

    /**
     * Items counted in this session, in the order they were added; indexes into this list are what
     * the dialog and InventoryEvent carry as positions.
     */
    private List<InventoryItem> inventoryItems;

    /**
     * Linear search by product id. Example: with items for product ids 5 and 8, scanning product 8
     * gives position 1 and reopens that item; scanning product 3 finds nothing, so a new
     * InventoryItem built from the product is shown with position -1.
     */
    private void findOrShowItem(Commod commodEntity) {
        int position = -1;
        for (int i = 0; i < inventoryItems.size(); i++) {
            InventoryItem item = inventoryItems.get(i);

            if (item.getCommod_id() == commodEntity.getId()) {
                position = i;
                break;
            }
        }

        if (position != -1) {
            showInventoryDialog(position, inventoryItems.get(position));
        } else {
            InventoryItem item = new InventoryItem(commodEntity);
            showInventoryDialog(position, item);
        }
    }

    private void queryCommodByBarcode(String code) {
        if (scanView != null) {
            // Stops reading while the lookup and the dialog are active, so one barcode does not
            // start several queries; each exit path below resumes scanning, directly or through
            // the dialog's dismiss listener.
            scanView.pauseContinuouslyScan();
        }

        showLoading("查询商品中...");
        long shop_id = SnackData.getInstance().getShop().getId();

        Map<String, Object> options = new HashMap<>();
        options.put("shop_id", shop_id);
        options.put("bar_code", code);
        options.put("is_sync", true);
        // The subscription is disposed on DESTROY_VIEW, so no callback runs against a torn-down
        // view.
        NestClient.getInstance().listCommods(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<DataList<CommodData>>() {
                    @Override
                    protected void showError(int code, String error) {
                        super.showError(code, error);
                        hideLoading();
                        if (scanView != null) {
                            scanView.resumeContinuouslyScan();
                        }
                    }

                    @Override
                    public void onSuccess(DataList<CommodData> dataList) {
                        hideLoading();

                        List<CommodData> list = dataList.getRows();

                        if (list.isEmpty()) {
                            if (scanView != null) {
                                scanView.resumeContinuouslyScan();
                            }
                            showToast("查询不到相应商品");
                            return;
                        }

                        // Only the first matching row is used, and the name of its first pack unit
                        // becomes the entity's description.
                        CommodData commodData = list.get(0);
                        List<CommodUnit> units = commodData.getCommodPackList();
                        Commod commodEntity = EntityConverter.toCommodEntity(commodData);
                        commodEntity.setDescription(units.get(0).getUnit().getName());

                        findOrShowItem(commodEntity);
                    }
                });
    }

    /**
     * @param position 已盘点商品在列表中的位置，-1 表示新商品
     */
    private void showInventoryDialog(int position, InventoryItem item) {
        // Scanning stays paused while the dialog is open and resumes from the dismiss listener set
        // here.
        final InventoryDialog dialog = InventoryDialog.newInstance(position, item);
        dialog.setStockUpdateListener(this);
        dialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (scanView != null) {
                    scanView.resumeContinuouslyScan();
                }
            }
        });
        dialog.show(getChildFragmentManager(),"InventoryDialog");
    }

    @Override
    public void onStockUpdated(int position, InventoryItem item) {
        // The list itself changes in onEventMainThread, which receives this fragment's own event too.

        if (position != -1) {
            // An existing index becomes a Change event that replaces that slot; -1 becomes an Add
            // event that appends to the end.
            EventBus.getDefault().post(new InventoryEvent(InventoryEvent.Change_Inventory, position, item));
        } else {
            EventBus.getDefault().post(new InventoryEvent(InventoryEvent.Add_Inventory, position, item));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scan_inventory;
    }

    @Override
    public void initView() {
        // Pairs with the unregister in releaseViews; between the two, onEventMainThread receives
        // every posted InventoryEvent.
        EventBus.getDefault().register(this);
        inventoryItems = new ArrayList<>();
    }

    @Override
    public void initData() {
        // Allows up to 10 overlapping playbacks; SoundPool loads asynchronously, so a scan right
        // after start may play nothing until loading finishes.
        soundPool = new SoundPool.Builder().setMaxStreams(10).build();
        soundId = soundPool.load(activity, R.raw.sound, 1);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The scan box is a 500 dp square centred on the screen. Example: density 2 on a 1080x1920
        // screen gives a 1000 px side, so left 40, right 1040, top 460, bottom 1460.
        float density = getResources().getDisplayMetrics().density;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        Rect rect = new Rect();
        rect.left = screenWidth / 2 - (int) (500 * density) / 2;
        rect.right = screenWidth / 2 + (int) (500 * density) / 2;
        rect.top = screenHeight / 2 - (int) (500 * density) / 2;
        rect.bottom = screenHeight / 2 + (int) (500 * density) / 2;

        // Destroys a scanner left from an earlier view before building a new one, since onDestroy
        // runs only when the fragment itself goes away.
        if (scanView != null) {
            scanView.onDestroy();
        }
        scanView = new RemoteView.Builder().setContext(activity).setBoundingBox(rect).setFormat(0).build();
        /**
         * 加载界面
         */
        scanView.onCreate(savedInstanceState);

        /**
         * 设置结果回调
         */
        scanView.setOnResultCallback(this);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.addView(scanView, params);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses both the view's own lifecycle and continuous scanning; onResume does the reverse.
        if (scanView != null) {
            scanView.onPause();
            scanView.pauseContinuouslyScan();
        }
    }

    @Override
    public void onResult(HmsScan[] hmsScans) {
        // Only a non-empty first result counts; the device vibrates for 200 ms and the sound plays
        // before the lookup starts.
        if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200);
            soundPool.play(soundId, 1f, 1f, 0, 0, 1);

            String code = hmsScans[0].getOriginalValue();

            if (TextUtils.isEmpty(code)){
                return;
            }

            queryCommodByBarcode(code);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (scanView != null) {
            scanView.onResume();
            scanView.resumeContinuouslyScan();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (scanView != null) {
            scanView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (scanView != null) {
            scanView.onStop();
            scanView.pauseContinuouslyScan();
        }
    }

    @Override
    public void releaseViews() {
        // Unregistering first means no event reaches onEventMainThread after the list below is
        // cleared and set to null.
        EventBus.getDefault().unregister(this);

        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }

        if (inventoryItems != null) {
            inventoryItems.clear();
            inventoryItems = null;
        }
    }

    @Override
    public void onDestroy() {
        // scanView outlives releaseViews and is destroyed only here, when the fragment itself is
        // destroyed.
        super.onDestroy();
        if (scanView != null) {
            scanView.onDestroy();
            scanView = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(InventoryEvent event) {
        // Applies list changes posted by this fragment's own onStockUpdated and by any other
        // sender of InventoryEvent. Add appends; Change replaces at the given index; Delete
        // removes by index, because the argument is a primitive int and so selects remove(int)
        // over remove(Object); Clear empties the list.
        switch (event.getStatu()) {
            case InventoryEvent.Add_Inventory://添加
                InventoryItem itemInsert = event.getItem();
                inventoryItems.add(itemInsert);
                break;

            case InventoryEvent.Change_Inventory://修改
                int updatePosition = event.getInventoryIndex();
                InventoryItem itemUpdate = event.getItem();
                inventoryItems.set(updatePosition, itemUpdate);
                break;

            case InventoryEvent.Delete_Inventory://删除
                int deletePosition = event.getInventoryIndex();
                inventoryItems.remove(deletePosition);
                break;

            case InventoryEvent.Clear_Inventory://清空
                inventoryItems.clear();
                break;
        }
    }

}
