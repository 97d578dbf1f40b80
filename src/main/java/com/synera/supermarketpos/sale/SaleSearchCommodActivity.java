/*
 * Runs a product search screen during a sale. Keywords are looked up in the local database, and
 * the matching commods, each with its units, fill a list. A slide-up panel shows the shared
 * ShoppingCart and its totals. Searches run on an IO thread and return to the main thread to
 * refill searchResults. Adding or reducing an item edits the ShoppingCart singleton, and SaleEvent
 * posts on the EventBus make the screen reload totals through the presenter (status 1) and
 * re-tally per-unit counts (status 2). Totals arrive in showTotals and are carried to the settle
 * route at checkout.
 */
package com.synera.supermarketpos.sale;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.ShoppingCart;
import com.synera.supermarketpos.adapter.sale.SaleCartAdapter;
import com.synera.supermarketpos.adapter.sale.SaleCommodAdapter;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.CommodInfo;
import com.synera.supermarketpos.cart.CheckoutPresenter;
import com.synera.supermarketpos.cart.CheckoutPresenterImpl;
import com.synera.supermarketpos.cart.CheckoutView;
import com.synera.supermarketpos.db.DaoHelper.CommodDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.CommodUnitDaoHelper;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.CommodUnit;
import com.synera.supermarketpos.dialog.SelectUnitDialog;
import com.synera.supermarketpos.dialog.WeightCommodDialog;
import com.synera.supermarketpos.util.JsonUtils;
import com.synera.supermarketpos.util.KeyboardUtils;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.event.SaleEvent;
import com.synera.supermarketpos.view.edittext.ClearEditText;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so other screens open it by route string rather than by
 * class.
 */
