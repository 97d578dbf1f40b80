/*
 * Lists sales figures per period, each row showing a period label plus the order count, sales
 * amount and profit as given by SaleAnalysisData. The period label depends on the dateType passed
 * to the constructor: for hour it becomes a one-hour range, and for anything else the raw date
 * text is shown. Rows are inflated from item_sale_dashboard.
 */
package com.synera.supermarketpos.adapter.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.bean.analysis.SaleAnalysisData;
import com.synera.supermarketpos.util.DateUtils;

import java.util.List;

public class SaleDashboardAdapter extends RecyclerView.Adapter<SaleDashboardAdapter.ViewHolder> {

    private Context context;
    private List<SaleAnalysisData> salesData;
    private OnSaleClickListener listener;
    private String dateType;

    public interface OnSaleClickListener {
        void onSaleClick();
    }

    public SaleDashboardAdapter(Context context, String dateType, List<SaleAnalysisData> salesData) {
        this.context = context;
        this.salesData = salesData;
        this.dateType = dateType;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        SaleAnalysisData saleAnalysis = salesData.get(i);
        // dateType must not be null because equals is called on it. The check is case-sensitive,
        // so only the exact text hour selects the hourly label.
        if (dateType.equals("hour")) {
            // date_time is read in yyyy-MM-dd HH form and reduced to its hour, so an hour part of
            // 09 gives the label 09:00 - 09:59.
            String date = DateUtils.convertDateFormat(saleAnalysis.getDate_time(),
                    "yyyy-MM-dd HH", "HH");
            holder.dateText.setText(String.format("%s:00 - %s:59", date, date));
        } else {
            holder.dateText.setText(saleAnalysis.getDate_time());
        }

        holder.orderCountText.setText(saleAnalysis.getOrder_count());
        holder.moneyText.setText(saleAnalysis.getSales_price());
        holder.profitText.setText(saleAnalysis.getSum_profit());

        // The callback carries no row data, so a handler cannot tell which row was tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSaleClick();
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_dashboard, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return salesData == null ? 0 : salesData.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        //日期
        @BindView(R.id.date_text)
        TextView dateText;

        //订单量
        @BindView(R.id.order_count_text)
        TextView orderCountText;

        //营业额
        @BindView(R.id.money_text)
        TextView moneyText;

        //利润
        @BindView(R.id.profit_text)
        TextView profitText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
