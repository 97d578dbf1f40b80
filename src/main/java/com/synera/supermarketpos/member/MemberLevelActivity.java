/*
 * Form screen at route "/member/level" that creates a member level from a name, a recharge amount
 * needed to reach the level, a discount and a checkbox. The confirm button runs submit. submit
 * checks the three text fields in order, stops with a toast at the first empty one, and otherwise
 * hands the trimmed strings to the presenter's addLevel. On success the presenter calls
 * showSaveSuccess, which shows a toast and closes the screen; the level-list callbacks of the
 * shared view interface do nothing here.
 */
package com.synera.supermarketpos.member;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.presenter.member.LevelPresenter;
import com.synera.supermarketpos.presenter.member.LevelView;
import com.synera.supermarketpos.presenter.member.LevelPresenterImpl;
import com.synera.supermarketpos.db.greendao.Level;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.edittext.ClearEditText;
import com.synera.supermarketpos.view.edittext.PriceEdieText;

import java.util.List;

@Route(path = "/member/level")
public class MemberLevelActivity extends BaseActivity implements LevelView {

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

    private LevelPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_level_add;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @Override
    protected void initView() {
        // Created in initView so the presenter exists before the confirm button can call submit.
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
    }

    @Override
    protected void releaseResources() {
        // Releases the presenter through its no-argument refresh, then drops it; the null check
        // makes repeated calls harmless.
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }
    }

    @OnClick(R.id.confirm_button)
    public void onViewClicked() {
        submit();
    }

    private void submit() {
        // Trimming makes whitespace-only input count as empty. No numeric parsing happens here;
        // the strings go to the presenter as typed.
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

        // The checkbox state goes as the last argument, next to the three validated strings.
        presenter.addLevel(type, price, discount, checkBox.isChecked());
    }

    @Override
    public void showLevels(boolean isRemote, List<Level> data) {

    }

    @Override
    public void showLevelsError(boolean isRemote, String msg) {

    }

    @Override
    public void showSaveSuccess() {
        showToast("创建会员等级成功");
        finish();
    }

    @Override
    public void showSaveError(String msg) {
    }
}
