/*
 * Lets the cashier key in a price on an on-screen number keyboard and add the store's temporary
 * item to the shopping cart at that price. initData connects the keyboard to the price field,
 * shows each change in priceText as currency and registers the fragment as the confirm listener.
 * On confirm, the price is checked and the item with code "0000001" is looked up through the DAO
 * helper on an IO thread. The result is handled on the main thread, where the item is priced and
 * added to ShoppingCart and the input is reset. initView creates the DAO helper, releaseViews
 * drops it, and the subscription ends when the view is destroyed.
 */
package com.synera.supermarketpos.sale;

import android.text.TextUtils;
import android.widget.TextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.ShoppingCart;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.base.BaseFragment;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.db.DaoHelper.CommodDaoHelper;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.util.ToastUtils;
import com.synera.supermarketpos.view.RoundImageView;
import com.synera.supermarketpos.view.edittext.PriceEdieText;
import com.synera.supermarketpos.view.keyboard.NumberKeyborderView;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SaleTempCommodFragment extends BaseFragment implements NumberKeyborderView.ConfirmListener {

    @BindView(R.id.shopNameText)
    TextView shopNameText;
    @BindView(R.id.priceText)
    TextView priceText;
    @BindView(R.id.priceEditText)
    PriceEdieText priceEditText;
    @BindView(R.id.keyboard)
    NumberKeyborderView keyboard;
    @BindView(R.id.logoImage)
    RoundImageView logoImage;

    /**
     * Created in initView and cleared in releaseViews. The background lookup in confirmInputNumber
     * reads it, so confirm only works between those two calls.
     */
    private CommodDaoHelper daoHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sale_temp_commod;
    }

    @Override
    public void releaseViews() {
        daoHelper = null;
    }

    @Override
    public void initView() {
        daoHelper = new CommodDaoHelper();
    }

    @Override
    public void initData() {
        // Logo and name are read from the shop held by SnackData, so that shop must be loaded
        // before this fragment's data is set up.
        com.bumptech.glide.Glide.with(activity)
                .load(SnackData.getInstance().getShop().getLogo())
                .into(logoImage);
        shopNameText.setText(SnackData.getInstance().getShop().getName());
        keyboard.setEditText(priceEditText);
        keyboard.setConfirmListener(this);
        keyboard.setNumberChangeListener(new NumberKeyborderView.NumberChangeListener() {
            @Override
            public void changeInputNumber(String number) {
                // An empty input shows "0" instead of passing an empty string to the currency
                // formatter. Any other input, such as "12.5", is shown as whatever
                // NumberUtils.formatCurrency makes of it.
                if (TextUtils.isEmpty(number)) {
                    priceText.setText("0");
                } else {
                    priceText.setText(NumberUtils.formatCurrency(number));
                }
            }
        });
    }

    @Override
    public void confirmInputNumber() {
        final String priceStr = priceEditText.getText().toString().trim();

        // Confirming with nothing typed does nothing and shows no message.
        if (TextUtils.isEmpty(priceStr)) {
            return;
        }
        //价格不能为0
        if ((new BigDecimal(priceStr)).compareTo(BigDecimal.ZERO) == 0) {
            showToast("临时商品价格应必须大于0");
            return;
        }

        // The database read runs on Schedulers.io and the cart update on the main thread. Wrapping
        // the result in a list lets a missing item reach onSuccess as an empty list, since RxJava
        // does not allow null to be emitted.
        Observable.create(new ObservableOnSubscribe<List<Commod>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Commod>> emitter) throws Throwable {
                List<Commod> commodList = new ArrayList<>();
                //取出【0000001】临时商品
                Commod commod = daoHelper.getCommodByCode("0000001");

                if (commod != null) {
                    commodList.add(commod);
                }
                emitter.onNext(commodList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<Commod>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<Commod>>() {
                    @Override
                    public void onSuccess(List<Commod> commodList) {
                        // No item with code "0000001" was found locally. The toast tells the
                        // cashier to turn on temporary items in the back-office store settings.
                        if (commodList.isEmpty()) {
                            showToast("请先在后台门店管理打开允许临时商品功能开关");
                            return;
                        }
                        Commod commod = commodList.get(0);
                        // Both money and selectMoney take the typed price. priceStr is final, so
                        // the callback uses the text read at confirm time; for example, "8.50"
                        // becomes 8.5 in both.
                        commod.setMoney(Double.parseDouble(priceStr));
                        commod.setSelectMoney(Double.parseDouble(priceStr));
                        commod.addToCart();

                        ShoppingCart.getInstance().addCommod(commod);
                        ToastUtils.showSuccess(getContext(), "临时商品添加成功");
                        // Clearing both the edit field and the displayed price readies the screen
                        // for the next temporary item.
                        priceEditText.setText(null);
                        priceText.setText("0");
                    }
                });
    }

}
