/*
 * Lists past stock-take records, each with its order number, operator, creation time, number of
 * commodities and number of commodities that differed. A row click passes that row's Inventory
 * record to the listener set through setOnInventoryClickListener, which is read when the click
 * happens.
 */
package com.synera.supermarketpos.adapter.inventory;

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
import com.synera.supermarketpos.db.greendao.Inventory;
import com.synera.supermarketpos.db.greendao.OrderOperator;
import com.synera.supermarketpos.util.DateUtils;

import java.util.List;
import java.util.Locale;

public class InventoryListAdapter extends RecyclerView.Adapter<InventoryListAdapter.ViewHolder> {
    private Context context;
    private List<Inventory> inventories;
    private OnInventoryClickListener listener;

    public InventoryListAdapter(Context context, List<Inventory> inventories) {
        this.context = context;
        this.inventories = inventories;
    }

    @NonNull
    @Override
    public InventoryListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_inventory_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The record is captured as final, so the click handler reports the item bound to this
        // row.
        final Inventory inventory = inventories.get(position);
        OrderOperator operator = inventory.getOperator();

        holder.orderNumberText.setText(inventory.getOrder_id());
        // Without an operator the row shows a string resource instead, so a recycled row never
        // keeps the previous record's operator name.
        if(operator != null) {
            holder.operateText.setText(operator.getName());
        }else {
            holder.operateText.setText(context.getString(R.string.orderclient_query_loading_account));
        }
        // The creation time is converted with the pattern yyyy-MM-dd HH:mm, so it is shown to the
        // minute.
        holder.dateText.setText(DateUtils.convertIsoFormat(inventory.getCreateby(), "yyyy-MM-dd HH:mm"));
        // The default locale is passed for the %d formatting; for 5 commodities the text reads
        // 共5种商品.
        holder.itemNumber.setText(String.format(Locale.getDefault(),"共%d种商品", inventory.getCommod_count()));
        // The difference count is shown as a plain number, with no cap.
        holder.diffNumber.setText(String.valueOf(inventory.getDifference_commod_count()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onInventoryClick(inventory);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows.
        return inventories == null ? 0 : inventories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.orderNumber_text)
        TextView orderNumberText;
        @BindView(R.id.date_text)
        TextView dateText;
        @BindView(R.id.operate_text)
        TextView operateText;
        @BindView(R.id.itemNumber)
        TextView itemNumber;
        @BindView(R.id.diff_number)
        TextView diffNumber;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置点击监听
     * @param listener
     */
    public void setOnInventoryClickListener(OnInventoryClickListener listener) {
        // The listener can be replaced at any time; existing rows use the new one on their next
        // click, because the field is read when the click happens.
        this.listener = listener;
    }

    public interface OnInventoryClickListener {
        void onInventoryClick(Inventory inventory);
    }
}
