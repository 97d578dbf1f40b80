/*
 * Feeds a list of Commod items into a RecyclerView as settlement rows, one row per item.
 * onCreateViewHolder inflates the row layout, the ViewHolder binds its TextViews through
 * ButterKnife, and onBindViewHolder fills in the name, quantity and total for the item at the
 * given position.
 */
package com.synera.supermarketpos.adapter.sale;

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
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.util.NumberUtils;

import java.util.List;

public class SettleCommodAdapter extends RecyclerView.Adapter<SettleCommodAdapter.ViewHolder> {
    private Context context;
    private List<Commod> commods;

    public SettleCommodAdapter(Context context, List<Commod> commods) {
        this.context = context;
        // The caller's list is kept by reference, so later changes to it show once the adapter is
        // notified.
        this.commods = commods;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Commod commod = commods.get(position);
        holder.commodNameText.setText(commod.getName());
        // The quantity text is "x " followed by NumberUtils' plain form of the selector number,
        // then the description, with no space between them.
        holder.numberText.setText(String.format("x %s%s", NumberUtils.toPlainNumber(commod.getSelectorNumber()), commod.getDescription()));
        // The total is turned into a String before currency formatting.
        holder.totalAmountText.setText(NumberUtils.formatCurrency(String.valueOf(commod.getTotalMoney())));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_settle_order_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of throwing.
        return commods == null ? 0 : commods.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.commodNameText)
        TextView commodNameText;
        @BindView(R.id.numberText)
        TextView numberText;
        @BindView(R.id.originalAmountText)
        TextView originalAmountText;
        @BindView(R.id.totalAmountText)
        TextView totalAmountText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
