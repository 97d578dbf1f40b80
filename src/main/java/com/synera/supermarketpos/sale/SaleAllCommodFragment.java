/*
 * Sale screen that lists top-level categories vertically, their child classifies in a horizontal
 * strip, and paged commodities of the selected classify read from the local database, and turns
 * add and reduce taps into ShoppingCart changes. initView builds the lists, counters and adapters;
 * initData then wires the recycler views and refresh layout and calls loadCategories, which
 * selects the first category and loads its first page. Choosing a category or child classify sets
 * currentClassify and reloads page 1, while pull-to-refresh and load-more call loadCommods, which
 * shares pageNo. A SaleEvent with status 2 rebuilds the per-category and per-pack counts that the
 * adapters display.
 */
package com.synera.supermarketpos.sale;

import android.util.LongSparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.ShoppingCart;
import com.synera.supermarketpos.adapter.sale.CategoryAdapter;
import com.synera.supermarketpos.adapter.sale.SaleCommodAdapter;
import com.synera.supermarketpos.adapter.sale.ThreeClassifyAdapter;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.base.BaseFragment;
import com.synera.supermarketpos.bean.CommodInfo;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.db.DaoHelper.CommodDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.CommodUnitDaoHelper;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.CommodUnit;
import com.synera.supermarketpos.db.greendao.Commod_classify;
import com.synera.supermarketpos.dialog.SelectUnitDialog;
import com.synera.supermarketpos.dialog.WeightCommodDialog;
import com.synera.supermarketpos.util.JsonUtils;
import com.synera.supermarketpos.event.SaleEvent;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the selection and click listener for all three adapters, so every user action on the
 * lists comes back through the methods below.
 */
