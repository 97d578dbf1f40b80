/*
 * Shows a bottom sheet of suppliers and reports the one the user taps. onCreate reads the purchase
 * mode from the arguments, and onViewCreated then builds a list shared with the adapter. In zi_cai
 * mode the list is filled from the local Supplier table for the current shop's user. In any other
 * mode it is filled from NestClient.listProviders, 50 rows at a time, until a short page comes
 * back. A tap on a row arrives through the adapter callback, is passed on to the registered
 * listener, and closes the dialog.
 */
package com.synera.supermarketpos.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import butterknife.BindView;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.commod.SelectSupplierAdapter;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.base.BaseDialogFragment;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.commod.PurchaseMode;
import com.synera.supermarketpos.db.greendao.Supplier;
import com.synera.supermarketpos.db.greendao.SupplierDao;
import com.trello.rxlifecycle4.android.FragmentEvent;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectSupplierDialog extends BaseDialogFragment implements SelectSupplierAdapter.OnSupplierSelectedListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in setupViews and handed to the adapter by reference, so both loaders fill it in
     * place and then only need to notify the adapter.
     */
    private List<Supplier> supplierList;
    private SelectSupplierAdapter supplierAdapter;
    /**
     * Default used when the dialog is built without arguments or the arguments lack the mode key.
     */
    private int expressModel = PurchaseMode.tong_pei.code;

    private OnSupplierSelectedListener supplierSelectedListener;

    private void loadSuppliersFromDb() {
        // The database query runs on the io scheduler, and the result is applied on the main
        // thread, where the adapter may be touched.
        Observable.create(new ObservableOnSubscribe<List<Supplier>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Supplier>> emitter) throws Throwable {
                // Only suppliers whose User_id equals the current shop's user id are listed.
                int userId = SnackData.getInstance().getShop().getUser_id();
                QueryBuilder<Supplier> databaseBuilder = App.getDaoSession().getSupplierDao().queryBuilder();

                databaseBuilder.where(SupplierDao.Properties.User_id.eq(userId));

                emitter.onNext(databaseBuilder.list());
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<Supplier>>() {
                    @Override
                    public void onSuccess(List<Supplier> suppliers) {
                        // Clears before adding, so the list ends up holding exactly the query
                        // result.
                        supplierList.clear();
                        supplierList.addAll(suppliers);
                        supplierAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Fetches one page of 50 starting at offset lastIndex and recurses while pages are full, so
     * the adapter is refreshed once, after the last page. For example, with 120 suppliers the
     * requests use offsets 0, 50 and 100, and the third returns 20 rows. If the total is an exact
     * multiple of 50, a final request returns 0 rows and triggers the refresh.
     */
    private void loadSuppliersPage(int lastIndex) {
    NestClient.getInstance().listProviders(null, expressModel, 50, lastIndex)
        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new BaseObserver<DataList<Supplier>>() {
      @Override
      public void onSuccess(DataList<Supplier> result) {
        List<Supplier> datas = result.getRows();
        supplierList.addAll(datas);
        if (datas.size() < 50) {
          supplierAdapter.notifyDataSetChanged();
        } else {
          // The next offset is the number of rows already loaded, because each page is appended to
          // supplierList.
          loadSuppliersPage(supplierList.size());
        }
      }
    });
    }

    private void setupViews() {
        supplierList = new ArrayList<>();
        supplierAdapter = new SelectSupplierAdapter(getContext(), supplierList);
        supplierAdapter.setListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(supplierAdapter);

        // Only zi_cai mode reads the local database; every other mode pages through the remote
        // provider list.
        if (expressModel == PurchaseMode.zi_cai.code) {
            loadSuppliersFromDb();
        } else {
            loadSuppliersPage(0);
        }
    }

    /**
     * The mode goes into the arguments, which onCreate reads back.
     */
    public static SelectSupplierDialog newInstance(int expressModel) {
        
        Bundle args = new Bundle();
        args.putInt("expressModel", expressModel);
        SelectSupplierDialog fragment = new SelectSupplierDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSupplierSelected(Supplier supplier) {
        if (supplierSelectedListener != null) {
            supplierSelectedListener.onSupplierSelected(supplier);
        }
        dismiss();
    }

    /**
     * The listener is held only in a field, not in the arguments.
     */
    public void setOnSupplierSelectedListener(OnSupplierSelectedListener listener) {
        this.supplierSelectedListener = listener;
    }

    public interface OnSupplierSelectedListener { void onSupplierSelected(Supplier supplier); }


    @Override
    public void releaseViews() {
        if (supplierList != null) {
            supplierList.clear();
            supplierList = null;
        }
        supplierAdapter = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_supplier;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            expressModel = getArguments().getInt("expressModel", PurchaseMode.tong_pei.code);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Height is three fifths of the screen, with the division done first in integer
        // arithmetic. For example, 1920 / 5 = 384, and 384 * 3 = 1152.
        int height = dm.heightPixels / 5 * 3;
        setWindowParams(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, height, 0f, true, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews depends on recyclerView being bound by the super call and on expressModel
        // having been set in onCreate.
        setupViews();
    }
}
