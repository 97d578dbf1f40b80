/*
 * Form screen that creates a supplier or edits the one passed in. A non-null supplier field,
 * filled from the launching intent, changes the title, pre-fills the five fields and sends submit
 * to updateSupplier instead of createSupplier. The presenter reports back through the four success
 * and error callbacks. On success the screen closes; on failure it shows a toast and keeps the
 * form open.
 */
package com.synera.supermarketpos.activity.supplier;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.db.greendao.Supplier;
import com.synera.supermarketpos.supplier.SupplierEditPresenter;
import com.synera.supermarketpos.supplier.SupplierEditPresenterImpl;
import com.synera.supermarketpos.supplier.SupplierEditView;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.edittext.ClearEditText;

@Route(path = "/Supplier/create")
public class SupplierCreateActivity extends BaseActivity implements SupplierEditView {
    @BindView(R.id.navigationBar)
    NavigationBar navigationBar;
    @BindView(R.id.number_edit)
    ClearEditText numberEdit;
    @BindView(R.id.name_edit)
    ClearEditText nameEdit;
    @BindView(R.id.contact_edit)
    ClearEditText contactEdit;
    @BindView(R.id.phone_edit)
    ClearEditText phoneEdit;
    @BindView(R.id.address_edit)
    ClearEditText addressEdit;

    /**
     * Null means create mode; it is set from the intent extra and only read after that.
     */
    @Autowired(name = "supplier")
    Supplier supplier;

    private SupplierEditPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_create;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void releaseResources() {
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        presenter = new SupplierEditPresenterImpl(this, this);
    }

    @Override
    protected void initData() {
        navigationBar.setTitleText(supplier == null ? "新建供应商" : "供应商编辑");
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            // No action is added to this navigation bar, so the action callback has nothing to
            // handle.
            @Override
            public void performAction(View v) {

            }
        });

        // Pre-fills the form from the passed supplier; in create mode the fields are not set here.
        if (supplier != null) {
            numberEdit.setText(supplier.getCode());
            nameEdit.setText(supplier.getName());
            contactEdit.setText(supplier.getContact());
            phoneEdit.setText(supplier.getPhone());
            addressEdit.setText(supplier.getAddress());
        }
    }

    /**
     * Both success callbacks only close the form, and the list screen reloads itself in its
     * onResume.
     */
    @Override
    public void onCreateSuccess() {
        finish();
    }

    @Override
    public void showCreateError(String error) {
        showToast("创建供应商出错:" + error);
    }

    @Override
    public void onUpdateSuccess() {
        finish();
    }

    @Override
    public void showUpdateError(String error) {
        showToast("修改供应商出错:" + error);
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Each value is trimmed, so input made only of spaces counts as empty in the checks below.
        String number = numberEdit.getText().toString().trim();
        String name = nameEdit.getText().toString().trim();
        String contact = contactEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        String address = addressEdit.getText().toString().trim();

        // The checks run in field order and stop at the first empty field, so only one toast
        // appears. For example, with name and phone both blank, only the name prompt is shown.
        if (TextUtils.isEmpty(number)) {
            showToast("请输入供应商编号");
        } else if (TextUtils.isEmpty(name)) {
            showToast("请输入供应商名称");
        } else if (TextUtils.isEmpty(contact)) {
            showToast("请输入供应商联系人");
        } else if (TextUtils.isEmpty(phone)) {
            showToast("请输入供应商联系电话");
        } else if (TextUtils.isEmpty(address)) {
            showToast("请输入供应商地址");
        } else {
            // The presenter is reached only when all five fields are non-empty; for an update, the
            // original supplier object goes along with the new values.
            if (supplier == null) {
                presenter.createSupplier(number, name, contact, phone, address);
            } else {
                presenter.updateSupplier(supplier, number, name, contact, phone, address);
            }
        }
    }
}
