/*
 * Shows a list of RechargeData entries as rows with an amount and, when positive, a bonus amount.
 * It has the same holder fields as RechargeAdapter but inflates item_recharge_list and keeps no
 * selection state. The list passed in is read directly, not copied, by getItemCount and
 * onBindViewHolder.
 */
package com.synera.supermarketpos.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.bean.recharge.RechargeData;
import com.synera.supermarketpos.util.PriceFormatter;

import java.util.List;

public class RechargeListAdapter extends RecyclerView.Adapter<RechargeListAdapter.ViewHolder> {

    private Context context;
    private List<RechargeData> dataList;

    public RechargeListAdapter(Context context, List<RechargeData> dataList){
        this.context = context;
        this.dataList = dataList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_recharge_list,parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RechargeData data = dataList.get(position);
        double amount = data.getMoney();
        double giveAmount = data.getGive_money();

        // Amounts pass through PriceFormatter.normalize and then format before display, the same
        // way RechargeAdapter shows them.
        holder.mTvAmount.setText(PriceFormatter.format(PriceFormatter.normalize(amount)));
        holder.mTvGiveAmount.setText(PriceFormatter.format(PriceFormatter.normalize(giveAmount)));
        // Zero or negative bonus hides the bonus block, e.g. 200 with bonus 20 shows both, and 200
        // with 0 shows only the amount.
        holder.giveMoneyLayout.setVisibility(giveAmount > 0 ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return dataList == null ? 0 : dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_give_amount)
        TextView mTvGiveAmount;
        @BindView(R.id.select_image)
        ImageView selectImage;

        @BindView(R.id.give_money_layout)
        LinearLayout giveMoneyLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
