/*
 * Lists issued coupon batches as cards; each CouponSummary shows its name, validity dates, issue
 * and use counts, an amount and a spending threshold. onCreateViewHolder inflates the row and
 * ButterKnife binds its views. onBindViewHolder fills those views and sets a click handler on the
 * whole row. Taps go to the OnItemClickListener set through setOnItemClickListener, which receives
 * the whole summary item.
 */
package com.synera.supermarketpos.adapter.coupon;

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
import com.synera.supermarketpos.bean.coupon.CouponSummary;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.util.PriceFormatter;

import java.util.List;
import java.util.Locale;

public class CouponSummaryAdapter extends RecyclerView.Adapter<CouponSummaryAdapter.ViewHolder> {

    private Context context;
    private List<CouponSummary> summaries;
    /**
     * Optional; while it is null, row taps are ignored.
     */
    private OnItemClickListener listener;

    public CouponSummaryAdapter(Context context, List<CouponSummary> summaries) {
        this.context = context;
        this.summaries = summaries;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CouponSummary item = summaries.get(position);
        holder.nameText.setText(item.getName());

        // The start and end dates are reformatted by DateUtils.convertIsoFormat with the pattern
        // yyyy-MM-dd.
        String stratTime = DateUtils.convertIsoFormat(item.getStart_time(), "yyyy-MM-dd");
        String endTime = DateUtils.convertIsoFormat(item.getEnd_time(), "yyyy-MM-dd");
        holder.dateText.setText(String.format("有效期:%s至%s", stratTime, endTime));
        // The counts use the default locale. max_count and receive_count go through %d, which
        // needs integer types, while history_count uses %s. With 100, 40 and 12 the text reads
        // "issued 100 in total, 40 received, 12 used".
        String text =String.format(Locale.getDefault(),"共发放%d张,已领取%d,已使用%s张",item.getMax_count(),
                item.getReceive_count(),item.getHistory_count());
        holder.remarkText.setText(text);

        // The type code decides the amount shown. Types 11 and 13 show offset_price with tv1
        // visible. Type 12 shows discount passed to NumberUtils.divide2 with 100 and 2, with tv2
        // visible. Any other code leaves these views as the recycled holder last had them.
        switch (item.getType()){
            case 11:
                holder.tv1.setVisibility(View.VISIBLE);
                holder.tv2.setVisibility(View.GONE);
                holder.moneyText.setText(PriceFormatter.format(item.getOffset_price()));
                // A positive min_consume fills the "spend %s yuan to use" text with its formatted
                // price; zero or less shows the no-threshold text.
                if (item.getMin_consume() > 0){
                    holder.limitText.setText(
                            String.format("满%s元可用",PriceFormatter.format(item.getMin_consume())));
                }else {
                    holder.limitText.setText("无限制门槛");
                }
                break;
            case 13:
                holder.tv1.setVisibility(View.VISIBLE);
                holder.tv2.setVisibility(View.GONE);
                holder.moneyText.setText(PriceFormatter.format(item.getOffset_price()));
                // Type 13 shows the no-threshold text whatever min_consume holds.
                holder.limitText.setText("无限制门槛");
                break;
            case 12:
                holder.tv1.setVisibility(View.GONE);
                holder.tv2.setVisibility(View.VISIBLE);
                double money = NumberUtils.divide2(item.getDiscount(),100,2);
                holder.moneyText.setText(PriceFormatter.format(money));
                if (item.getMin_consume() > 0){
                    holder.limitText.setText(
                            String.format("满%s元可用",PriceFormatter.format(item.getMin_consume())));
                }else {
                    holder.limitText.setText("无限制门槛");
                }
                break;
        }
        // The click listener is replaced on every bind so that it captures this position's item.
        // The listener field is read at click time, so registering it after the list appears still
        // works.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onItemClick(item);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_coupon_summary,parent,false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return summaries == null ? 0 : summaries.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.money_text)
        TextView moneyText;
        @BindView(R.id.limit_text)
        TextView limitText;
        @BindView(R.id.name_text)
        TextView nameText;
        @BindView(R.id.remark_text)
        TextView remarkText;
        @BindView(R.id.date_text)
        TextView dateText;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(CouponSummary item);
    }
}
