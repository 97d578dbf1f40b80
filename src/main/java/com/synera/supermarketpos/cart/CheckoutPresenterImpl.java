/*
 * Builds the checkout screen's item rows and totals from the shared shopping cart. loadCommodities
 * either sums the cart rows directly, or for a manual payment first rebuilds them on an io thread:
 * it merges duplicate rows, prices each row against its item promotion, shows the rows, then sums
 * them. calcTotals fills the shared count and amount fields. It then starts either a
 * full-reduction lookup, when no row is in an item promotion, or a member level discount. Each of
 * these ends on the main thread by posting SaleEvent(2) and passing the shared fields to the
 * view's showTotals. Every stream is bound to the activity's DESTROY event.
 */
package com.synera.supermarketpos.cart;

import android.util.Pair;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.ShoppingCart;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.db.DaoHelper.FeteDaoHelper;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.Fete;
import com.synera.supermarketpos.db.greendao.Level;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.event.SaleEvent;
import com.synera.supermarketpos.util.ConvertUtils;
import com.synera.supermarketpos.util.FeteUtil;
import com.synera.supermarketpos.util.NumberUtils;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CheckoutPresenterImpl implements CheckoutPresenter {
    /**
     * Null means no member: rows are then priced at list price and no level discount applies.
     * loadCommodities sets it before any async step reads it.
     */
    private Long memberId;
    private int commodCount = 0; //商品总件数

    private double totalAmount = 0; //商品总金额
    private double discountedTotal = 0; //活动后商品总金额

    /**
     * Set by calcTotals when any row is in an item promotion, and by loadFeteDiscount when a
     * reduction is applied; calcTotals uses it to pick the discount path.
     */
    private boolean hasFete = false;
    /**
     * -1 marks that no full-reduction promotion applies. loadFeteDiscount resets it.
     */
    private Long feteId = -1L;
    /**
     * Every use checks get() for null, because refresh clears the reference and the view may
     * already be gone.
     */
    private WeakReference<CheckoutView> view;
    /**
     * Created only in the constructor and set to null by refresh; the two loaders copy it into a
     * local first, so a running stream keeps its helper.
     */
    private FeteDaoHelper feteDaoHelper;
    /**
     * Each stream composes bindUntilEvent(DESTROY), so its callbacks stop once the activity is
     * destroyed.
     */
    private LifecycleProvider<ActivityEvent> lifecycleProvider;


    public CheckoutPresenterImpl(CheckoutView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.view = new WeakReference<>(view);
        feteDaoHelper = new FeteDaoHelper();
    }

    /**
     * Resets and recomputes the count and both totals from the given rows, then chains into one
     * discount path. Example: a non-weighed row with money 5.0, selectMoney 4.0, quantity 3 and
     * discount 90 adds 3 to the count, 15.0 to totalAmount and 4.0 × 3 × 90 / 100 = 10.8 to
     * discountedTotal.
     */
    private void calcTotals(List<Commod> commods) {
        commodCount = 0;
        totalAmount = 0;
        discountedTotal = 0;
        hasFete = false;
        for (Commod commod : commods) {
            // A weighed row counts as one item whatever its quantity; other rows add their
            // selected quantity.
            if (commod.getIs_weight()) {
                commodCount++;
            } else {
                commodCount += commod.getSelectorNumber();
            }
            double price = commod.getMoney();
            double quantity = commod.getSelectorNumber();
            double unitSelectMoney = commod.getSelectMoney();
            double totalPrice;
            // A row with a custom total contributes that total as it is and skips the price ×
            // quantity × percent formula.
            if (commod.isCustomTotalMoney()) {
                totalPrice = commod.getTotalMoney();
            } else {
                totalPrice = (unitSelectMoney * quantity * commod.getDiscount()) / 100.0;
            }
            // totalAmount uses the list price money rather than selectMoney, so it stays the
            // pre-discount figure.
            totalAmount += (price * quantity);
            discountedTotal += totalPrice; //这个就是最后的最优价格
            if (commod.is_fete()) hasFete = true;
        }
        // A full reduction is only tried when no row is in an item promotion. Otherwise only the
        // member level discount can change the total.
        if (!hasFete) {
            loadFeteDiscount();
        } else {
            applyLevelDiscount();
        }
    }

    /**
     * Filters the cart, merges duplicate rows, then prices each merged row against its first
     * promotion. Priced rows go into result as a side effect, while the stream itself emits one
     * flag per row.
     */
    private void loadSelectedCommodities() {
        // Filled from inside concatMap on the io thread and read in onSuccess on the main thread;
        // concatMap handles one row at a time, so rows keep the cart order.
        final List<Commod> result = new ArrayList<>();
        final FeteDaoHelper daoHelper = feteDaoHelper;
        Observable.fromIterable(ShoppingCart.getInstance().getCommods())
                .filter(new Predicate<Commod>() {
                    @Override
                    public boolean test(Commod commod) throws Throwable {
                        // Rows marked as in a promotion whose feteDiscount is 0 are dropped before
                        // merging.
                        if (commod.is_fete() && commod.getFeteDiscount() == 0) return false;
                        return true;
                    }
                })
                .toList()
                .flatMapObservable(new Function<List<Commod>, ObservableSource<List<Commod>>>() {
                    @Override
                    public ObservableSource<List<Commod>> apply(List<Commod> commods) throws Throwable {
                        return Observable.just(commods);
                    }
                })
                .flatMap(new Function<List<Commod>, ObservableSource<Commod>>() {
                    @Override
                    public ObservableSource<Commod> apply(List<Commod> commods) throws Throwable {
                        List<Commod> tempComs = new ArrayList<>();
                        for (Commod commod : commods) {
                            // Rows with bar code "0000001" are never merged. Each one is kept as
                            // its own row with its promotion cleared and its discount reset to
                            // 100.
                            if (commod.getBar_code().equals("0000001")) {
                                commod.setSelectFeteId(null);
                                commod.setFeteDiscount(100);
                                tempComs.add(commod);
                                continue;
                            }
                            // Rows with the same id and pack id merge into the first one by adding
                            // quantities, on a copy: the cart's own rows keep their quantities.
                            int idx = -1;
                            for (int i = 0; i < tempComs.size(); i++) {
                                if (tempComs.get(i).getId().equals(commod.getId()) &&
                                        tempComs.get(i).getSelectPackId() == commod.getSelectPackId()) {
                                    idx = i;
                                    break;
                                }
                            }
                            // The first row of an id and pack keeps the cart object itself, with
                            // its promotion id cleared and its discount set to 100. Example: rows
                            // for id 7, pack 1 with quantities 2 and 3 become one copy with
                            // quantity 5.
                            if (idx == -1) {
                                commod.setSelectFeteId(null);
                                commod.setFeteDiscount(100);
                                tempComs.add(commod);
                            } else {
                                Commod temp = (Commod) tempComs.get(idx).clone();
                                temp.setSelectorNumber(temp.getSelectorNumber() + commod.getSelectorNumber());
                                tempComs.set(idx, temp);
                            }
                        }
                        //循环将商品和其参与的活动进行分配
                        return Observable.fromIterable(tempComs);
                    }
                })
                .concatMap(new Function<Commod, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Commod commod) throws Throwable {
                        if (commod.getBar_code().equals("0000001")) {
                            result.add(commod);
                            return Observable.just(false);
                        }
                        // Promotions are looked up by item id, and only the first one found is
                        // used.
                        List<Fete> fetes = daoHelper.getFeteByCommodId(commod.getId());
                        //0表示该商品没有参加任何活动
                        if (fetes.isEmpty()) {
                            // Unit price is the list price, or for a member the lower of list and
                            // member price. Example: money 5.0, member_price 4.5 and quantity 2
                            // give selectMoney 4.5 and totalMoney from 4.5 × 2. Because discount
                            // was reset to 100 during merging, calcTotals later sums such a row as
                            // selectMoney × quantity, unless it has a custom total.
                            double wholeSalePrice = commod.getMoney();
                            if (memberId != null) {
                                wholeSalePrice = Math.min(commod.getMoney(), commod.getMember_price());
                            }
                            commod.setSelectMoney(wholeSalePrice);
                            String selectMoney = String.valueOf(wholeSalePrice);
                            String selectorNumber = String.valueOf(commod.getSelectorNumber());
                            commod.setTotalMoney(NumberUtils.multiplyStrings(selectMoney, selectorNumber));
                            result.add(commod);
                            return Observable.just(false);
                        } else {
                            Fete fete = fetes.get(0);
                            // A promotion found by item id but whose own item list lacks that id
                            // is treated as no promotion.
                            List<Long> commodIds = ConvertUtils.parseLongs(fete.getCommod_list());
                            //商品不在活动商品列表中
                            if (!commodIds.contains(commod.getId())) {
                                double wholeSalePrice = commod.getMoney();
                                if (memberId != null) {
                                    wholeSalePrice = Math.min(commod.getMoney(), commod.getMember_price());
                                }
                                commod.setSelectMoney(wholeSalePrice);
                                String selectMoney = String.valueOf(wholeSalePrice);
                                String selectorNumber = String.valueOf(commod.getSelectorNumber());
                                commod.setTotalMoney(NumberUtils.multiplyStrings(selectMoney, selectorNumber));
                                result.add(commod);
                                return Observable.just(false);
                            } else {
                                // For a valid promotion, splitByFete returns the promoted part and
                                // an optional leftover part, and both are shown as separate rows.
                                if (FeteUtil.isFeteValid(fete, memberId, true)) {
                                    Pair<Commod, Commod> splitResult = FeteUtil.splitByFete(fete, commod);
                                    Commod fetedCom = splitResult.first;
                                    Commod unfilledCom = splitResult.second;
                                    result.add(fetedCom);
                                    if (unfilledCom != null) result.add(unfilledCom);
                                    return Observable.just(true);
                                } else {//活动无效
                                    double wholeSalePrice = commod.getMoney();
                                    if (memberId != null) {
                                        wholeSalePrice = Math.min(commod.getMoney(), commod.getMember_price());
                                    }
                                    commod.setSelectMoney(wholeSalePrice);
                                    String selectMoney = String.valueOf(wholeSalePrice);
                                    String selectorNumber = String.valueOf(commod.getSelectorNumber());
                                    commod.setTotalMoney(NumberUtils.multiplyStrings(selectMoney, selectorNumber));
                                    result.add(commod);
                                    return Observable.just(false);
                                }
                            }
                        }
                    }
                })
                .toList()
                .flatMapObservable(new Function<List<Boolean>, ObservableSource<List<Boolean>>>() {
                    @Override
                    public ObservableSource<List<Boolean>> apply(List<Boolean> booleans) throws Throwable {
                        return Observable.just(booleans);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<Boolean>>() {
                    @Override
                    public void onSuccess(List<Boolean> hasActiveFetes) {
                        EventBus.getDefault().post(new SaleEvent(2));
                        if (view.get() != null) {
                            view.get().showCommodities(result);
                            view.get().showTotals(commodCount, totalAmount, discountedTotal, feteId);
                        }
                        calcTotals(result);
                    }
                });
    }

    /**
     * Applies the largest full-reduction threshold the total reaches. Example: thresholds [100,
     * 200] with reductions [10, 30] and a total of 250 reach both, so 200 wins and the total
     * becomes 220. A total of 150 gives 140, and a total of 80 reaches none, so feteId stays -1.
     */
    private void loadFeteDiscount() {
        feteId = -1L;
        // The total is taken now, so that two reloads in a row (an item added posts two events)
        // do not both take the reduction off the same total.
        final double total = discountedTotal;
        // One-element arrays let the anonymous subscriber write these on the io thread for
        // onSuccess to read on the main thread.
        final Fete[] reached = {null};
        final double[] exempt = {0};
        final FeteDaoHelper daoHelper = feteDaoHelper;
        Observable.create(new ObservableOnSubscribe<Pair<Boolean, Fete>>() {
            @Override
            public void subscribe(ObservableEmitter<Pair<Boolean, Fete>> emitter) throws Throwable {
                // Gives a found flag and the active promotion for this member; both must be set
                // for thresholds to be checked.
                Pair<Boolean, Fete> result = FeteUtil.findActiveFete(daoHelper, memberId);
                boolean hasFete = result.first;
                Fete feteResult = result.second;
                if (hasFete && feteResult != null) {
                    //活动可用
                    List<Double> fullPrices = ConvertUtils.parseDoubles(feteResult.getPrice());
                    List<Double> exemptPrices = ConvertUtils.parseDoubles(feteResult.getExemptPrice());

                    int useIdx = -1;
                    for (int i = 0; i < fullPrices.size(); i++) {
                        double price = fullPrices.get(i);
                        // The comparison is inclusive, so a total exactly at a threshold reaches
                        // it.
                        if (total >= price) {
                            if (useIdx < 0) {
                                useIdx = i;
                            } else if (price > fullPrices.get(useIdx)) {
                                useIdx = i;
                            }
                        }
                    }
                    if (useIdx != -1) {
                        // Reductions are read at the same index as the chosen threshold, so the
                        // reduction list needs an entry at that position.
                        exempt[0] = exemptPrices.get(useIdx);
                        reached[0] = feteResult;
                    }
                }
                // The emitted pair is ignored by onSuccess; emitting it only triggers the
                // main-thread step.
                emitter.onNext(result);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Pair<Boolean, Fete>>() {
                    @Override
                    public void onSuccess(Pair<Boolean, Fete> noUse) {
                        // The reduction is applied only if discountedTotal still equals the
                        // captured total, so a calcTotals run in between makes this result a
                        // no-op.
                        if (reached[0] != null && discountedTotal == total) {
                            CheckoutPresenterImpl.this.hasFete = true;
                            discountedTotal = total - exempt[0];
                            feteId = reached[0].getId();
                        }
                        // The view is updated even when no threshold was reached, with feteId
                        // still -1.
                        EventBus.getDefault().post(new SaleEvent(2));
                        if (view.get() != null) {
                            view.get().showTotals(commodCount, totalAmount, discountedTotal, feteId);
                        }
                    }
                });
    }

    /**
     * Without a member, totals are shown unchanged. With one, the member is loaded from the local
     * database, then its level is loaded by member_disid, and the total is scaled by the level's
     * percent.
     */
    private void applyLevelDiscount() {
        if (memberId == null) {
            EventBus.getDefault().post(new SaleEvent(2));
            if (view.get() != null) {
                view.get().showTotals(commodCount, totalAmount, discountedTotal, feteId);
            }
        } else {
            final double total = discountedTotal;
            Observable.create(new ObservableOnSubscribe<Level>() {
                @Override
                public void subscribe(ObservableEmitter<Level> emitter) throws Throwable {
                    Member member = App.getDaoSession().getMemberDao().load(memberId);
                    emitter.onNext(App.getDaoSession().getLevelDao().load(member.getMember_disid()));
                    emitter.onComplete();
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseObserver<Level>() {
                        @Override
                        protected void showError(int code, String message) {
                            EventBus.getDefault().post(new SaleEvent(2));
                            if (view.get() != null) {
                                view.get().showTotals(commodCount, totalAmount, discountedTotal, feteId);
                            }
                        }

                        @Override
                        public void onSuccess(Level level) {
                            // The percent's intValue is used, so any fraction is dropped. Example:
                            // a total of 50.0 at level 95 becomes 47.5.
                            discountedTotal = total * level.getDiscount().intValue() / 100.0;
                            EventBus.getDefault().post(new SaleEvent(2));
                            if (view.get() != null) {
                                view.get().showTotals(commodCount, totalAmount, discountedTotal, feteId);
                            }
                        }
                    });
        }
    }

    @Override
    public void refresh() {
        feteDaoHelper = null;
        if (view != null) {
            view.clear();
            view = null;
        }
    }

    @Override
    public void loadCommodities(Long memberId, boolean isPayManual) {
        this.memberId = memberId;
        if (isPayManual) {
            //选择了哪些商品，以及活动
            loadSelectedCommodities();
        } else {
            calcTotals(ShoppingCart.getInstance().getCommods());
        }
    }
}
