/*
 * Runs a camera barcode scanner inside the fragment's frame layout and turns each scan into a
 * purchase entry. A scan vibrates, beeps and pauses continuous scanning, then the bar code is
 * looked up for the current shop. A product is accepted only when its express model equals
 * PurchaseMode.zi_cai's code and one of its pack units lists that exact code; the accepted pack
 * opens PurchaseCommodDialog. The dialog's update callback writes the entry into the list and
 * pack-id map handed in through newInstance. Scanning stays paused from the lookup until it ends
 * in a rejection, an error or the dialog being dismissed.
 */
package com.synera.supermarketpos.activity.purchase;

import android.app.Service;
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
import androidx.collection.LongSparseArray;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.base.BaseFragment;
import com.synera.supermarketpos.bean.CommodData;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.bean.nest.WarehuseItem;
import com.synera.supermarketpos.commod.PurchaseMode;
import com.synera.supermarketpos.db.greendao.CommodUnit;
import com.synera.supermarketpos.dialog.PurchaseCommodDialog;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PurchaseScanFragment extends BaseFragment implements OnResultCallback, PurchaseCommodDialog.ItemUpdateListener {

    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;

    /**
     * Created in onViewCreated and destroyed in onDestroy; every use is null-checked because
     * lifecycle and request callbacks can run while no scanner exists.
     */
    private RemoteView scanView;
    /**
     * Ordered purchase rows; showPurchaseDialog searches it for an index and onItemUpdated
     * replaces or appends by that index.
     */
    private LinkedList<WarehuseItem> warehuseItems;
    //哈希表形式的仓库项数据
    private LongSparseArray<WarehuseItem> warehuseItemMap;

    /**
     * Beep for each successful scan, built in initView and released in releaseViews; soundId is
     * the handle returned by load and passed to play.
     */
    private SoundPool soundPool;
    private int soundId;

    /**
     * Stores the caller's list and map by reference, so rows added here show up in the caller's
     * collections.
     */
    public static PurchaseScanFragment newInstance(LinkedList<WarehuseItem> warehuseItems, LongSparseArray<WarehuseItem> warehuseItemMap) {
        PurchaseScanFragment purchaseScanFragment = new PurchaseScanFragment();

        purchaseScanFragment.setWarehuseData(warehuseItems, warehuseItemMap);

        return purchaseScanFragment;
    }

    /**
     * Pausing before the request keeps further codes from being queried while this lookup is
     * pending; each outcome below is responsible for resuming.
     */
    private void queryCommodByBarCode(String barCode) {
        if (scanView != null) {
            scanView.pauseContinuouslyScan();
        }
        showLoading("\u67e5\u8be2\u5546\u54c1\u4e2d...");

        // The lookup is scoped to the shop held by SnackData, so a shop must already be set there
        // when a scan arrives.
        long shopId = SnackData.getInstance().getShop().getId();

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("shop_id", shopId);
        paramMap.put("bar_code", barCode);
        paramMap.put("is_sync", true);

        // The request runs on the io scheduler with results on the main thread, and the binding
        // drops the callbacks once the fragment's view is destroyed.
        NestClient.getInstance().listCommods(paramMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<DataList<CommodData>>() {
                    @Override
                    protected void showError(int code, String toast) {
                        // On a request error the loading indicator is hidden and scanning resumes
                        // so the user can scan again.
                        super.showError(code, toast);
                        hideLoading();
                        if (scanView != null) {
                            scanView.resumeContinuouslyScan();
                        }
                    }

                    @Override
                    public void onSuccess(DataList<CommodData> data) {
                        hideLoading();

                        List<CommodData> commods = data.getRows();
                        // No product for this code: scanning resumes and a toast is shown.
                        if (commods.isEmpty()) {
                            if (scanView != null) {
                                scanView.resumeContinuouslyScan();
                            }
                            showToast("\u67e5\u8be2\u4e0d\u5230\u76f8\u5e94\u5546\u54c1");
                            return;
                        }

                        // Only the first returned product is used; any further matches for the
                        // same code are ignored.
                        CommodData commodData = commods.get(0);
                        List<CommodUnit> list = commodData.getCommodPackList();

                        // Products with any other express model are rejected with a toast and
                        // scanning resumes.
                        if (commodData.getExpress_model() != PurchaseMode.zi_cai.code) {
                            if (scanView != null) {
                                scanView.resumeContinuouslyScan();
                            }
                            showToast(R.string.not_self_purchase_commod);

                            return;
                        }

                        CommodUnit commodPackFull = null;
                        //根据条码遍历匹配商品包装信息
                        for (CommodUnit commodPack : list) {
                            // Matching is exact string membership in the pack's inter-code list,
                            // so the product's own lookup can succeed while no pack lists the
                            // code.
                            if (commodPack.getInter_code_list().contains(barCode)) {
                                commodPackFull = commodPack;
                                break;
                            }
                        }

                        // No pack matched the code: scanning resumes without any toast.
                        if (commodPackFull == null) {
                            if (scanView != null) {
                                scanView.resumeContinuouslyScan();
                            }
                            return;
                        }

                        showPurchaseDialog(commodData, commodPackFull, barCode);
                    }
                });
    }

    /**
     * Only the first result is used, and feedback is given before the lookup starts.
     */
    @Override
    public void onResult(HmsScan[] hmsScans) {
        //判断扫码是否成功
        if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
            //获取系统震动服务
            Vibrator vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
            vib.vibrate(200); //震动200毫秒
            //播放提示音
            soundPool.play(soundId, 1, 1, 0, 0, 1);

            String text = hmsScans[0].getOriginalValue();
            if (TextUtils.isEmpty(text)) {
                return;
            }

            //扫码成功后根据条码查询商品
            queryCommodByBarCode(text);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Falls back to empty collections when the fragment was created without newInstance, so
     * onItemUpdated always has a list and map to write into.
     */
    @Override
    public void initView() {
        if (warehuseItems == null) {
            warehuseItems = new LinkedList<>();
        }
        if (warehuseItemMap == null) {
            warehuseItemMap = new LongSparseArray<>();
        }

        // Allows up to ten beeps to overlap when scans arrive quickly.
        soundPool = new SoundPool.Builder().setMaxStreams(10).build();//创建SoundPool对象
        soundId = soundPool.load(activity, R.raw.beep, 1); //加载音频资源id
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scan;
    }

    /**
     * Releases only the beep pool; the scanner itself is torn down in onDestroy.
     */
    @Override
    public void releaseViews() {
        EventBus.getDefault().unregister(this);

        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scanView != null) {
            scanView.onDestroy();
            scanView = null;
        }
    }

    /**
     * Each lifecycle step is forwarded to the RemoteView; pause and stop also halt continuous
     * scanning, and resume restarts it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (scanView != null) {
            scanView.onPause();
            scanView.pauseContinuouslyScan();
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

    /**
     * Start is forwarded without resuming scanning, which onResume handles.
     */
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 创建一个矩形，用来定义扫码范围
        float density = getResources().getDisplayMetrics().density;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The scan area is a 500 dp square centred on the screen, not on this view; e.g. density 2
        // on a 1080×1920 screen gives left 40, right 1040, top 460, bottom 1460.
        Rect boundingBox = new Rect();
        boundingBox.left = screenWidth/2 - (int) (250 * density);
        boundingBox.right = screenWidth/2 + (int) (250 * density);
        boundingBox.top = screenHeight/2 - (int) (250 * density);
        boundingBox.bottom = screenHeight/2 + (int) (250 * density);

        // 创建RemoteView实例
        if (scanView != null) {
            // The field outlives the view, so a scanner left from an earlier view is destroyed
            // before a new one replaces it.
            scanView.onDestroy();
        }
        // The saved state is passed to onCreate so the scanner follows the fragment from creation,
        // and this fragment receives every result through onResult.
        scanView = new RemoteView.Builder().setContext(activity)
                .setBoundingBox(boundingBox).setFormat(0).build();
        // 加载扫码界面
        scanView.onCreate(savedInstanceState);
        // 为扫码结果设置回调
        scanView.setOnResultCallback(this);
        // 设置RemoteView在页面上占位
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 将RemoteView添加到布局中
        frameLayout.addView(scanView, params);
    }

    /**
     * An existing row is found by both product id and pack id, so the same product in another pack
     * becomes a separate row. A new row starts with count, pick-up and godown counts of 1, the
     * pack's cost and its unit name as spec, and goes to the dialog with position -1. It is not
     * added to the list here; onItemUpdated does that.
     */
    private void showPurchaseDialog(CommodData commodData, CommodUnit commodUnit, String barCode) {
        int position = -1;
        for (int i = 0; i < warehuseItems.size(); i++) {
            WarehuseItem item = warehuseItems.get(i);
            //判断要添加的商品是否已在列表中
            if (item.getCommod_id() == commodData.getId() && item.getPack_id() == commodUnit.getId()) {
                position = i;
                break;
            }
        }

        WarehuseItem warehuseItem;
        if (position == -1) {
            warehuseItem = new WarehuseItem();
            warehuseItem.setCommod_id(commodData.getId());
            warehuseItem.setName(commodData.getName());
            warehuseItem.setBar_code(barCode);
            warehuseItem.setSpec(commodUnit.getUnit().getName());
            warehuseItem.setPack_id(commodUnit.getId());
            warehuseItem.setImageUrl(commodData.getImg());
            warehuseItem.setCount(1);
            warehuseItem.setPick_up_count(1);
            warehuseItem.setGodown_count(1);
            warehuseItem.setCost(commodUnit.getCost());
        } else {
            warehuseItem = warehuseItems.get(position);
        }

        PurchaseCommodDialog purchaseCommodDialog = PurchaseCommodDialog.newInstance(position, warehuseItem);
        purchaseCommodDialog.setUpdateListener(this);
        // Scanning resumes only when the dialog is dismissed, so it stays paused while the user
        // edits the row.
        purchaseCommodDialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (scanView != null) {
                    scanView.resumeContinuouslyScan();
                }
            }
        });
        purchaseCommodDialog.show(getChildFragmentManager(), "PurchaseCommodDialog");
    }

    private void setWarehuseData(LinkedList<WarehuseItem> warehuseItems, LongSparseArray<WarehuseItem> warehuseItemMap) {
        this.warehuseItems = warehuseItems;
        this.warehuseItemMap = warehuseItemMap;
    }

    /**
     * Position -1 appends; any other value replaces that index. The map is keyed by pack id alone,
     * so a later item with the same pack id replaces the earlier map entry while both stay in the
     * list.
     */
    @Override
    public void onItemUpdated(int position, WarehuseItem warehuseItem) {
        if (position != -1) {
            warehuseItems.set(position, warehuseItem);
        } else {
            warehuseItems.add(warehuseItem);
        }

        //map添加键值对
        warehuseItemMap.put(warehuseItem.getPack_id(), warehuseItem);
    }
}