public class SaleAllCommodFragment extends BaseFragment implements CategoryAdapter.OnCategorySelectListener,
        SaleCommodAdapter.OnCommodClickListener,
        ThreeClassifyAdapter.OnClassifySelectedListener{

    @BindView(R.id.categoryRecyclerView)
    RecyclerView categoryRecyclerView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.commodRecyclerView)
    RecyclerView commodRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * These lists are handed to the adapters by reference, so they must be changed in place with
     * clear and addAll, never reassigned, or the adapters would keep showing the old instances.
     */
    private List<Commod_classify> topClassifies;
    private List<Commod_classify> subClassifies;

    private CategoryAdapter categoryAdapter;
    private ThreeClassifyAdapter threeClassifyAdapter;

    /**
     * Shared with commodAdapter by reference, so it follows the same in-place rule as the classify
     * lists.
     */
    private List<CommodInfo> commods;
    private SaleCommodAdapter commodAdapter;

    private CommodDaoHelper commodDaoHelper;
    private CommodUnitDaoHelper commodUnitDaoHelper;

    //每个顶级分类下已选商品数量统计
    private Map<Long, Integer> classifyCounts;
    //每种包装所有商品数量统计
    private LongSparseArray<Double> packCounts;

    /**
     * The classify whose commods loadCommods queries; it stays null until loadCategories succeeds
     * with a non-empty list, so loadCommods must not run before then.
     */
    private Commod_classify currentClassify;

    /**
     * Pages are 1-based: a refresh resets pageNo to 1 and load-more increments it before querying;
     * pageSize also decides whether another page is offered.
     */
    private int pageNo = 1;
    private int pageSize = 50;

    /**
     * Requests the online cash classes for the current shop and user on the io scheduler, delivers
     * them on the main thread, and drops the subscription when the fragment view is destroyed.
     */
    private void loadCategories(){
        Map<String, Object> map = new HashMap<>();
        map.put("shop_id", SnackData.getInstance().getShop().getId());
        map.put("user_id", SnackData.getInstance().getShop().getUser_id());
        map.put("has_commod", true);
        map.put("has_stock", false);
        map.put("status", "online");
        NestClient.getInstance().listCashClasses(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<Commod_classify>>() {
                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);
                    }

                    @Override
                    public void onSuccess(List<Commod_classify> classifies) {
                        // Replaces the contents in place so categoryAdapter sees the new data
                        // through its existing list reference.
                        topClassifies.clear();
                        topClassifies.addAll(classifies);
                        categoryAdapter.notifyDataSetChanged();

                        // On an empty result nothing is selected and no commods load, so the
                        // commod list keeps whatever it held before.
                        if (!topClassifies.isEmpty()){
                            currentClassify = topClassifies.get(0);
                            categoryAdapter.setSelectedPosition(0);
                            //load commods
                            loadCommods(true);
                        }
                    }
                });
    }

    /**
     * Builds a pipeline that reads one page of commods, attaches their units, and then either
     * replaces the list (refresh) or appends to it (load more).
     */
    private void loadCommods(boolean refresh){
        if (refresh){
            pageNo = 1;
        } else {
            pageNo++;
        }
        // The DAO read sits inside create so that, with subscribeOn(io), it runs off the main
        // thread; pageNo is read when the subscription starts.
        Observable.create(new ObservableOnSubscribe<List<Commod>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Commod>> emitter) throws Throwable {
                emitter.onNext(commodDaoHelper.getCommodsByClassifyIdV2(currentClassify.getId(),
                                pageNo, pageSize, false));
                emitter.onComplete();
            }
        }).flatMap(new Function<List<Commod>, ObservableSource<List<CommodInfo>>>() {
            @Override
            public ObservableSource<List<CommodInfo>> apply(List<Commod> commodList) throws Throwable {
                List<Long> commodIds = new ArrayList<>();
                List<CommodInfo> commodInfos = new ArrayList<>();
                for (Commod commod : commodList){
                    commodIds.add(commod.getId());
                }

                // Fetches the units for the whole page in a single query, then groups them per
                // commod with a nested loop that compares Long ids using equals.
                List<CommodUnit> units = commodUnitDaoHelper.getCommodUnits(commodIds);
                for (Commod commod : commodList){
                    List<CommodUnit> us = new ArrayList<>();
                    for (CommodUnit unit : units){
                        if (unit.getCommod_id().equals(commod.getId())){
                            us.add(unit);
                        }
                    }
                    //remove the commod without unit
                    if (!us.isEmpty()){
                        // Only commods with at least one unit reach the adapter, which is why the
                        // single-unit branches in the tap handlers can read units.get(0).
                        commodInfos.add(new CommodInfo(commod, us));
                    }

                }
                return Observable.just(commodInfos);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<CommodInfo>>() {
                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);
                        // Ends whichever indicator the call started, marked as failed, so the
                        // header or footer does not stay spinning.
                        if (refresh){
                            refreshLayout.finishRefresh(false);
                        } else {
                            refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onSuccess(List<CommodInfo> commodInfos) {
                        if (refresh){
                            commods.clear();
                            commods.addAll(commodInfos);
                            commodAdapter.notifyDataSetChanged();

                            // After a refresh the list returns to the top, since the previous
                            // scroll position belongs to the old content.
                            commodRecyclerView.smoothScrollToPosition(0);
                            refreshLayout.finishRefresh(true);
                        } else {
                            // Notifies only the appended range: with 50 rows already shown and 50
                            // new, the insert starts at index 50 with a count of 50.
                            int index = commods.size();
                            commods.addAll(commodInfos);
                            commodAdapter.notifyItemRangeInserted(index, commodInfos.size());
                            // The third argument marks no more data when the page came back short,
                            // for example 30 < 50.
                            refreshLayout.finishLoadMore(0, true, commodInfos.size() < pageSize);
                        }
                        // Load-more stays enabled only after a full page: 50 results keep it on,
                        // 49 turn it off; this applies after refreshes as well.
                        refreshLayout.setEnableLoadMore(commodInfos.size() >= pageSize);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sale_all_goods;
    }

    @Override
    public void initView() {
        // Registration here is paired with unregister in releaseViews; between the two, status-2
        // SaleEvents reach onEventMainThread.
        EventBus.getDefault().register(this);

        // The counters must exist before the adapters are built, because the adapters receive them
        // by reference and the event handler refills these same instances.
        classifyCounts = new HashMap<>();
        packCounts = new LongSparseArray<>();

        topClassifies = new ArrayList<>();
        subClassifies = new ArrayList<>();
        commods = new ArrayList<>();

        commodDaoHelper = new CommodDaoHelper();
        commodUnitDaoHelper = new CommodUnitDaoHelper();

        categoryAdapter = new CategoryAdapter(activity, topClassifies, classifyCounts);
        categoryAdapter.setSelectListener(this);

        threeClassifyAdapter = new ThreeClassifyAdapter(getContext(), subClassifies);
        threeClassifyAdapter.setOnClassifySelectedListener(this);

        commodAdapter = new SaleCommodAdapter(activity, commods, packCounts);
        commodAdapter.setOnCommodClickListener(this);
    }

    /**
     * Depends on initView having created the adapters; it ends with loadCategories, which starts
     * the first load.
     */
    @Override
    public void initData() {
        categoryRecyclerView.setHasFixedSize(true);
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        categoryRecyclerView.setAdapter(categoryAdapter);

        commodRecyclerView.setHasFixedSize(true);
        commodRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        commodRecyclerView.setAdapter(commodAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        // Lets the footer start load-more on its own when the list is scrolled to the end, as long
        // as load-more is enabled.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadCommods(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadCommods(false);
            }
        });

        recyclerView.setHasFixedSize(true);
        // Child classifies scroll horizontally; the strip is shown or hidden in
        // onCategorySelected.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(threeClassifyAdapter);

        loadCategories();
    }

    @Override
    public void releaseViews() {
        EventBus.getDefault().unregister(this);
        if (topClassifies != null){
            topClassifies.clear();
            topClassifies = null;
        }
        if (subClassifies != null) {
            subClassifies.clear();
            subClassifies = null;
        }
        if (commods != null){
            commods.clear();
            commods = null;
        }
        if (classifyCounts != null){
            classifyCounts.clear();
            classifyCounts = null;
        }
        categoryAdapter = null;
        threeClassifyAdapter = null;
        commodAdapter = null;
        commodDaoHelper = null;
        commodUnitDaoHelper = null;
        currentClassify = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SaleEvent event) {
        // Only status 2 triggers a recount; other statuses are ignored here.
        if (event.getStatu() == 2) {

            // Counts are rebuilt from the whole cart each time rather than adjusted incrementally,
            // so they always match the cart's current contents.
            classifyCounts.clear();
            packCounts.clear();
            for (Commod commod: ShoppingCart.getInstance().getCommods()) {
                //跳过条码为 0000001 的商品
                if (commod.getBar_code().equals("0000001")){
                    continue;
                }
                // A weighed line counts as one item whatever its amount; other lines truncate
                // selectorNumber to int, so 3.0 counts as 3.
                int number;
                if (commod.getIs_weight()){
                    number = 1;
                } else {
                    number = (int) commod.getSelectorNumber();
                }

                // Totals are grouped by top-level classify id: two lines of 3 and 1 under the same
                // top classify give 4.
                if (classifyCounts.containsKey(commod.getTop_father_classify_id())){
                    classifyCounts.put(commod.getTop_father_classify_id(), classifyCounts.get(commod.getTop_father_classify_id()) + number);
                } else {
                    classifyCounts.put(commod.getTop_father_classify_id(), number);
                }

                // Pack totals are keyed by the selected unit id, start from 0.0, and add the raw
                // selectorNumber, so unlike the category count they keep fractional amounts.
                double count = packCounts.get(commod.getSelectPackId(), 0.0d);
                packCounts.put(commod.getSelectPackId(), count + commod.getSelectorNumber());
            }
            categoryAdapter.notifyDataSetChanged();
            commodAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClassifySelected(Commod_classify classify) {
        currentClassify = classify;
        loadCommods(true);
    }

    @Override
    public void onCategorySelected(Commod_classify classify, List<Commod_classify> childClassifies) {
        //选择某个分类
        onClassifySelected(classify);

        // A null childClassifies is treated as empty, which hides the strip below.
        subClassifies.clear();
        if (childClassifies != null){
            subClassifies.addAll(childClassifies);
        }
        // import! 分类item可选状态取消，childClassifies 不保持状态
        threeClassifyAdapter.setSelectedPosition(-1);
        threeClassifyAdapter.notifyDataSetChanged();
        // The horizontal strip is shown only when the chosen category has children.
        recyclerView.setVisibility(subClassifies.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCommodAdded(Commod commod, List<CommodUnit> units) {
        if (commod.getIs_weight()){
            WeightCommodDialog.newInstance(commod, units).show(getChildFragmentManager(), "WeightCommodDialog");
            return;
        }
        if (units.size() > 1){
            SelectUnitDialog.newInstance(commod, units).show(getChildFragmentManager(), "SelectCommodUnitDialog");
        } else {
            // The cart entry is built from the object returned by JsonUtils.deepCopy, not from the
            // listed commod, and is then filled with the unit's code, prices, cost, points and
            // unit name.
            Commod selectCommod = JsonUtils.deepCopy(commod);

            CommodUnit unit = units.get(0);
            selectCommod.setBar_code(unit.getInter_code());
            selectCommod.setMoney(unit.getPrice());
            selectCommod.setCost(unit.getCost());
            selectCommod.setIntegral(unit.getIntegral());
            selectCommod.setMember_price(unit.getMember_price());
            selectCommod.setDescription(unit.getUnit().getName());

            selectCommod.setSelectMoney(unit.getPrice());
            selectCommod.setSelectCost(unit.getCost());
            selectCommod.setCustomTotalMoney(false);
            selectCommod.setSelectIntegral(unit.getIntegral());
            selectCommod.setSelectSpec(selectCommod.getSpec());
            // selectPackId links the cart line to its unit; onCommodReduced matches on it, and
            // packCounts is keyed by it.
            selectCommod.setSelectPackId(unit.getId());
            selectCommod.setSelectPackFactor(unit.getUnitFactor());

            ShoppingCart.getInstance().addCommod(selectCommod);
        }
    }

    @Override
    public void onCommodReduced(Commod commod, List<CommodUnit> units) {
        if (units.size() > 1){
            SelectUnitDialog.newInstance(commod, units).show(getChildFragmentManager(), "SelectCommodUnitDialog");
        } else {
            int index = -1;
            CommodUnit unit = units.get(0);
            for (int i = 0, size = ShoppingCart.getInstance().getCommods().size(); i < size; i++){
                Commod c = ShoppingCart.getInstance().getCommods().get(i);
                if (c.getId().equals(commod.getId()) && c.getSelectPackId() == unit.getId()){
                    index = i;
                    break;
                }
            }
            if (index != -1){
                // A weighed line is removed whole, since it has no per-unit step.
                if (commod.getIs_weight()){
                    ShoppingCart.getInstance().getCommods().remove(index);
                } else {
                    Commod c = ShoppingCart.getInstance().getCommods().get(index);
                    // The line is removed when one less would reach zero or below (1 becomes
                    // removed, while 3 goes to 2 via reduceCommod).
                    if (c.getSelectorNumber() - 1 <= 0){
                        ShoppingCart.getInstance().getCommods().remove(index);
                    } else {
                        c.reduceCommod();
                    }
                }

                // Status 1 is posted first, then status 2, which makes this fragment recount;
                // nothing is posted when no matching line was found.
                EventBus.getDefault().post(new SaleEvent(1));
                EventBus.getDefault().post(new SaleEvent(2));
            }
        }
    }
}
