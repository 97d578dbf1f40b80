/*
 * Shows the details of one member purchase: order id, time, price, item count and the list of
 * goods bought. The purchase arrives through the consume_data extra, and the screen is routed to
 * under the path /consume/detail. initView copies the goods into commodList and builds the
 * adapter. initData then reads that list and adapter, so it depends on initView having run first,
 * and releaseResources drops both.
 */
package com.synera.supermarketpos.member;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.sale.SettleCommodAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.nest.MemberConsumeData;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.view.NavigationBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/consume/detail")
public class MemberConsumeActivity extends BaseActivity {
    @BindView(R.id.get_member_navigation_bar)
    NavigationBar navigationBar;
    @BindView(R.id.tv_original_amount)
    TextView orderNumberText, orderTimeText, totalCountText, originalAmountText;
    @BindView(R.id.refund_commod_recycler)
    RecyclerView recyclerView;

    /**
     * Must be injected before initView, which reads it without a null check.
     */
    @Autowired(name = "consume_data")
    MemberConsumeData consumeData;

    private List<Commod> commodList;
    private SettleCommodAdapter adapter;

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consume_detail;
    }

    @Override
    protected void releaseResources() {
        if (commodList != null) {
            commodList.clear();
            commodList = null;
        }
        adapter = null;
    }

    @Override
    protected void initView() {
        // Works on its own list of the goods, so clearing it in releaseResources leaves the
        // consume data's list untouched.
        commodList = new ArrayList<>();
        commodList.addAll(consumeData.getCommod());
        adapter = new SettleCommodAdapter(MemberConsumeActivity.this, commodList);
    }

    @Override
    protected void initData() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void performAction(View view) {
            }
        });

        // Weighed items count once; others by their selected quantity.
        int totalCount = 0;
        // For example, two weighed items plus one unweighed item with a selected quantity of 3
        // give 2 + 3 = 5, shown as x5.
        for (Commod commod : commodList) {
            if (commod.getIs_weight()) {
                totalCount++;
            } else
                totalCount += commod.getSelectorNumber();
        }

        orderNumberText.setText(consumeData.getOrder_id());
        // The stored ISO time is reformatted for display as a date and a time to the second.
        orderTimeText.setText(DateUtils.convertIsoFormat(consumeData.getCreateby(), "yyyy-MM-dd HH:mm:ss"));
        originalAmountText.setText(String.format("¥%s", consumeData.getPrice()));
        totalCountText.setText(String.format("x%d", totalCount));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
