/*
 * Lists payment methods with how many payments each had and their total amount. Count and amount
 * arrive as text, and onBindViewHolder shows a zero in place of either when it is null or empty.
 * Rows are inflated from item_pay_type_analysis and have no click handling.
 */
package com.synera.supermarketpos.adapter.dashboard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.bean.analysis.PayTypeAnalysis;
import com.synera.supermarketpos.util.PriceFormatter;

import java.util.List;

public class PayTypeAnalysicAdapter extends RecyclerView.Adapter<PayTypeAnalysicAdapter.ViewHolder> {

    private Context context;
    private List<PayTypeAnalysis> payTypes;

    public PayTypeAnalysicAdapter(Context context, List<PayTypeAnalysis> payTypes) {
        this.context = context;
        this.payTypes = payTypes;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PayTypeAnalysis payType = payTypes.get(position);
        holder.payTypeText.setText(payType.getName());

        // A count of "12" shows as 12 followed by the unit for payments, while a null or empty
        // count shows 0 with that unit.
        if (TextUtils.isEmpty(payType.getSum_count())) {
            holder.payCountText.setText("0笔");
        } else {
            holder.payCountText.setText(String.format("%s笔", payType.getSum_count()));
        }

        // The zero fallback is written directly as ¥0 without going through PriceFormatter,
        // whereas any non-empty amount is formatted by PriceFormatter.formatPriceText before the
        // yuan sign is added in front.
        if (TextUtils.isEmpty(payType.getSum_amount())) {
            holder.moneyText.setText("¥0");
        } else {
            holder.moneyText.setText(String.format("¥%s", PriceFormatter.formatPriceText(payType.getSum_amount())));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pay_type_analysis, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return payTypes == null ? 0 : payTypes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pay_type_text)
        TextView payTypeText;
        @BindView(R.id.pay_count_text)
        TextView payCountText;
        @BindView(R.id.money_text)
        TextView moneyText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
