/*
 * Edit form at route "/member/level/edit" for an existing member level, which arrives in the
 * "level_data" extra. initData fills the fields from that level when it is present. The confirm
 * button runs submit, which applies the same empty-field checks as the create screen. It then
 * sends the edited strings with the level's id to updateLevel, and on success the screen shows a
 * toast and closes.
 */
package com.synera.supermarketpos.member;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.presenter.member.LevelPresenter;
import com.synera.supermarketpos.presenter.member.LevelView;
import com.synera.supermarketpos.presenter.member.LevelPresenterImpl;
import com.synera.supermarketpos.db.greendao.Level;
import com.synera.supermarketpos.util.PriceFormatter;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.edittext.ClearEditText;
import com.synera.supermarketpos.view.edittext.PriceEdieText;

import java.util.List;

@Route(path = "/member/level/edit")
public class MemberLevelEditActivity extends BaseActivity implements LevelView {

    @BindView(R.id.navigationBar)
    NavigationBar navigationBar;
    @BindView(R.id.name_edit)
    ClearEditText nameEdit;
    @BindView(R.id.price_edit)
    PriceEdieText priceEdit;
    @BindView(R.id.discount_edit)
    PriceEdieText discountEdit;
    @BindView(R.id.checkBox)
    CheckBox checkBox;

    /**
     * Set from the "level_data" extra by the route injector; null when the screen opens without
     * that extra.
     */
    @Autowired(name = "level_data")
    Level level;//需要修改的等级

    private LevelPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_level_edit;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @Override
    protected void initView() {
        presenter = new LevelPresenterImpl(this, this);
    }

    @Override
    protected void initData() {
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void performAction(View actionView) {

            }
        });

        // Prefilling happens only with a level; without one the form starts blank.
        if (level != null) {
            nameEdit.setText(level.getType());
            // The amount is formatted from its double value. The discount passes through intValue
            // first, so a fractional value is cut off before formatting: 8.5 is shown as the
            // formatted 8.
            priceEdit.setText(PriceFormatter.format(level.getDis_condition().doubleValue()));
            discountEdit.setText(PriceFormatter.format(level.getDiscount().intValue()));
            checkBox.setChecked(level.getIsdefault());
        }
    }

    @Override
    protected void releaseResources() {
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }
    }

    @OnClick(R.id.confirm_button)
    public void onViewClicked() {
        submit();
    }

    /**
     * Same checks, in the same order and with the same messages, as the create screen.
     */
    private void submit() {
        String type = nameEdit.getText().toString().trim();
        String price = priceEdit.getText().toString().trim();
        String discount = discountEdit.getText().toString().trim();

        if (TextUtils.isEmpty(type)) {
            showToast("请输入等级名称");
            return;
        }

        if (TextUtils.isEmpty(price)) {
            showToast("请输入达到等级的充值金额");
            return;
        }

        if (TextUtils.isEmpty(discount)) {
            showToast("请输入该等级会员折扣");
            return;
        }

        // Needs level to be set, because the update targets the record by level.getId() rather
        // than by any field typed on the form.
        presenter.updateLevel(level.getId(), type, price, discount, checkBox.isChecked());
    }

    @Override
    public void showLevels(boolean isRemote, List<Level> data) {

    }

    @Override
    public void showLevelsError(boolean isRemote, String msg) {

    }

    @Override
    public void showSaveSuccess() {
        showToast("会员等级修改成功");
        finish();
    }

    @Override
    public void showSaveError(String msg) {
    }
}
