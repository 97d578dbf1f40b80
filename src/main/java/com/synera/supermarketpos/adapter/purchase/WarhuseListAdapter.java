/*
 * Lists purchase orders, one row per WarehuseOrder, showing the order number, creation time, item
 * count, supplier and total amount. Formatting is handed to DateUtils, NumberUtils and a string
 * resource. A tap hands the row's order to the OnOrderClickListener if one is set. The order list
 * is held by reference, so the caller changes it and then notifies the adapter.
 */
package com.synera.supermarketpos.adapter.purchase;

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
import com.synera.supermarketpos.bean.nest.WarehuseOrder;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.util.NumberUtils;

import java.util.List;

/**
 * 进货单列表
 */

public class WarhuseListAdapter extends RecyclerView.Adapter<WarhuseListAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_no)
        TextView orderNumberText;
        @BindView(R.id.text_time)
        TextView orderTimeText;
        @BindView(R.id.text_count)
        TextView totalCountText;
        @BindView(R.id.text_supplier)
        TextView supplierText;
        @BindView(R.id.text_amount)
        TextView totalAmountText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Context context;
    private List<WarehuseOrder> orders;
    private OnOrderClickListener clickListener;

    public WarhuseListAdapter(Context context, List<WarehuseOrder> orders) {
        this.context = context;
        this.orders = orders;
    }

    public void setClickListener(OnOrderClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_warhouse_order, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final WarehuseOrder order = orders.get(i);

        // The order id gets a fixed Chinese label in front; for example, id 1001 shows as
        // 进货单号:1001.
        viewHolder.orderNumberText.setText(String.format("进货单号:%s", order.getOrder_id()));
        // DateUtils.convertIsoFormat turns the value from getCreateby into the yyyy-MM-dd HH:mm:ss
        // pattern.
        viewHolder.orderTimeText.setText(DateUtils.convertIsoFormat(order.getCreateby(), "yyyy-MM-dd HH:mm:ss"));
        // The count is passed as a format argument to the warhouse_total_count string, so the
        // wording lives in resources.
        viewHolder.totalCountText.setText(context.getString(R.string.warhouse_total_count, order.getCommod_count()));
        // Requires every order to carry a non-null supplier from getSuppier.
        viewHolder.supplierText.setText(order.getSuppier().getName());
        viewHolder.totalAmountText.setText(NumberUtils.formatMoney(order.getTotal_price()));

        // A new listener is made on each bind and captures this row's order, so a recycled holder
        // reports the right order.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onOrderClick(order);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null order list counts as empty.
        return orders == null ? 0 : orders.size();
    }

    public interface OnOrderClickListener {
        void onOrderClick(WarehuseOrder order);
    }

}