@Route(path = "/sale/commod/search")
public class SaleSearchCommodActivity extends BaseActivity implements CheckoutView, SaleCommodAdapter.OnCommodClickListener {
    @BindView(R.id.clear_edit_text)
    ClearEditText clearEditText;
    @BindView(R.id.commod_recycler_view)
    RecyclerView commodRecyclerView;
    @BindView(R.id.cart_bg)
    View cartBg;
    @BindView(R.id.cart_count_text)
    TextView cartCountText;
    @BindView(R.id.clear_btn)
    LinearLayout clearBtn;
    @BindView(R.id.cartrecycler_view)
    RecyclerView cartrecyclerView;
    @BindView(R.id.main_cart_layout)
    RelativeLayout mainCartLayout;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.total_count_text)
    TextView totalCountText;
    @BindView(R.id.total_count_layout)
    LinearLayout totalCountLayout;
    @BindView(R.id.total_price_text)
    TextView totalPriceText;
    @BindView(R.id.settle_btn)
    TextView settleBtn;
    @BindView(R.id.cart_layout)
    LinearLayout cartLayout;

    /**
     * The cart panel adapter is given the ShoppingCart singleton's own list, so rows removed from
     * that list show after a notifyDataSetChanged.
     */
    private SaleCartAdapter cartAdapter;
    /**
     * The search adapter is given the searchResults list and the packSelectedCounts map. This
     * activity mutates both in place and then notifies the adapter, rather than handing it new
     * objects.
     */
    private SaleCommodAdapter commodAdapter;

    private CommodDaoHelper commodDaoHelper;
    private CommodUnitDaoHelper commodUnitDaoHelper;

    private CheckoutPresenter presenter;
    /**
     * Created in initView and only cleared and refilled in place after that, until
     * releaseResources drops it.
     */
    private List<CommodInfo> searchResults;

    // 选择的商品数量<unit_id, count>
    private LongSparseArray<Double> packSelectedCounts;

    // 用于结算
    private int totalCount = 0;
    /**
     * Along with totalAmount and orderFeteId, this is written only by showTotals and sent
     * unchanged as an extra to the settle route.
     */
    private double originalAmount = 0;
    private double totalAmount = 0;
    /**
     * Starts false and is passed to the settle route as it stands; no code in this class changes
     * it.
     */
    private boolean isHaveFete = false;
    /**
     * Stays -1 until the first showTotals call supplies the presenter's value.
     */
    private Long orderFeteId = -1L;

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_search_commod;
    }

    /**
     * Unregisters from EventBus first, so no SaleEvent reaches onEventMainThread once
     * packSelectedCounts and presenter below are set to null.
     */
    @Override
    protected void releaseResources() {
        EventBus.getDefault().unregister(this);
        if (searchResults != null) {
            searchResults.clear();
            searchResults = null;
        }
        if (packSelectedCounts != null) {
            packSelectedCounts.clear();
            packSelectedCounts = null;
        }
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }

        cartAdapter = null;
        commodAdapter = null;
        commodDaoHelper = null;
        commodUnitDaoHelper = null;
    }

    /**
     * Builds the collections, DAO helpers, adapters and presenter. initData uses commodAdapter,
     * cartAdapter and presenter, so it only works after this has run.
     */
    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.blue), 0);
        // Paired with the unregister in releaseResources; from here on, onEventMainThread receives
        // every SaleEvent post.
        EventBus.getDefault().register(this);

        packSelectedCounts = new LongSparseArray<>();
        searchResults = new ArrayList<>();

        commodDaoHelper = new CommodDaoHelper();
        commodUnitDaoHelper = new CommodUnitDaoHelper();

        commodAdapter = new SaleCommodAdapter(this, searchResults, packSelectedCounts);
        commodAdapter.setOnCommodClickListener(this);

        cartAdapter = new SaleCartAdapter(this, ShoppingCart.getInstance().getCommods());
        // A count change in the cart panel reloads the totals, as on the sale screen.
        cartAdapter.setOnCartChangeListener(() -> presenter.loadCommodities(null, false));

        // The cart listener lambda above reads the presenter field when it fires, not when it is
        // created, so assigning presenter here is still in time.
        presenter = new CheckoutPresenterImpl(this, this);
    }

    @Override
    public void showCommodities(List<Commod> commodList) {
    }

    /**
     * Wires two search triggers, the keyboard's search action and a debounced text watcher. It
     * then sets up both lists and the outside-tap dismissal of the cart panel, and runs the first
     * totals load.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        KeyboardUtils.showSoftInput(clearEditText);

        clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEARCH is consumed; any other action returns false, so the
                // default handling still runs.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // The debounced watcher below can also fire for the same text, so one
                        // keyword may be searched twice.
                        KeyboardUtils.hideSoftInput(clearEditText);
                        String keyword = clearEditText.getText().toString().trim();
                        searchCommods(keyword);
                        return true;
                }
                return false;
            }
        });

        // 监听搜索条件改变事件
        com.jakewharton.rxbinding4.widget.RxTextView.textChanges(clearEditText)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(this.<CharSequence>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CharSequence>() {
                    // debounce passes a value only after the text has stayed unchanged for 500 ms.
                    // Typing four letters quickly therefore gives one search, not four.
                    @Override
                    public void onSuccess(CharSequence value) {
                        // RxBinding's textChanges also emits the field's current text on
                        // subscribe, so an empty first value reaches searchCommods and just clears
                        // the list. bindUntilEvent disposes the stream at DESTROY.
                        String keyword = value.toString().trim();
                        searchCommods(keyword);
                    }
                });

        // Declares that adapter changes don't alter the RecyclerView's own size, so item updates
        // don't force a relayout of its parent.
        commodRecyclerView.setHasFixedSize(true);
        commodRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commodRecyclerView.setAdapter(commodAdapter);

        cartrecyclerView.setHasFixedSize(true);
        cartrecyclerView.setLayoutManager(new LinearLayoutManager(this));
        cartrecyclerView.setAdapter(cartAdapter);

        // Any touch on the dim background, starting with its ACTION_DOWN, hides the cart panel.
        // Returning true consumes the touch, so it does not reach views beneath.
        cartBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setCartVisible(false);
                return true;
            }
        });

        // Loads totals once at start, so the cart bar reflects items already in the shared
        // ShoppingCart.
        presenter.loadCommodities(null, false);
    }

    /**
     * Looks up commods by keyword off the main thread, attaches each one's units, and replaces the
     * visible results with the outcome.
     */
    private void searchCommods(String keyword) {
        // 没有搜索条件时，不进行查询，直接返回空列表
        if (TextUtils.isEmpty(keyword)) {
            searchResults.clear();
            commodAdapter.notifyDataSetChanged();
            return;
        }

        // The query sits inside create, so subscribeOn(io) below moves it onto an IO thread,
        // together with the unit grouping in flatMap.
        Observable.create(new ObservableOnSubscribe<List<Commod>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Commod>> emitter) throws Throwable {
                emitter.onNext(commodDaoHelper.searchCommodByKeyword(keyword));
                emitter.onComplete();
            }
        })
                .flatMap(new io.reactivex.rxjava3.functions.Function<List<Commod>, ObservableSource<List<CommodInfo>>>() {
                    @Override
                    public ObservableSource<List<CommodInfo>> apply(List<Commod> commods) throws Throwable {
                        // All ids are gathered first, so units for the whole result set come from
                        // one getCommodUnits call instead of one query per commod.
                        List<Long> commodIds = new ArrayList<>();
                        List<CommodInfo> commodInfoList = new ArrayList<>();
                        for (Commod commod : commods) {
                            commodIds.add(commod.getId());
                        }
                        List<CommodUnit> commodUnits = commodUnitDaoHelper.getCommodUnits(commodIds);
                        // Each commod collects its units by matching commod_id, and a commod with
                        // no unit is dropped, so every CommodInfo has at least one unit. For
                        // example, commods 1 and 2 with units a→1 and b→1 yield one entry: commod
                        // 1 with [a, b]. Output order follows the DAO's commod order.
                        for (Commod commod : commods) {
                            List<CommodUnit> singleCommodUnitList = new ArrayList<>();
                            for (CommodUnit commodUnit : commodUnits) {
                                if (commodUnit.getCommod_id().equals(commod.getId())) {
                                    singleCommodUnitList.add(commodUnit);
                                }
                            }
                            if (!singleCommodUnitList.isEmpty()) {
                                commodInfoList.add(new CommodInfo(commod, singleCommodUnitList));
                            }
                        }
                        return Observable.just(commodInfoList);
                    }
                })
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CommodInfo>>() {
                    @Override
                    public void onSuccess(List<CommodInfo> value) {
                        // Each result replaces the whole list. When searches overlap, their
                        // results are applied in the order they arrive.
                        searchResults.clear();
                        searchResults.addAll(value);
                        commodAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Toggles the dim background and the panel together, so a visible panel always has the
     * background whose touch closes it.
     */
    private void setCartVisible(boolean visible) {
        cartBg.setVisibility(visible ? View.VISIBLE : View.GONE);
        mainCartLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The ids listed here must match the ones the generated binding attaches
     * DebouncingOnClickListeners to.
     */
    @OnClick({R.id.close_btn, R.id.clear_btn, R.id.cart_layout, R.id.settle_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                finish();
                break;
            case R.id.clear_btn:
                // Hides the panel, empties the shared cart and redraws it, then asks the presenter
                // for totals, which come back through showTotals.
                setCartVisible(false);
                ShoppingCart.getInstance().clear();
                cartAdapter.notifyDataSetChanged();
                presenter.loadCommodities(null, false);
                break;
            case R.id.cart_layout:
                // Opens the panel only when the cart has items and the panel is hidden; any other
                // click on the bar hides it, so the bar works as a toggle.
                setCartVisible(!ShoppingCart.getInstance().getCommods().isEmpty() && mainCartLayout.getVisibility() == View.GONE);
                break;
            case R.id.settle_btn:
                // With an empty cart, shows a toast and stays on this screen.
                if (ShoppingCart.getInstance().getCommods().isEmpty()) {
                    showToast("请先选购商品");
                    return;
                }

                // Sends the totals cached by the latest showTotals call rather than recomputing
                // them. This screen closes once the settle route has been opened.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/sale/settle")
                        .withInt("totalCount", totalCount)
                        .withDouble("originalAmount", originalAmount)
                        .withDouble("totalAmount", totalAmount)
                        .withBoolean("isHaveFete", isHaveFete)
                        .withLong("orderFeteId", orderFeteId)
                        .navigation();
                finish();
                break;
        }
    }

    /**
     * A commod with several units leaves the choice of unit to SelectUnitDialog. With one unit,
     * the method works directly on that unit's cart row.
     */
    @Override
    public void onCommodReduced(Commod commod, List<CommodUnit> commodUnits) {
        if (commodUnits.size() > 1) {
            SelectUnitDialog
                    .newInstance(commod, commodUnits)
                    .show(getSupportFragmentManager(), "SelectCommodUnitDialog");
        } else {
            // searchCommods keeps only commods with at least one unit, so a result row's list has
            // an element here.
            CommodUnit commodUnit = commodUnits.get(0);

            // A cart row belongs to one unit, so both the commod id and the selected pack id must
            // match. If no row matches, nothing changes and no event is posted.
            int positionInCart = -1;
            for (int i = 0, size = ShoppingCart.getInstance().getCommods().size(); i < size; ++i) {
                Commod cartCommod = ShoppingCart.getInstance().getCommods().get(i);
                if (cartCommod.getId().equals(commod.getId()) && cartCommod.getSelectPackId() == commodUnit.getId()) {
                    positionInCart = i;
                    break;
                }
            }
            if (positionInCart != -1) {
                // A weighed row is removed whole rather than counted down.
                if (commod.getIs_weight()) {
                    ShoppingCart.getInstance().getCommods().remove(positionInCart);
                } else {
                    Commod targetCommod = ShoppingCart.getInstance().getCommods().get(positionInCart);
                    // A count that would reach zero or below removes the row. A count of 1 is
                    // removed, while a count of 3 goes through reduceCommod.
                    if (targetCommod.getSelectorNumber() - 1 <= 0) {
                        ShoppingCart.getInstance().getCommods().remove(positionInCart);
                    } else {
                        targetCommod.reduceCommod();
                    }
                }

                // Status 1 reloads totals and status 2 re-tallies the per-unit counts for the
                // search list. EventBus delivers both to every registered SaleEvent subscriber,
                // this screen included.
                EventBus.getDefault().post(new SaleEvent(1));
                EventBus.getDefault().post(new SaleEvent(2));
            }
        }
    }

    /**
     * The presenter calls this back with new totals. It caches them for the settle button and
     * refreshes the cart bar and panel.
     */
    @Override
    public void showTotals(int totalCount, double originalAmount, double totalAmount, Long orderFeteId) {
        this.totalCount = totalCount;
        this.originalAmount = originalAmount;
        this.totalAmount = totalAmount;
        this.orderFeteId = orderFeteId;

        totalCountText.setText(String.valueOf(totalCount));
        // The label uses the cached totalCount, the same number later sent to settle.
        cartCountText.setText(String.format("已选商品(%d)", this.totalCount));
        totalPriceText.setText(NumberUtils.formatMoney(this.totalAmount));
        // An empty cart hides the count layout entirely (GONE) but only hides the price text
        // (INVISIBLE), which keeps its space in the layout.
        totalCountLayout.setVisibility(ShoppingCart.getInstance().getCommods().isEmpty() ? View.GONE : View.VISIBLE);
        totalPriceText.setVisibility(ShoppingCart.getInstance().getCommods().isEmpty() ? View.INVISIBLE : View.VISIBLE);

        cartAdapter.notifyDataSetChanged();
    }

    /**
     * Weighed commods always go to WeightCommodDialog, whatever their unit count. Others with
     * several units go to SelectUnitDialog, and a single-unit commod is added straight to the
     * cart.
     */
    @Override
    public void onCommodAdded(Commod commod, List<CommodUnit> commodUnits) {
        if (commod.getIs_weight()) {
            WeightCommodDialog
                    .newInstance(commod, commodUnits)
                    .show(getSupportFragmentManager(), "WeightCommodDialog");
        } else {
            if (commodUnits.size() > 1) {
                // go to select package
                SelectUnitDialog
                        .newInstance(commod, commodUnits)
                        .show(getSupportFragmentManager(), "SelectCommodUnitDialog");
            } else {
                // The deep copy keeps the unit-specific fields set below off the Commod held in
                // searchResults.
                Commod cartCommod = JsonUtils.deepCopy(commod);
                CommodUnit commodUnit = commodUnits.get(0); // select first package by default

                // Barcode, prices, cost, integral and description come from the unit. selectPackId
                // ties the row to that unit, and both onCommodReduced and the per-unit tally match
                // on it.
                cartCommod.setBar_code(commodUnit.getInter_code());
                cartCommod.setMoney(commodUnit.getPrice());
                cartCommod.setCost(commodUnit.getCost());
                cartCommod.setIntegral(commodUnit.getIntegral());
                cartCommod.setMember_price(commodUnit.getMember_price());
                cartCommod.setDescription(commodUnit.getUnit().getName());
                cartCommod.setSelectMoney(commodUnit.getPrice());
                cartCommod.setSelectCost(commodUnit.getCost());
                cartCommod.setCustomTotalMoney(false);
                cartCommod.setSelectIntegral(commodUnit.getIntegral());
                cartCommod.setSelectSpec(cartCommod.getSpec());
                cartCommod.setSelectPackId(commodUnit.getId());
                cartCommod.setSelectPackFactor(commodUnit.getUnitFactor());

                ShoppingCart.getInstance().addCommod(cartCommod);
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread whatever thread posted, so the UI updates below
     * are allowed. Statuses other than 1 and 2 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SaleEvent event) {
        switch (event.getStatu()) {
            case 1:
                presenter.loadCommodities(null, false);
                break;
            case 2:
                // 按包装单位汇总购物车中已选数量
                packSelectedCounts.clear();
                for (Commod commod : ShoppingCart.getInstance().getCommods()) {
                    // Rows sharing a pack id add up. Two rows of pack 7 holding 2 and 1.5 give 3.5
                    // under key 7.
                    double count = packSelectedCounts.get(commod.getSelectPackId(), 0d);
                    packSelectedCounts.put(commod.getSelectPackId(), count + commod.getSelectorNumber());
                }
                commodAdapter.notifyDataSetChanged();
                break;
        }
    }
}
