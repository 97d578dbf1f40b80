/*
 * Lets the user create a commodity category, either at the top level or under a category picked
 * from CommodClassifyDialog. Tapping the category text opens the dialog and records the choice.
 * Tapping submit checks the name, derives an action code and parent ids from that choice, and
 * sends createClassify on an io thread. On success, the returned category is written to the local
 * database before the screen closes. On error, the loading indicator is hidden and the inherited
 * BaseObserver handling runs.
 */
package com.synera.supermarketpos.activity.commod;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.db.greendao.Commod_classify;
import com.synera.supermarketpos.dialog.CommodClassifyDialog;
import com.synera.supermarketpos.view.NavigationBar;
import com.trello.rxlifecycle4.android.ActivityEvent;

@Route(path = "/commod/add/category")
public class AddCategoryActivity extends BaseActivity {
    @BindView(R.id.navigation_bar)
    NavigationBar navigationBar;
    @BindView(R.id.classify_edit)
    EditText classifyEdit;
    @BindView(R.id.classify_text)
    TextView classifyText;
    /**
     * Null until a category is picked in the dialog, and it decides whether submit sends a
     * top-level or a child request. It is never reset, so a later pick simply replaces it.
     */
    private Commod_classify selectedClassify;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_category;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void performAction(View view) {

            }
        });
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @OnClick({R.id.classify_text,
            R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.classify_text:
                CommodClassifyDialog dialog = new CommodClassifyDialog();
                dialog.setOnClassifySelectedListener(new CommodClassifyDialog.OnClassifySelectedListener() {
                    @Override
                    public void onClassifySelected(Commod_classify classify) {
                        // The choice is only recorded here; nothing is sent until submit is
                        // tapped.
                        selectedClassify = classify;
                        classifyText.setText(classify.getName());
                    }
                });
                dialog.show(getSupportFragmentManager(), "CommodClassifyDialog");
                break;
            case R.id.submit_btn:
                submitCategory();
                break;
        }
    }

    private void submitCategory() {
        // The name is trimmed first, so whitespace-only input counts as empty and is rejected
        // before any request.
        String name = classifyEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入分类名称");
            return;
        }

        // With no selection, the request uses action 1 and null parent ids. With a selection, it
        // uses action 2.
        int action = 1;
        Long fatherClassifyID = null;
        Long topFatherClassifyID = null;
        if (selectedClassify != null) {
            action = 2;
            // A level-1 pick uses its top-father id as the father id, and other levels use their
            // own father id. So a level-2 pick with father 5 and top-father 1 sends 5 and 1.
            if (selectedClassify.getLevel() == 1) {
                fatherClassifyID = selectedClassify.getTop_father_classify_id();
            } else {
                fatherClassifyID = selectedClassify.getFather_classify_id();
            }

            topFatherClassifyID = selectedClassify.getTop_father_classify_id();
        }

        showLoading("提交数据中");
        // The call runs on an io thread, and results arrive on the main thread. bindUntilEvent
        // ends the stream at DESTROY, so a result that comes after the activity is destroyed is
        // not delivered.
        NestClient.getInstance()
                .createClassify(name,
                        action,
                        fatherClassifyID,
                        topFatherClassifyID,
                        1,
                        true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))

                .subscribe(new BaseObserver<Commod_classify>() {
                    @Override
                    protected void showError(int code, String error) {
                        // Dismisses the indicator that showLoading opened, since the inherited
                        // handling runs next and the screen stays open.
                        hideLoading();
                        super.showError(code, error);
                    }

                    @Override
                    public void onSuccess(Commod_classify commodClassify) {
                        // insertOrReplaceInTx overwrites a local row with the same key rather than
                        // adding a second one. This happens before the screen finishes.
                        App.getDaoSession().getCommod_classifyDao().insertOrReplaceInTx(commodClassify);
                        hideLoading();
                        showToast("新增分类成功");
                        finish();
                    }
                });
    }
}
