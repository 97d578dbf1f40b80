/*
 * Lists recharge options and lets one be chosen at a time. Each row shows an amount and, when
 * positive, a bonus amount. selectedPosition is the only selection state. A tap sets it, reports
 * the tapped BalanceRechargeResult to the listener, and redraws everything. setSelectedPosition
 * lets a caller choose a row without notifying the listener. The chosen row gets the selected
 * state and a visible check image.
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
import com.synera.supermarketpos.bean.nest.BalanceRechargeResult;
import com.synera.supermarketpos.util.PriceFormatter;

import java.util.List;

/**
 * 充值
 */
public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.ViewHolder> {

    private Context context;
    private List<BalanceRechargeResult> rechargeList;
    private RechargeSelectListener rechargeSelectListener;

    /**
     * -1 means no row is chosen; any other value is an adapter position.
     */
    private int selectedPosition = -1;

    public RechargeAdapter(Context context, List<BalanceRechargeResult> result){
        this.context = context;
        this.rechargeList = result;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_recharge,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BalanceRechargeResult item = rechargeList.get(position);
        double amount = item.getMoney();
        double giveAmount = item.getGive_money();

        holder.mTvAmount.setText(PriceFormatter.format(PriceFormatter.normalize(amount)));
        holder.mTvGiveAmount.setText(PriceFormatter.format(PriceFormatter.normalize(giveAmount)));
        // A bonus of zero or less hides the whole bonus block, e.g. an option of 100 with bonus 0
        // shows just the amount.
        holder.giveMoneyLayout.setVisibility(giveAmount > 0 ? View.VISIBLE : View.GONE);

        // Both branches set the state and the image visibility, so a recycled holder never keeps
        // an old mark.
        if (position == selectedPosition){
            holder.itemView.setSelected(true);
            holder.selectImage.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setSelected(false);
            holder.selectImage.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the position this row was bound at. The listener runs before the redraw,
                // but selectedPosition is already updated when it runs.
                selectedPosition = position;
                if (rechargeSelectListener != null){
                    rechargeSelectListener.onRechargeSelected(item);
                }
                notifyDataSetChanged();
            }
        });
    }

    public void setOnRechargeSelectListener(RechargeSelectListener listener){
        this.rechargeSelectListener = listener;
    }

    /**
     * Redraws only the old and new rows instead of the whole list, and skips the old one when it
     * was -1. The listener is not called.
     */
    public void setSelectedPosition(int position){
        int previousSelectedPosition = selectedPosition;
        selectedPosition = position;
        if (previousSelectedPosition != -1){
            notifyItemChanged(previousSelectedPosition);
        }
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return rechargeList == null ? 0 : rechargeList.size();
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

    public interface RechargeSelectListener{
        void onRechargeSelected(BalanceRechargeResult data);
    }
}
