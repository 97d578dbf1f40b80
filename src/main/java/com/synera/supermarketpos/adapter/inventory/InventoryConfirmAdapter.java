/*
 * Lists the items of a stock take for confirmation and compares each item's recorded stock with
 * its counted quantity. onBindViewHolder shows a one-based index, the name, the barcode and both
 * quantities, then labels and colours the row as balanced, gain or loss. A click passes the
 * position and the item to the listener.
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
import com.synera.supermarketpos.db.greendao.InventoryItem;
import com.synera.supermarketpos.util.PriceFormatter;

import java.util.List;

public class InventoryConfirmAdapter extends RecyclerView.Adapter<InventoryConfirmAdapter.ViewHolder> {
    private Context context;
    private List<InventoryItem> items;
    private OnConfirmItemClickListener listener;

    public InventoryConfirmAdapter(Context context, List<InventoryItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public InventoryConfirmAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_inventory_confirm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final InventoryItem item = items.get(position);
        // The index is one-based for display: the first row shows 1.
        holder.indexText.setText(String.valueOf(position + 1));
        holder.nameText.setText(item.getCommod_name());
        holder.barcodeText.setText(item.getBarcode());
        holder.stockText.setText(PriceFormatter.formatQuantity(item.getStock()));
        holder.checkText.setText(PriceFormatter.formatQuantity(item.getInventory()));

        // The outcome sets both the label and the colour of the counted figure. Stock 10 with a
        // count of 12 gives a gain of 2, stock 10 with a count of 7 gives a loss of 3, and equal
        // values give the balance label.
        if (item.getStock() == item.getInventory()) {
            holder.profitText.setText("平衡");
            // The colour is set in every branch because a recycled holder keeps the colour of its
            // previous row.
            holder.profitText.setTextColor(this.context.getResources().getColor(R.color.inventory_balance));
            holder.checkText.setTextColor(this.context.getResources().getColor(R.color.inventory_balance));
        } else if (item.getStock() < item.getInventory()) {
            // In this branch the count exceeds the stock, so count minus stock is positive; the
            // prefix, not a sign, marks it as a gain.
            holder.profitText.setText(String.format("盈%s", PriceFormatter.formatQuantity(item.getInventory() - item.getStock())));
            holder.profitText.setTextColor(this.context.getResources().getColor(R.color.inventory_gain));
            holder.checkText.setTextColor(this.context.getResources().getColor(R.color.inventory_gain));
        } else {
            holder.profitText.setText(String.format("亏%s", PriceFormatter.formatQuantity(item.getStock() - item.getInventory())));
            holder.profitText.setTextColor(this.context.getResources().getColor(R.color.inventory_loss));
            holder.checkText.setTextColor(this.context.getResources().getColor(R.color.inventory_loss));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is the one captured at bind time, and it is passed to the
                    // listener together with the item.
                    listener.onConfirmItemClick(position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.index_text)
        TextView indexText;
        @BindView(R.id.name_text)
        TextView nameText;
        @BindView(R.id.barcode_text)
        TextView barcodeText;
        @BindView(R.id.stock_text)
        TextView stockText;
        @BindView(R.id.check_text)
        TextView checkText;
        @BindView(R.id.profit_text)
        TextView profitText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置列表项目点击监听
     *
     * @param listener
     */
    public void setOnConfirmItemClickListener(OnConfirmItemClickListener listener) {
        // The listener is read at click time, so it may be set before or after rows are bound.
        this.listener = listener;
    }

    public interface OnConfirmItemClickListener {
        void onConfirmItemClick(int position, InventoryItem item);
    }
}
